package f1

/** Obfuscated name of SecureFlagPolicy. */
typealias u_2 = androidx.compose.ui.window.SecureFlagPolicy
