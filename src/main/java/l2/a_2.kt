package l2

/** Obfuscated name of kotlin's Function0; a() is invoke(). */
interface a_2 : Function0<Any?> {
    fun a(): Any?
    override fun invoke(): Any? = a()
}
