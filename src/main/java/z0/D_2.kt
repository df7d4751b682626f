package z0

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.pointerInput

/** Obfuscated facade: b is Modifier.pointerInput(key, handler). */
object D_2 {
    @JvmStatic
    fun b(modifier: Modifier, key: Any?, handler: PointerInputEventHandler): Modifier = modifier.pointerInput(key, handler)
}
