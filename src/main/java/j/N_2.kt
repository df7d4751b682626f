package j

/** Obfuscated holder of androidx.collection's empty array constant. */
object N_2 {
    @JvmField val a: Array<Any?> = emptyArray()
}
