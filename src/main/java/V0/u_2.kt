package V0

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

/** Obfuscated name of TextFieldValue; the function builds one from (text, selection packed start/end, composition). */
typealias u_2 = TextFieldValue

fun u_2(text: AnnotatedString, selection: Long, composition: Any?): TextFieldValue =
    TextFieldValue(text, TextRange((selection shr 32).toInt(), (selection and 0xFFFFFFFFL).toInt()))

/** The value's text (a) and its selection packed start/end (b). */
val TextFieldValue.a: AnnotatedString get() = annotatedString
val TextFieldValue.b: Long get() = (selection.start.toLong() shl 32) or (selection.end.toLong() and 0xFFFFFFFFL)
/** The value's composition range. */
val TextFieldValue.c: TextRange? get() = composition
