package z0

import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass

/** Obfuscated pointer-event await scope: a(pass) awaits the next event. */
interface H_2 {
    suspend fun a(pass: PointerEventPass): PointerEvent
}
