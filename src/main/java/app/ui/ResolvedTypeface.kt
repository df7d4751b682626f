package app.ui

import androidx.compose.runtime.State

/** A resolved typeface that may still change, chained onto the ones resolved before it. */
class ResolvedTypeface(private val result: State<Any>, @JvmField val next: Any?) {
    val typeface: Any get() = result.value
}
