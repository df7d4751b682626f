package e0

/** Obfuscated composition stack trace: its frames, innermost first. */
class a_2(@JvmField val frames: List<Any?>)
