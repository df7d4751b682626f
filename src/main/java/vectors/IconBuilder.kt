package vectors

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode

/** Invented name of ImageVector.Builder in its compiled form (the same as s0.e_2). */
typealias IconBuilder = s0.e_2

fun IconBuilder.addGroup(
    name: String, rotate: Float, pivotX: Float, pivotY: Float, scaleX: Float, scaleY: Float,
    translationX: Float, translationY: Float, clipPathData: List<PathNode>,
) = a(name, rotate, pivotX, pivotY, scaleX, scaleY, translationX, translationY, clipPathData)

fun IconBuilder.endGroup() = d()

fun IconBuilder.build(): ImageVector = c()

fun s0.e_2.Companion.addPath(builder: IconBuilder, pathData: List<PathNode>, fillType: Int, fill: Brush?, mask: Int) =
    s0.e_2.b(builder, pathData, fillType, fill, mask)
