package P

/** Obfuscated TextStringSimpleNode: B is its text substitution. */
abstract class h_2 : f0.o_2() {
    @JvmField
    var B: Any? = null
}
