package C

import java.text.BreakIterator
import kotlin.math.ceil

/** Obfuscated text helpers: o findFollowingBreak, r findPrecedingBreak (characters), l ceilToIntPx. */
object s0_2 {
    @JvmStatic
    fun o(text: String, index: Int): Int {
        val it = BreakIterator.getCharacterInstance(); it.setText(text)
        val next = it.following(index)
        return if (next == BreakIterator.DONE) text.length else next
    }

    @JvmStatic
    fun r(text: String, index: Int): Int {
        val it = BreakIterator.getCharacterInstance(); it.setText(text)
        val prev = it.preceding(index)
        return if (prev == BreakIterator.DONE) 0 else prev
    }

    @JvmStatic
    fun l(value: Float): Int = ceil(value).toInt()

    /**
     * h: the legacy text field's private selection toolbar and handles; that text field is
     * foundation-internal and none of the app's fields use it, so there is nothing to show.
     */
    @JvmStatic
    fun h(manager: Q.d0_2, show: Boolean, composer: androidx.compose.runtime.Composer, changed: Int) = Unit
}
