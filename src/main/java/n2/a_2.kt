package n2

import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.addPathNodes
import androidx.compose.ui.unit.dp

/** Obfuscated holder of lazily built "Name.Regular" icons (one solid shape each). */
object a_2 {
    /** Graph (bars): the Monitor tab and the heavy-long mode. */
    @JvmStatic fun C(): ImageVector = graph
    /** Wave: the long-pulse mode. */
    @JvmStatic fun H(): ImageVector = wave
    /** Note: the mid-tap mode. */
    @JvmStatic fun D(): ImageVector = note
    /** Sparkle: the soft-detail mode. */
    @JvmStatic fun G(): ImageVector = sparkle

    private val graph by lazy { icon("Graph.Regular", "M4,20h3V10H4zM10.5,20h3V4h-3zM17,20h3v-7h-3z") }
    private val wave by lazy { icon("Wave.Regular", "M2,13h4l3,-7l6,12l3,-5h4v-2h-5.2l-1.8,3l-6,-12l-3.4,9H2z") }
    private val note by lazy { icon("Note.Regular", "M12,3v10.6A4,4 0,1 0,14 17V7h4V3z") }
    private val sparkle by lazy { icon("Sparkle.Regular", "M12,2l2.5,7.5L22,12l-7.5,2.5L12,22l-2.5,-7.5L2,12l7.5,-2.5z") }

    internal fun icon(name: String, path: String): ImageVector =
        ImageVector.Builder(name = name, defaultWidth = 24.dp, defaultHeight = 24.dp, viewportWidth = 24f, viewportHeight = 24f)
            .addPath(pathData = addPathNodes(path), fill = SolidColor(androidx.compose.ui.graphics.Color.Black))
            .build()
}
