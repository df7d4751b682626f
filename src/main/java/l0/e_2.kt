package l0

/** Obfuscated boxed Size (a packed); c(packed) tells whether it is empty. */
class e_2(@JvmField val a: Long) {
    companion object {
        @JvmStatic
        fun c(packed: Long): Boolean =
            Float.fromBits((packed shr 32).toInt()) <= 0f || Float.fromBits((packed and 0xffffffffL).toInt()) <= 0f
    }
}
