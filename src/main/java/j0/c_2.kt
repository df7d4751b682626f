package j0

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.unit.LayoutDirection

/** Obfuscated name of CacheDrawScope; d gives its layout direction in getter form. */
typealias c_2 = CacheDrawScope

class CacheDrawParams(private val scope: CacheDrawScope) {
    fun getLayoutDirection(): LayoutDirection = scope.layoutDirection
}

val CacheDrawScope.d: CacheDrawParams get() = CacheDrawParams(this)
