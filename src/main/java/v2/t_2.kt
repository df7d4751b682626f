package v2

/** Obfuscated name of kotlinx CoroutineScope. */
typealias t_2 = kotlinx.coroutines.CoroutineScope
