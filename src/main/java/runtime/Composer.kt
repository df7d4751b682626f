@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package runtime

/** Invented name of the Compose Composer (see the extensions beside it). */
typealias Composer = androidx.compose.runtime.Composer

/** shouldExecute in the compiled argument order (flags, parametersChanged). */
fun Composer.shouldExecute(flags: Int, parametersChanged: Boolean): Boolean = shouldExecute(parametersChanged, flags)

/** end(false) closes a replace group, end(true) a node. */
fun Composer.end(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()
