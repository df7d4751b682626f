package F

/** Obfuscated name of TextContextMenuSession: close() closes the menu. */
typealias g_2 = androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession
