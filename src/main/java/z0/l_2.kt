package z0

import android.view.MotionEvent
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.isSecondaryPressed

/** Obfuscated name of PointerEvent: a its changes, d its pressed buttons (secondary = 2), a() its motion event (internal to Compose: none). */
typealias l_2 = PointerEvent

val PointerEvent.a: List<PointerInputChange> get() = changes
val PointerEvent.d: Int get() = if (buttons.isSecondaryPressed) 2 else 0
fun PointerEvent.a(): MotionEvent? = null
