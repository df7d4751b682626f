package helpers

import androidx.compose.runtime.Composer

/** Invented outline: applyHash sets the composite key hash and reconciles the deactivated-node check. */
object NodeSetup {
    @JvmStatic
    fun applyHash(hash: Int, composer: Composer, setKeyHash: Function2<*, *, *>, composer2: Composer, reconcile: Function1<*, *>) {
        R.r_2.p(composer, hash, setKeyHash)
        R.r_2.t(composer2, reconcile)
    }

    @JvmStatic
    fun setKeyHashAndUpdate(hash: Int, composer: Composer, setKeyHash: Function2<*, *, *>, composer2: Composer, reconcile: Function1<*, *>) =
        applyHash(hash, composer, setKeyHash, composer2, reconcile)
}

/** Invented name of [NodeSetup]. */
typealias ComposeHelpers = NodeSetup
