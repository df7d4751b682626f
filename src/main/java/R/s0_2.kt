package R

/** Obfuscated name of Recomposer.State. */
typealias s0_2 = androidx.compose.runtime.Recomposer.State
