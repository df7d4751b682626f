package m0

import androidx.compose.ui.graphics.GraphicsLayerScope

/** Obfuscated name of GraphicsLayerScope: h sets scaleX, i scaleY. */
typealias F_2 = GraphicsLayerScope

fun GraphicsLayerScope.h(value: Float) {
    scaleX = value
}

fun GraphicsLayerScope.i(value: Float) {
    scaleY = value
}
