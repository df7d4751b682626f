package c1

/** Obfuscated boxed IntSize (a packed); the static a compares two packed sizes. */
class l_2(@JvmField val a: Long) {
    companion object {
        @JvmStatic
        fun a(first: Long, second: Long): Boolean = first == second
    }
}
