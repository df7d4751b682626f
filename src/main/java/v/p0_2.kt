package v

/** Obfuscated name of RowScope. */
typealias p0_2 = androidx.compose.foundation.layout.RowScope
