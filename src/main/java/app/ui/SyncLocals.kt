package app.ui

import androidx.compose.runtime.staticCompositionLocalOf

/** The local that provides the context-menu provider (none by default). */
object SyncLocals {
    @JvmStatic
    val current = staticCompositionLocalOf<SyncTarget?> { null }
}
