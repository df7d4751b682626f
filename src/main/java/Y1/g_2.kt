package Y1

/** Obfuscated name of kotlin.Pair (as bundleOf takes it). */
typealias g_2 = Pair<String, Any?>
