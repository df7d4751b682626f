package Q0

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.MultiParagraph
import androidx.compose.ui.text.TextLayoutInput
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.style.ResolvedTextDirection

/** Obfuscated name of TextLayoutResult; short members below (a input / bidi direction, b paragraphs, j word boundary). */
typealias L_2 = TextLayoutResult

fun TextLayoutResult.a(offset: Int): ResolvedTextDirection = getBidiRunDirection(offset)
val TextLayoutResult.a: TextLayoutInput get() = layoutInput
val TextLayoutResult.b: MultiParagraph get() = multiParagraph
fun TextLayoutResult.j(offset: Int): Long = getWordBoundary(offset).let { (it.start.toLong() shl 32) or it.end.toLong() }
fun MultiParagraph.d(offset: Int): Int = getLineForOffset(offset)
fun MultiParagraph.f(line: Int): Float = getLineTop(line)
fun MultiParagraph.b(line: Int): Float = getLineBottom(line)
fun TextLayoutResult.e(line: Int): Float = getLineLeft(line)
fun TextLayoutResult.f(line: Int): Float = getLineRight(line)
val TextLayoutInput.a: AnnotatedString get() = text
val AnnotatedString.e: String get() = text
