package Q0

import androidx.compose.ui.text.AnnotatedString

/** Obfuscated AnnotatedString.Range(start, end, item). */
fun <T> e_2(start: Int, end: Int, item: T): AnnotatedString.Range<T> = AnnotatedString.Range(item, start, end)
