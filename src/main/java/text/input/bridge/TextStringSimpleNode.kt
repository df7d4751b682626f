package text.input.bridge

import androidx.compose.ui.Modifier

/** The simple text node of a string; textSubstitution is its substituted text, if any. */
abstract class TextStringSimpleNode : Modifier.Node() {
    @JvmField
    var textSubstitution: Any? = null
}
