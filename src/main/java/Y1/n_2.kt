package Y1

/** Obfuscated holder of kotlin.Unit: n_2.a is Unit. */
object n_2 {
    @JvmField
    val a: Unit = Unit
}
