package M

/** Obfuscated WedgeAffinity. */
enum class N0_2 { Start, End }
