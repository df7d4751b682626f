package app.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.ui.graphics.vector.ImageVector

/** Icons of the app lists. */
object AppIcons {
    fun add(): ImageVector = Icons.Filled.Add
}
