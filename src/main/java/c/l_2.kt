package c

/** Obfuscated name of ManagedActivityResultLauncher. */
typealias l_2 = androidx.activity.compose.ManagedActivityResultLauncher<Any?, *>

/** launch(input) under its short name. */
fun androidx.activity.compose.ManagedActivityResultLauncher<Any?, *>.W(input: Any?) = launch(input)
