package Q

/** Obfuscated Selection (start a, end b, handles crossed c); static a is copy with a default mask. */
data class y_2(@JvmField val a: x_2, @JvmField val b: x_2, @JvmField val c: Boolean) {
    companion object {
        @JvmStatic
        fun a(selection: y_2?, start: x_2?, end: x_2?, crossed: Boolean, mask: Int): y_2 = y_2(
            if (mask and 1 != 0) selection!!.a else start!!,
            if (mask and 2 != 0) selection!!.b else end!!,
            if (mask and 4 != 0) selection!!.c else crossed,
        )
    }
}
