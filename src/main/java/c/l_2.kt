package c

/** Obfuscated name of ManagedActivityResultLauncher. */
typealias l_2 = androidx.activity.compose.ManagedActivityResultLauncher<Any?, *>
