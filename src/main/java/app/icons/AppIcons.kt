/*
 * Hands out Material filled vectors for the app lists: the plus sign, the warning sign, and the
 * refresh arrow used as the restart icon.
 */
package app.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.Warning
import androidx.compose.ui.graphics.vector.ImageVector

/** Icons of the app lists. */
object AppIcons {
    fun add(): ImageVector = Icons.Filled.Add
    fun warningIcon(): ImageVector = Icons.Filled.Warning
    fun restartIcon(): ImageVector = Icons.Filled.Refresh
}
