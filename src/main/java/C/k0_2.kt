package C

/** Obfuscated text Handle. */
enum class k0_2 {
    Cursor, SelectionStart, SelectionEnd;

    /** The entries under their short names. */
    companion object {
        @JvmField val s = Cursor
        @JvmField val e = SelectionStart
        @JvmField val f = SelectionEnd
    }
}
