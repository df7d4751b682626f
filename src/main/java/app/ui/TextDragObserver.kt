package app.ui

import androidx.compose.ui.geometry.Offset

/** The text drag observer (foundation-internal): told of a drag's start, moves, stop and cancel. */
interface TextDragObserver {
    fun onStart(startPoint: Offset)
    fun onDrag(delta: Offset)
    fun onStop()
    fun onCancel()
}
