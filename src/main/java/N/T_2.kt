package N

/** Obfuscated text-toolbar state. */
enum class T_2 { None, Selection }
