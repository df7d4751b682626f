package runtime

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProvidedValue

/** Invented facade of runtime helpers (the same as R.r_2): Updater set/init/reconcile, one local provided, mutableStateOf. */
object ComposeOps {
    @JvmStatic fun updateNode(composer: Composer, value: Any?, setter: Function2<*, *, *>) = R.r_2.x(composer, value, setter)
    @JvmStatic fun updateCompositeHash(composer: Composer, hash: Int, setter: Function2<*, *, *>) = R.r_2.p(composer, hash, setter)
    @JvmStatic fun applyCompositeHash(composer: Composer, block: Function1<*, *>) = R.r_2.t(composer, block)
    @JvmStatic fun provideLocal(value: ProvidedValue<*>, content: Function2<*, *, *>, composer: Composer, changed: Int) =
        R.r_2.a(value, content, composer, changed)
    @JvmStatic fun set(composer: Composer, value: Any?, setter: Function2<*, *, *>) = R.r_2.x(composer, value, setter)
    @JvmStatic fun setKeyHash(composer: Composer, hash: Int, setter: Function2<*, *, *>) = R.r_2.p(composer, hash, setter)
    @JvmStatic fun invokeUpdate(composer: Composer, block: Function1<*, *>) = R.r_2.t(composer, block)
    @JvmStatic fun <T> mutableStateOf(value: T): MutableState<T> = androidx.compose.runtime.mutableStateOf(value)
}
