package app.ui

import androidx.compose.runtime.MutableState
import app.ui2.SystemUiRestarter

/**
 * The taps of the About and settings rows, on the state they were given: 6 opens the update page,
 * 18 the About page (each by setting its state true); 16 restarts SystemUI, its state true while
 * the restart runs, so the row can't be tapped twice.
 */
class StateAction(private val kind: Int, private val state: MutableState<Any?>) : () -> Unit {
    override fun invoke() {
        when (kind) {
            16 -> SystemUiRestarter.restart(state)
            else -> state.value = true
        }
    }
}
