package app.ui2

import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.addPathNodes
import androidx.compose.ui.unit.dp

/**
 * The icons of the bottom bar and of the monitor's vibration modes. The config, settings and quiet
 * icons are built by their screens on first use and cached here; the others are built here.
 */
object ScreenIcons {
    /** The cached config (file) icon of the bottom bar. */
    @JvmField
    var configIcon: ImageVector? = null

    /** The cached settings icon of the bottom bar. */
    @JvmField
    var settingsIcon: ImageVector? = null

    /** Cache of the monitor's "VolumeOff.Regular" icon that SpectrumScreen builds. */
    @JvmField
    var quietIcon: ImageVector? = null

    private var monitor: ImageVector? = null
    private var scope: ImageVector? = null

    /** Monitor: a pulse line (also the heavy-long mode). */
    @JvmStatic
    fun monitorIcon(): ImageVector = monitor ?: ImageVector.Builder("Monitor", 24.dp, 24.dp, 24f, 24f)
        .addPath(addPathNodes("M3,12h4l3,-7l4,14l3,-7h4"), stroke = SolidColor(Color.Black), strokeLineWidth = 2f)
        .build().also { monitor = it }

    /** Scope: four app tiles. */
    @JvmStatic
    fun scopeIcon(): ImageVector = scope ?: ImageVector.Builder("Scope", 24.dp, 24.dp, 24f, 24f)
        .addPath(addPathNodes("M4,4h7v7h-7zM13,4h7v7h-7zM4,13h7v7h-7zM13,13h7v7h-7z"), fill = SolidColor(Color.Black))
        .build().also { scope = it }

    /** Wave: the long-pulse mode. */
    @JvmStatic fun longPulseIcon(): ImageVector = wave
    /** Note: the mid-tap mode. */
    @JvmStatic fun midTapIcon(): ImageVector = note
    /** Sparkle: the soft-detail mode. */
    @JvmStatic fun softTickIcon(): ImageVector = sparkle
    /** Burst: the heavy-short mode. */
    @JvmStatic fun heavyShortIcon(): ImageVector = burst
    /** Bolt: the medium-hit mode. */
    @JvmStatic fun mediumHitIcon(): ImageVector = bolt
    /** Rising arrow: the rising-tap mode. */
    @JvmStatic fun risingTapIcon(): ImageVector = rising

    private val wave by lazy { icon("Wave.Regular", "M2,13h4l3,-7l6,12l3,-5h4v-2h-5.2l-1.8,3l-6,-12l-3.4,9H2z") }
    private val note by lazy { icon("Note.Regular", "M12,3v10.6A4,4 0,1 0,14 17V7h4V3z") }
    private val sparkle by lazy { icon("Sparkle.Regular", "M12,2l2.5,7.5L22,12l-7.5,2.5L12,22l-2.5,-7.5L2,12l7.5,-2.5z") }
    private val burst by lazy { icon("Burst.Regular", "M12,2l2,6l6,-2l-3,5l5,3l-6,1l1,7l-5,-5l-5,5l1,-7l-6,-1l5,-3l-3,-5l6,2z") }
    private val bolt by lazy { icon("Bolt.Regular", "M13,2L4,14h6l-1,8l9,-12h-6z") }
    private val rising by lazy { icon("Rising.Regular", "M12,4l7,8h-4v8h-6v-8H5z") }

    /** A 24 dp icon of one solid shape. */
    private fun icon(name: String, path: String): ImageVector =
        ImageVector.Builder(name, 24.dp, 24.dp, 24f, 24f).addPath(addPathNodes(path), fill = SolidColor(Color.Black)).build()
}
