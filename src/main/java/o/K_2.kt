package o

/** Obfuscated clickable node: O its held long-click action. */
class K_2(@JvmField val O: Function0<Any?>?)
