package app.ui3

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates

/** The bounds provider that visitAncestors hands on: kind 4 gives the rect from the wrapped provider. */
class BoundsProviderLambda(@JvmField val provider: Any?, @JvmField val kind: Int, @JvmField val coordinates: LayoutCoordinates?) : () -> Rect? {
    override fun invoke(): Rect? = (provider as? Function0<Any?>)?.invoke() as Rect?
}
