package l2

/** Obfuscated name of kotlin's Function1; c(p1) is invoke(p1). */
interface c_2 : Function1<Any?, Any?> {
    fun c(p1: Any?): Any?
    override fun invoke(p1: Any?): Any? = c(p1)
}
