package U0

import androidx.compose.runtime.State
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight

/** Obfuscated name of FontFamily.Resolver; b resolves with style and synthesis given as ints. */
typealias f_2 = FontFamily.Resolver

fun FontFamily.Resolver.b(family: FontFamily?, weight: FontWeight, style: Int, synthesis: Int): State<Any> =
    resolve(
        family, weight, FontStyle(style),
        when (synthesis) { 0 -> FontSynthesis.None; 1 -> FontSynthesis.Weight; 2 -> FontSynthesis.Style; else -> FontSynthesis.All },
    )

/** Resolves a typeface request; the result's d is the resolved value. */
fun FontFamily.Resolver.a(request: s_2): s_2.Result = s_2.Result(resolve(request.a, request.b, request.c, request.d).value)
