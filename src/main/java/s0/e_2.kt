package s0

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

/**
 * Obfuscated name of ImageVector.Builder in its lowered form: a addGroup, d clearGroup, c build;
 * the companion's b is addPath(nodes, fillType, fill).
 */
class e_2(name: String, width: Float, height: Float, viewportWidth: Float, viewportHeight: Float, tint: Long, blend: Int, autoMirror: Boolean, mask: Int) {
    @JvmField
    val builder = ImageVector.Builder(name, width.dp, height.dp, viewportWidth, viewportHeight, autoMirror = autoMirror)

    fun a(name: String, rotate: Float, pivotX: Float, pivotY: Float, scaleX: Float, scaleY: Float, translateX: Float, translateY: Float, clip: List<PathNode>): e_2 = apply {
        builder.addGroup(name, rotate, pivotX, pivotY, scaleX, scaleY, translateX, translateY, clip)
    }

    fun d(): e_2 = apply {
        builder.clearGroup()
    }

    fun c(): ImageVector = builder.build()

    companion object {
        @JvmStatic
        fun b(b: e_2, nodes: List<PathNode>, fillType: Int, fill: Brush?, mask: Int): e_2 = b.apply {
            b.builder.addPath(nodes, if (fillType == 1) PathFillType.EvenOdd else PathFillType.NonZero, fill = fill)
        }
    }
}
