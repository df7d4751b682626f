package M

/** Obfuscated TransformedText: b is its offset mapping. */
class K0_2(@JvmField val b: F0.v_2?)
