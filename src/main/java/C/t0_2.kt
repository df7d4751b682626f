package C

/** Obfuscated holder of a shared counter (a, an AtomicInt). */
class t0_2(@JvmField val a: Any?)
