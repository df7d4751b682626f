package o0

import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.unit.LayoutDirection

/**
 * Obfuscated CanvasDrawScope with its draw parameters d (a density, b layout direction, c canvas,
 * d packed size); d() is the size. o0.d_2 draws into it through the public CanvasDrawScope.
 */
class b_2 {
    @JvmField
    val d = Params()

    fun d(): Long = d.d

    class Params {
        @JvmField var a: Any? = null
        @JvmField var b: LayoutDirection = LayoutDirection.Ltr
        @JvmField var c: Canvas? = null
        @JvmField var d: Long = 0L
    }
}
