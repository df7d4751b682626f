package i0

import android.view.DragEvent
import androidx.compose.ui.draganddrop.DragAndDropEvent
import androidx.compose.ui.draganddrop.toAndroidDragEvent

/** Obfuscated name of DragAndDropEvent; a is the Android drag event. */
typealias c_2 = DragAndDropEvent

val DragAndDropEvent.a: DragEvent get() = toAndroidDragEvent()
