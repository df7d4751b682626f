package N

/** Obfuscated InputType. */
enum class o_2 { Touch, Mouse }
