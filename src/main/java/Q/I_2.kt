package Q

/** Obfuscated SelectionHandleAnchor. */
enum class I_2 { Left, Middle, Right }
