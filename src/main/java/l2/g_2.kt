package l2

/** Obfuscated name of kotlin's Function4; i(a, b, c, d) is invoke(a, b, c, d). */
interface g_2 : Function4<Any?, Any?, Any?, Any?, Any?> {
    fun i(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any?
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? = i(p1, p2, p3, p4)
}
