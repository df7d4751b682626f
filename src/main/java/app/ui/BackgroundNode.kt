package app.ui

import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape

/** The background node (foundation-internal): its shape and the last outline made from it. */
class BackgroundNode(@JvmField val shape: Shape) {
    @JvmField var lastOutline: Outline? = null
}
