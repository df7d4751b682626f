package D0

/** Obfuscated name of MeasurePolicy. */
typealias U_2 = androidx.compose.ui.layout.MeasurePolicy
