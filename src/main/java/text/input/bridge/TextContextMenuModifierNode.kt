package text.input.bridge

import androidx.compose.ui.Modifier

/** The text context menu's modifier node. */
abstract class TextContextMenuModifierNode : Modifier.Node()
