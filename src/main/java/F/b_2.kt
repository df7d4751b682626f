package F

/** Obfuscated name of a text-context-menu entry. */
typealias b_2 = androidx.compose.foundation.text.contextmenu.data.TextContextMenuComponent
