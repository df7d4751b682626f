package I

import androidx.compose.ui.Modifier

/** Obfuscated text-context-menu modifier node. */
abstract class l_2 : Modifier.Node()
