package C

import androidx.compose.ui.geometry.Offset

/** Obfuscated TextDragObserver. */
interface G0_2 {
    fun onStart(startPoint: Offset)
    fun onDrag(delta: Offset)
    fun onStop()
    fun onCancel()
}
