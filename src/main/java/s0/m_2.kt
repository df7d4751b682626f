package s0

/** Obfuscated name of PathNode.LineTo. */
typealias m_2 = androidx.compose.ui.graphics.vector.PathNode.LineTo
