package c1

/** Obfuscated name of LayoutDirection. */
typealias m_2 = androidx.compose.ui.unit.LayoutDirection
