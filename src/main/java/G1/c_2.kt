package G1

/** Obfuscated name of NoWhenBranchMatchedException. */
typealias c_2 = kotlin.NoWhenBranchMatchedException
