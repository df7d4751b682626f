package unit

/** Invented name of Dp. */
typealias DpValue = androidx.compose.ui.unit.Dp
