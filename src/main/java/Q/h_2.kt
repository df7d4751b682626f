package Q

/** Obfuscated CrossStatus. */
enum class h_2 { CROSSED, NOT_CROSSED, COLLAPSED }
