package z0

/** Obfuscated name of PointerInputScope. */
typealias x_2 = androidx.compose.ui.input.pointer.PointerInputScope
