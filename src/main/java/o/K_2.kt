package o

/** Obfuscated clickable node: O its held long-click action. */
class K_2(@JvmField val O: l2.a_2?)
