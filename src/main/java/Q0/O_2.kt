package Q0

import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle

/** Obfuscated name of TextStyle; a is its span style. */
typealias O_2 = TextStyle

val TextStyle.a: SpanStyle get() = toSpanStyle()
