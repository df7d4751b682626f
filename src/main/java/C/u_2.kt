package C

/** Obfuscated merged foundation lambda holding [holder]. */
class u_2(private val kind: Int, private val holder: Any?) : () -> Any? {
    override fun invoke(): Any? = holder
}
