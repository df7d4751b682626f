package Y1

/** Obfuscated name of kotlin.Unit; `a` is its instance (Unit.INSTANCE). */
object n_2 {
    @JvmField
    val a: Unit = Unit
}
