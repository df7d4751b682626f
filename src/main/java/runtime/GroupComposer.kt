@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package runtime

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.ScopeUpdateScope

/** Invented name of the Compose Composer; the extensions are its members under the names the code uses. */
typealias GroupComposer = Composer

fun Composer.endGroup(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()
fun Composer.changedFloat(value: Float): Boolean = changed(value)
fun Composer.changedLong(value: Long): Boolean = changed(value)
fun Composer.changedBoolean(value: Boolean): Boolean = changed(value)
fun Composer.currentLocalMap(): CompositionLocalMap = currentCompositionLocalMap
fun Composer.isDefaultsInvalid(): Boolean = defaultsInvalid
val Composer.compoundKeyHash: Long get() = compositeKeyHashCode

/** Setting it registers the recompose block (updateScope). */
var ScopeUpdateScope.updateScope: Function2<Composer, Int, Any?>?
    get() = null
    set(block) { if (block != null) updateScope { c, i -> block(c, i) } }
