package painter

/** Invented name of ImageVector. */
typealias IconPainter = androidx.compose.ui.graphics.vector.ImageVector
