package F0

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates

/** Obfuscated merged bounds-provider lambda: kind 4 gives the rect from the wrapped provider. */
class J_2(@JvmField val provider: Any?, @JvmField val kind: Int, @JvmField val coordinates: LayoutCoordinates?) : () -> Rect? {
    override fun invoke(): Rect? = (provider as? Function0<Any?>)?.invoke() as Rect?
}
