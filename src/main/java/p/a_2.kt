package p

/** Obfuscated MediaType: a its MIME representation, c the all-types value. */
class a_2(@JvmField val a: String) {
    companion object {
        @JvmField
        val c = a_2("*/*")
    }
}
