package app.ui2

import androidx.compose.runtime.MutableState

/**
 * A tab page's selection callback (8 Monitor, 9 Scope, 10 Config, 11 Settings); it stores the tab
 * the bottom bar hands it in the selected-tab state.
 */
class TabSelectedCallback(@JvmField val kind: Int, @JvmField val state: MutableState<Any?>) : Function1<Any?, Any?> {
    override fun invoke(tab: Any?): Any? {
        state.value = tab
        return Unit
    }
}
