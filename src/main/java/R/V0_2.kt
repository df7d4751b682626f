package R

/** Obfuscated name of State. */
typealias V0_2 = androidx.compose.runtime.State<Any?>
