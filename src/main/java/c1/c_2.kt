package c1

/** Obfuscated name of Density. */
typealias c_2 = androidx.compose.ui.unit.Density
