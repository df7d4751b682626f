package n2

import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.addPathNodes
import androidx.compose.ui.unit.dp

/** Obfuscated icon facade: C() the monitor icon, B() the scope icon, j the cached settings icon. */
object a_2 {
    @JvmField
    var j: ImageVector? = null

    private var monitor: ImageVector? = null
    private var scope: ImageVector? = null

    /** Monitor: a pulse line. */
    @JvmStatic
    fun C(): ImageVector = monitor ?: ImageVector.Builder("Monitor", 24.dp, 24.dp, 24f, 24f)
        .addPath(addPathNodes("M3,12h4l3,-7l4,14l3,-7h4"), stroke = SolidColor(Color.Black), strokeLineWidth = 2f)
        .build().also { monitor = it }

    /** Scope: four app tiles. */
    @JvmStatic
    fun B(): ImageVector = scope ?: ImageVector.Builder("Scope", 24.dp, 24.dp, 24f, 24f)
        .addPath(addPathNodes("M4,4h7v7h-7zM13,4h7v7h-7zM4,13h7v7h-7zM13,13h7v7h-7z"), fill = SolidColor(Color.Black))
        .build().also { scope = it }
}
