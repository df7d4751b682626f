package R

/** Obfuscated name of MutableState. */
typealias X_2 = androidx.compose.runtime.MutableState<Any?>
