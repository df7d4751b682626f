package app.ui

import androidx.compose.runtime.State
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight

/** resolve with the style and synthesis given as their int values (as the lowered text code carries them). */
fun FontFamily.Resolver.resolve(fontFamily: FontFamily?, fontWeight: FontWeight, fontStyle: Int, fontSynthesis: Int): State<Any> =
    resolve(
        fontFamily, fontWeight, FontStyle(fontStyle),
        when (fontSynthesis) { 0 -> FontSynthesis.None; 1 -> FontSynthesis.Weight; 2 -> FontSynthesis.Style; else -> FontSynthesis.All },
    )

/** The int value of a synthesis, as resolve above reads it (its own value is internal). */
val FontSynthesis.intValue: Int
    get() = when (this) {
        FontSynthesis.None -> 0
        FontSynthesis.Weight -> 1
        FontSynthesis.Style -> 2
        else -> 65535
    }
