package F0

/** Obfuscated name of DelegatingNode: s_3 is its first delegate. */
abstract class l_2 : f0.o_2() {
    @JvmField
    var s_3: f0.o_2? = null
}
