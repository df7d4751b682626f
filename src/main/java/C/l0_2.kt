package C

/** Obfuscated selection-handle state. */
enum class l0_2 { None, Selection, Cursor }
