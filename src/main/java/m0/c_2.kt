package m0

import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.nativeCanvas

/** Obfuscated Canvas facade: a(canvas) is nativeCanvas; n()/k() below are save/restore. */
object c_2 {
    @JvmStatic
    fun a(canvas: Canvas): android.graphics.Canvas = canvas.nativeCanvas
}

fun Canvas.n() = save()

fun Canvas.k() = restore()
