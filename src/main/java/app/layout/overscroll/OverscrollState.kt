package app.layout.overscroll

import androidx.compose.runtime.mutableStateOf

/** Whether an overscroll stretch is running; pull-to-refresh leaves the scroll to it while idle. */
class OverscrollState {
    @JvmField
    val active = mutableStateOf(false)
}
