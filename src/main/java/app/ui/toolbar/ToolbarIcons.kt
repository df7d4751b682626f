package app.ui.toolbar

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * The toolbar's icons: the delete and search icons are cached here by ToolbarLambda; back and
 * import are built on first use.
 */
object ToolbarIcons {
    @JvmStatic
    var deleteIcon: ImageVector? = null

    @JvmStatic
    var searchIcon: ImageVector? = null

    private var back: ImageVector? = null
    private var import: ImageVector? = null

    /** A left arrow. */
    @JvmStatic
    fun backIcon(): ImageVector = back ?: ImageVector.Builder("Back", 24.dp, 24.dp, 24f, 24f).apply {
        path(fill = SolidColor(Color.Black)) {
            moveTo(20f, 11f); horizontalLineTo(7.83f); lineTo(13.42f, 5.41f); lineTo(12f, 4f)
            lineTo(4f, 12f); lineTo(12f, 20f); lineTo(13.41f, 18.59f); lineTo(7.83f, 13f)
            horizontalLineTo(20f); close()
        }
    }.build().also { back = it }

    /** A down arrow into a tray. */
    @JvmStatic
    fun importIcon(): ImageVector = import ?: ImageVector.Builder("Import", 24.dp, 24.dp, 24f, 24f).apply {
        path(fill = SolidColor(Color.Black)) {
            moveTo(11f, 3f); horizontalLineTo(13f); verticalLineTo(12.17f); lineTo(16.59f, 8.59f)
            lineTo(18f, 10f); lineTo(12f, 16f); lineTo(6f, 10f); lineTo(7.41f, 8.59f); lineTo(11f, 12.17f); close()
            moveTo(4f, 18f); horizontalLineTo(20f); verticalLineTo(20f); horizontalLineTo(4f); close()
        }
    }.build().also { import = it }
}
