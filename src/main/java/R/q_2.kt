@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package R

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.ScopeUpdateScope

/** Obfuscated name of the Compose Composer; the extensions below are its short member names. */
typealias q_2 = Composer

fun Composer.Y(key: Int): Composer = startRestartGroup(key)
fun Composer.r(): ScopeUpdateScope? = endRestartGroup()
fun Composer.W(key: Int) = startReplaceGroup(key)
fun Composer.p(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()
fun Composer.O(flags: Int, parametersChanged: Boolean): Boolean = shouldExecute(parametersChanged, flags)
fun Composer.R() = skipToGroupEnd()
fun Composer.L(): Any? = rememberedValue()
fun Composer.h0(value: Any?) = updateRememberedValue(value)
fun Composer.f(value: Any?): Boolean = changed(value)
fun Composer.h(value: Any?): Boolean = changedInstance(value)
fun Composer.g(value: Boolean): Boolean = changed(value)
fun Composer.d(value: Int): Boolean = changed(value)
fun Composer.e(value: Long): Boolean = changed(value)
fun Composer.j(key: CompositionLocal<*>): Any? = consume(key)
fun Composer.T() = startDefaults()
fun Composer.q() = endDefaults()
fun Composer.y(): Boolean = defaultsInvalid
fun Composer.l(): CompositionLocalMap = currentCompositionLocalMap
fun Composer.a0() = startReusableNode()
fun Composer.k(factory: () -> Any?) = createNode(factory)
fun Composer.k0() = useNode()
val Composer.T: Long get() = compositeKeyHashCode
val Composer.S_3: Boolean get() = inserting

/** Field d of the restart scope: setting it registers the recompose block (updateScope). */
var ScopeUpdateScope.d: Function2<Composer, Int, Unit>?
    get() = null
    set(block) { if (block != null) updateScope(block) }
