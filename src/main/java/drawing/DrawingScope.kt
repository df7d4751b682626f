package drawing

/** Invented name of DrawScope. */
typealias DrawingScope = androidx.compose.ui.graphics.drawscope.DrawScope
