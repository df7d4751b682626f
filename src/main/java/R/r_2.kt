@file:OptIn(androidx.compose.runtime.ExperimentalComposeApi::class)

package R

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.monotonicFrameClock
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

/**
 * Obfuscated facade of Compose runtime helpers (Updater, state factories, effects), each handing
 * on to the public runtime API. Composable ones run inside a composable lambda on the given
 * composer.
 */
object r_2 {
    @Suppress("UNCHECKED_CAST")
    private fun run(composer: Composer, block: @Composable () -> Unit) =
        (block as (Composer, Int) -> Unit).invoke(composer, 0)

    /** updateChangedFlags (internal in Kotlin, public on the JVM facade). */
    @JvmStatic fun A(flags: Int): Int = Class.forName("androidx.compose.runtime.RecomposeScopeImplKt")
        .getMethod("updateChangedFlags", Int::class.javaPrimitiveType).invoke(null, flags) as Int

    /** Updater.set(value, block). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun x(composer: Composer, value: Any?, block: Function2<*, *, *>) =
        Updater<Any?>(composer).set(value, block as Any?.(Any?) -> Unit)

    /** Updater.set(compositeKeyHash, SetCompositeKeyHash). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun p(composer: Composer, hash: Int, block: Function2<*, *, *>) =
        Updater<Any?>(composer).set(hash, block as Any?.(Int) -> Unit)

    /** The same with the hash boxed (ComposeLambda2 kind 8 passes an Int?). */
    @JvmStatic fun p(composer: Composer, hash: Int?, block: Function2<*, *, *>) = p(composer, hash!!, block)

    /** Updater.reconcile(block). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun t(composer: Composer, block: Function1<*, *>) =
        Updater<Any?>(composer).reconcile(block as Any?.() -> Unit)

    /** mutableStateOf(value). */
    @JvmStatic fun r(value: Any?): MutableState<Any?> = mutableStateOf(value)

    /** derivedStateOf(calculation). */
    @JvmStatic fun m(calculation: () -> Any?): State<Any?> = derivedStateOf(calculation)

    /** CoroutineContext.monotonicFrameClock. */
    @JvmStatic fun o(context: CoroutineContext): MonotonicFrameClock = context.monotonicFrameClock

    /** rememberCoroutineScope(). */
    @JvmStatic fun k(composer: Composer): CoroutineScope {
        var scope: CoroutineScope? = null
        run(composer) { scope = rememberCoroutineScope() }
        return scope!!
    }

    /** rememberUpdatedState(value). */
    @JvmStatic fun v(value: Any?, composer: Composer): State<Any?> {
        var state: State<Any?>? = null
        run(composer) { state = rememberUpdatedState(value) }
        return state!!
    }

    /** DisposableEffect(key, effect). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun c(key: Any?, effect: Function1<Any?, Any?>, composer: Composer) =
        run(composer) { DisposableEffect(key, effect as DisposableEffectScope.() -> DisposableEffectResult) }

    /** LaunchedEffect(key, block). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun d(composer: Composer, key: Any?, block: Function2<Any?, Any?, Any?>) =
        run(composer) { LaunchedEffect(key, block as suspend CoroutineScope.() -> Unit) }

    /** CompositionLocalProvider(value, content). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun a(value: ProvidedValue<*>, content: Function2<*, *, *>, composer: Composer, changed: Int) =
        run(composer) { CompositionLocalProvider(value, content as @Composable () -> Unit) }

    /** CompositionLocalProvider(values, content). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun b(values: Array<ProvidedValue<*>>, content: Function2<*, *, *>, composer: Composer, changed: Int) =
        run(composer) { CompositionLocalProvider(*values, content = content as @Composable () -> Unit) }
}
