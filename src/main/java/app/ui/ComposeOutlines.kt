package app.ui

import androidx.compose.runtime.Composer
import app.layout.flow.RuntimeCalls

/** Outlined pair of node-setter calls: set the composite key hash, then reconcile. */
object ComposeOutlines {
    @JvmStatic
    fun setHashAndUpdate(hash: Int, composer: Composer, setter: Function2<Any?, Any?, Unit>, composer2: Composer, hook: Function1<Any?, Unit>) {
        RuntimeCalls.updaterSet(composer, hash, setter)
        RuntimeCalls.updaterReconcile(composer2, hook)
    }
}
