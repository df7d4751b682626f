package b1

/** Obfuscated name of ResolvedTextDirection. */
typealias j_2 = androidx.compose.ui.text.style.ResolvedTextDirection
