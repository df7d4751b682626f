package app.ui

import androidx.compose.runtime.Composer

/** Outlined pair of node-setter calls: set the composite key hash, then reconcile. */
object ComposeOutlines {
    @JvmStatic
    fun setHashAndUpdate(hash: Int, composer: Composer, setter: Function2<Any?, Any?, Unit>, composer2: Composer, hook: Function1<Any?, Unit>) {
        R.r_2.p(composer, hash, setter)
        R.r_2.t(composer2, hook)
    }
}
