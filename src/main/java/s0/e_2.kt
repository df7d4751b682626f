package s0

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

/**
 * Obfuscated name of ImageVector.Builder, in its compiled constructor form (sizes as floats,
 * tint as a packed colour, blend mode as an int, default mask). a is addGroup, b (static) is
 * addPath, d is clearGroup and c is build.
 */
class e_2(
    name: String,
    defaultWidth: Float,
    defaultHeight: Float,
    viewportWidth: Float,
    viewportHeight: Float,
    tintColor: Long,
    tintBlendMode: Int,
    autoMirror: Boolean,
    mask: Int,
) {
    @JvmField
    val builder = ImageVector.Builder(name, defaultWidth.dp, defaultHeight.dp, viewportWidth, viewportHeight)

    fun a(
        name: String, rotate: Float, pivotX: Float, pivotY: Float, scaleX: Float, scaleY: Float,
        translationX: Float, translationY: Float, clipPathData: List<PathNode>,
    ): e_2 = apply {
        builder.addGroup(name, rotate, pivotX, pivotY, scaleX, scaleY, translationX, translationY, clipPathData)
    }

    fun d(): e_2 = apply { builder.clearGroup() }

    fun c(): ImageVector = builder.build()

    companion object {
        /** addPath(pathData, fillType 0 NonZero / 1 EvenOdd, fill) with the remaining defaults. */
        @JvmStatic
        fun b(builder: e_2, pathData: List<PathNode>, fillType: Int, fill: Brush?, mask: Int): e_2 = builder.apply {
            builder.builder.addPath(pathData, if (fillType == 1) PathFillType.EvenOdd else PathFillType.NonZero, fill = fill)
        }
    }
}
