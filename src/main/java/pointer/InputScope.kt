package pointer

/** Invented name of PointerInputScope. */
typealias InputScope = androidx.compose.ui.input.pointer.PointerInputScope
