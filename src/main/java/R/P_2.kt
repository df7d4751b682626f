package R

/** Obfuscated name of the Compose runtime's (internal) KeyInfo: `a` is the group key, `b` the object key. */
class P_2(@JvmField val a: Int, @JvmField val b: Any?)
