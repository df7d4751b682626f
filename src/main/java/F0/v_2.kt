package F0

/** Obfuscated offset mapping: a(offset, fromSource) maps an offset to a packed text range. */
class v_2(@JvmField val kind: Int, @JvmField val flag: Boolean) {
    fun a(offset: Int, fromSource: Boolean): Long = Q0.F_2.b(offset, offset)
}
