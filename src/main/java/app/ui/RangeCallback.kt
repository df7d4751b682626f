package app.ui

import androidx.compose.runtime.MutableState

/** The slider's set-progress action: writes the value, clamped to [range], and reports it handled. */
class RangeCallback(private val range: ValueRange, private val kind: Int, private val state: MutableState<Any?>) : (Float) -> Boolean {
    override fun invoke(value: Float): Boolean {
        state.value = value.coerceIn(range.start, range.end)
        return true
    }
}
