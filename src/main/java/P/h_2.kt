package P

import androidx.compose.ui.Modifier

/** Obfuscated TextStringSimpleNode: B is its text substitution. */
abstract class h_2 : Modifier.Node() {
    @JvmField
    var B: Any? = null
}
