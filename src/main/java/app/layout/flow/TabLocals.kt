package app.layout.flow

import androidx.compose.runtime.compositionLocalOf

/** config: the pull-to-refresh state of the enclosing PullRefreshContent, if any. */
object TabLocals {
    @JvmField
    val config = compositionLocalOf<OverscrollController?> { null }
}
