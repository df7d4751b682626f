package C

/** Obfuscated FabPlacement of the scaffold: a the FAB's left edge, b its height (px). */
class g1_2(@JvmField val a: Int, @JvmField val b: Int)
