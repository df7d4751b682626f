package D1

/** Obfuscated name of SavedStateRegistryOwner. */
typealias e_2 = androidx.savedstate.SavedStateRegistryOwner
