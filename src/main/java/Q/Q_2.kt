package Q

/** Obfuscated SingleSelectionLayout: b isStartHandle, c previous selection, d the selectable info; f() the cross status. */
class Q_2(@JvmField val b: Boolean, @JvmField val c: Any?, @JvmField val d: Any) {
    fun f(): h_2 {
        val info = d as v_2
        return if (info.b < info.c) h_2.NOT_CROSSED else if (info.b > info.c) h_2.CROSSED else h_2.COLLAPSED
    }
}
