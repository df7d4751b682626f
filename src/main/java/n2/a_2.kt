package n2

import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.addPathNodes
import androidx.compose.ui.unit.dp

/** Obfuscated icon facade: C() the monitor icon, B() the scope icon, j the cached settings icon; L a spring distance. */
object a_2 {
    @JvmField
    var j: ImageVector? = null

    private var monitor: ImageVector? = null
    private var scope: ImageVector? = null

    /** Monitor: a pulse line (also the heavy-long mode). */
    @JvmStatic
    fun C(): ImageVector = monitor ?: ImageVector.Builder("Monitor", 24.dp, 24.dp, 24f, 24f)
        .addPath(addPathNodes("M3,12h4l3,-7l4,14l3,-7h4"), stroke = SolidColor(Color.Black), strokeLineWidth = 2f)
        .build().also { monitor = it }

    /** Scope: four app tiles. */
    @JvmStatic
    fun B(): ImageVector = scope ?: ImageVector.Builder("Scope", 24.dp, 24.dp, 24f, 24f)
        .addPath(addPathNodes("M4,4h7v7h-7zM13,4h7v7h-7zM4,13h7v7h-7zM13,13h7v7h-7z"), fill = SolidColor(Color.Black))
        .build().also { scope = it }

    /** Wave: the long-pulse mode. */
    @JvmStatic fun H(): ImageVector = wave
    /** Note: the mid-tap mode. */
    @JvmStatic fun D(): ImageVector = note
    /** Sparkle: the soft-detail mode. */
    @JvmStatic fun G(): ImageVector = sparkle

    private val wave by lazy { icon("Wave.Regular", "M2,13h4l3,-7l6,12l3,-5h4v-2h-5.2l-1.8,3l-6,-12l-3.4,9H2z") }
    private val note by lazy { icon("Note.Regular", "M12,3v10.6A4,4 0,1 0,14 17V7h4V3z") }
    private val sparkle by lazy { icon("Sparkle.Regular", "M12,2l2.5,7.5L22,12l-7.5,2.5L12,22l-2.5,-7.5L2,12l7.5,-2.5z") }

    /** L: the overscroll touch distance for an offset (app.ui3's computeEasing; app/ripple's spring frames). */
    @JvmStatic fun L(offset: Float, maxDistance: Float): Float = app.ui3.computeEasing(offset, maxDistance)

    /** A 24 dp icon of one solid shape. */
    internal fun icon(name: String, path: String): ImageVector =
        ImageVector.Builder(name, 24.dp, 24.dp, 24f, 24f).addPath(addPathNodes(path), fill = SolidColor(Color.Black)).build()
}
