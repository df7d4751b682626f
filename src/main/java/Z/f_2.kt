package Z

/** Obfuscated name of ComposableLambda (a composable (Composer, Int) -> Unit). */
typealias f_2 = androidx.compose.runtime.internal.ComposableLambda
