package B1

/** Obfuscated hash helpers: d(hash, 31, flag) and b(int, hash, 31). */
object b_2 {
    /** k(hash, c, setHash, c, reconcile): a layout node's Updater.set(hash, setHash) then Updater.reconcile(reconcile). */
    @JvmStatic
    fun k(hash: Int, composer: androidx.compose.runtime.Composer, setHash: Function2<*, *, *>, composer2: androidx.compose.runtime.Composer, reconcile: Function1<*, *>) {
        R.r_2.p(composer, hash, setHash)
        R.r_2.t(composer2, reconcile)
    }

    @JvmStatic
    fun d(hash: Int, factor: Int, flag: Boolean): Int = (hash + flag.hashCode()) * factor

    @JvmStatic
    fun b(value: Int, hash: Int, factor: Int): Int = (hash + value) * factor
}
