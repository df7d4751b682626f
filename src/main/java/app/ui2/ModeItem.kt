/*
 * Holds the display data for one selectable mode; modeKey may be null.
 */
package app.ui2

import androidx.compose.ui.graphics.vector.ImageVector

data class ModeItem(
    val emoji: String,
    val icon: ImageVector,
    val title: String,
    val desc: String,
    val modeKey: String?,
)
