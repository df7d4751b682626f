package app.layout.flow

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambda
import kotlinx.coroutines.CoroutineScope

/**
 * Compose runtime calls in the form hand-lowered code makes them: Updater.set/reconcile (an inline
 * value class that Java cannot name), the composable effects run on the given composer, and
 * updateChangedFlags (internal in Kotlin) for Kotlin callers.
 */
object RuntimeCalls {
    @Suppress("UNCHECKED_CAST")
    private fun run(composer: Composer, block: @Composable () -> Unit) =
        (block as (Composer, Int) -> Unit).invoke(composer, 0)

    /** updateChangedFlags (internal in Kotlin, public on the JVM facade). */
    @JvmStatic fun updateChangedFlags(flags: Int): Int = Class.forName("androidx.compose.runtime.RecomposeScopeImplKt")
        .getMethod("updateChangedFlags", Int::class.javaPrimitiveType).invoke(null, flags) as Int

    /** Updater.set(value, block). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun updaterSet(composer: Composer, value: Any?, block: Function2<*, *, *>) =
        Updater<Any?>(composer).set(value, block as Any?.(Any?) -> Unit)

    /** Updater.set(compositeKeyHash, SetCompositeKeyHash). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun updaterSet(composer: Composer, hash: Int, block: Function2<*, *, *>) =
        Updater<Any?>(composer).set(hash, block as Any?.(Int) -> Unit)

    /** The same with the hash boxed (ComposeLambda2 kind 8 passes an Int?). */
    @JvmStatic fun updaterSet(composer: Composer, hash: Int?, block: Function2<*, *, *>) = updaterSet(composer, hash!!, block)

    /** Updater.reconcile(block). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun updaterReconcile(composer: Composer, block: Function1<*, *>) =
        Updater<Any?>(composer).reconcile(block as Any?.() -> Unit)

    /** Updater.set(hash, setKeyHash) on [composer], then Updater.reconcile(reconcile) on [reconcileComposer]. */
    @JvmStatic
    fun updaterSetAndReconcile(hash: Int, composer: Composer, setKeyHash: Function2<*, *, *>, reconcileComposer: Composer, reconcile: Function1<*, *>) {
        updaterSet(composer, hash, setKeyHash)
        updaterReconcile(reconcileComposer, reconcile)
    }

    /** rememberCoroutineScope(). */
    @JvmStatic fun rememberCoroutineScope(composer: Composer): CoroutineScope {
        var scope: CoroutineScope? = null
        run(composer) { scope = androidx.compose.runtime.rememberCoroutineScope() }
        return scope!!
    }

    /** rememberUpdatedState(value). */
    @JvmStatic fun rememberUpdatedState(value: Any?, composer: Composer): State<Any?> {
        var state: State<Any?>? = null
        run(composer) { state = androidx.compose.runtime.rememberUpdatedState(value) }
        return state!!
    }

    /** DisposableEffect(key, effect). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun DisposableEffect(key: Any?, effect: Function1<Any?, Any?>, composer: Composer) =
        run(composer) { androidx.compose.runtime.DisposableEffect(key, effect as DisposableEffectScope.() -> DisposableEffectResult) }

    /** LaunchedEffect(key, block). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun LaunchedEffect(composer: Composer, key: Any?, block: Function2<Any?, Any?, Any?>) =
        run(composer) { androidx.compose.runtime.LaunchedEffect(key, block as suspend CoroutineScope.() -> Unit) }

    /** CompositionLocalProvider(value, content). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun CompositionLocalProvider(value: ProvidedValue<*>, content: Function2<*, *, *>, composer: Composer, changed: Int) =
        run(composer) { androidx.compose.runtime.CompositionLocalProvider(value, content as @Composable () -> Unit) }

    /** composableLambdaInstance(key, tracked = true, block), in the lowered call's form (the composer is not used). */
    @JvmStatic
    fun composableLambdaInstance(key: Int, block: Any, composer: Composer): ComposableLambda = androidx.compose.runtime.internal.composableLambdaInstance(key, true, block)

    /** rememberComposableLambda(key, tracked = true, block) on [composer]. */
    @JvmStatic
    fun rememberComposableLambda(key: Int, block: Any, composer: Composer): ComposableLambda =
        composer.callComposable { androidx.compose.runtime.internal.rememberComposableLambda(key, true, block) }
}
