package app.ui

import androidx.compose.runtime.staticCompositionLocalOf

/** The local that provides the context-menu provider (none by default). */
object ContextMenuLocals {
    @JvmStatic
    val current = staticCompositionLocalOf<ContextMenuProvider?> { null }
}
