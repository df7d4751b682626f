package a

import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.style.ResolvedTextDirection

/**
 * Obfuscated merged facade: k/l/m the shared handle image (bitmap, canvas, draw scope), u the
 * text direction at an offset; e and j icon caches, s/v/p the monitor's mode icons.
 */
object a_2 {
    /** The cached config (file) icon of the bottom bar. */
    @JvmField
    var e: androidx.compose.ui.graphics.vector.ImageVector? = null
    /** Cache of the monitor's "VolumeOff.Regular" icon that SpectrumScreen builds. */
    @JvmField var j: ImageVector? = null

    @JvmField var k: ImageBitmap? = null
    @JvmField var l: Canvas? = null
    @JvmField var m: o0.b_2? = null

    @JvmStatic
    fun u(layout: TextLayoutResult, offset: Int): ResolvedTextDirection = layout.getBidiRunDirection(offset)

    /** Burst: the heavy-short mode. */
    @JvmStatic fun s(): ImageVector = burst
    /** Bolt: the medium-hit mode. */
    @JvmStatic fun v(): ImageVector = bolt
    /** Rising arrow: the rising-tap mode. */
    @JvmStatic fun p(): ImageVector = rising

    private val burst by lazy { n2.a_2.icon("Burst.Regular", "M12,2l2,6l6,-2l-3,5l5,3l-6,1l1,7l-5,-5l-5,5l1,-7l-6,-1l5,-3l-3,-5l6,2z") }
    private val bolt by lazy { n2.a_2.icon("Bolt.Regular", "M13,2L4,14h6l-1,8l9,-12h-6z") }
    private val rising by lazy { n2.a_2.icon("Rising.Regular", "M12,4l7,8h-4v8h-6v-8H5z") }

    /** The magnifier centre (packed Offset): unspecified here, the text-field selection manager being internal to Compose. */
    @JvmStatic
    fun j(state: Any?, manager: Any?, layout: Any?, magnifierSize: Long): Long = 9205357640488583168L
}
