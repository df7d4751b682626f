package C

/** Obfuscated text Handle. */
enum class k0_2 { Cursor, SelectionStart, SelectionEnd }
