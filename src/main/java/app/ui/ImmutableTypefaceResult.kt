package app.ui

import androidx.compose.runtime.State

/** An immutable typeface result (internal to Compose text) holding its [typeface]. */
class ImmutableTypefaceResult(@JvmField val typeface: Any) : State<Any> {
    override val value: Any get() = typeface
}
