package z0

import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.changedToDown

/** Obfuscated facade: a(change) is changedToDown. */
object t_2 {
    @JvmStatic
    fun a(change: PointerInputChange): Boolean = change.changedToDown()
}
