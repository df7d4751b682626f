package app.layout.flow

import androidx.compose.runtime.compositionLocalOf

/** controller: the pull-to-refresh state of the enclosing PullRefreshContent, if any. */
object RefreshLocals {
    @JvmField
    val controller = compositionLocalOf<RefreshController?> { null }
}
