package app.ui2

import androidx.compose.runtime.MutableState

/** A setter callback: stores each value it is given in [state] (the profile editor's name field). */
class StateSetter(private val kind: Int, private val state: MutableState<*>) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        (state as MutableState<Any?>).value = value
    }
}
