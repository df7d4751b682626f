package O1

/** Obfuscated app holder whose a() gives a value with field f (its state is built from f). */
interface a_2 {
    fun a(): Value

    interface Value {
        val f: Any?
    }
}
