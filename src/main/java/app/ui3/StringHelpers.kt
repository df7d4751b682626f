package app.ui3

import java.text.BreakIterator
import kotlin.math.ceil

/** The index after the character boundary that follows [index] in [text]. */
fun findFollowingBreak(text: String, index: Int): Int {
    val iterator = BreakIterator.getCharacterInstance(); iterator.setText(text)
    val next = iterator.following(index)
    return if (next == BreakIterator.DONE) text.length else next
}

/** The character boundary that precedes [index] in [text]. */
fun findPrecedingBreak(text: String, index: Int): Int {
    val iterator = BreakIterator.getCharacterInstance(); iterator.setText(text)
    val prev = iterator.preceding(index)
    return if (prev == BreakIterator.DONE) 0 else prev
}

/** [value] rounded up to whole pixels. */
fun ceilToIntPx(value: Float): Int = ceil(value).toInt()
