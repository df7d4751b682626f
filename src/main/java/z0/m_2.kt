package z0

/** Obfuscated name of PointerEventPass. */
typealias m_2 = androidx.compose.ui.input.pointer.PointerEventPass
