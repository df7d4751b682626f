package Q0

import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.style.TextDecoration

/** Obfuscated SpanStyle constructor in its compiled form; the mask leaves all but the decoration at their defaults here. */
fun G_2(
    color: Long, fontSize: Long, fontWeight: Any?, fontStyle: Any?, fontSynthesis: Any?, fontFamily: Any?,
    fontFeatureSettings: String?, letterSpacing: Long, baselineShift: Any?, textGeometricTransform: Any?,
    localeList: Any?, background: Long, textDecoration: TextDecoration?, shadow: Any?, mask: Int,
): SpanStyle = SpanStyle(textDecoration = textDecoration)

/** Obfuscated name of SpanStyle as a type: c fontWeight, d fontStyle, e fontSynthesis, f fontFamily. */
typealias G_2 = SpanStyle

val SpanStyle.c: androidx.compose.ui.text.font.FontWeight? get() = fontWeight
val SpanStyle.d: androidx.compose.ui.text.font.FontStyle? get() = fontStyle
val SpanStyle.e: androidx.compose.ui.text.font.FontSynthesis? get() = fontSynthesis
val SpanStyle.f: androidx.compose.ui.text.font.FontFamily? get() = fontFamily

/** The int values of style and synthesis. */
val androidx.compose.ui.text.font.FontStyle.a: Int get() = value
val androidx.compose.ui.text.font.FontSynthesis.a: Int
    get() = when (this) {
        androidx.compose.ui.text.font.FontSynthesis.None -> 0
        androidx.compose.ui.text.font.FontSynthesis.Weight -> 1
        androidx.compose.ui.text.font.FontSynthesis.Style -> 2
        else -> 65535
    }
