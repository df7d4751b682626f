package M

/** Obfuscated IndexTransformationType. */
enum class I_2 { Untransformed, Insertion, Replacement, Deletion }
