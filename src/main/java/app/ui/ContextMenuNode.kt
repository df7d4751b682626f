package app.ui

import androidx.compose.ui.Modifier

/** The node a right-click context menu is shown for. */
abstract class ContextMenuNode : Modifier.Node()
