package M

/** Obfuscated SelectionWedgeAffinity: the side of a replaced range that a collapsed selection keeps to. */
enum class V_2 { Start, End }
