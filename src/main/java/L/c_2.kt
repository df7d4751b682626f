package L

import androidx.compose.foundation.text.input.TextFieldDecorator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.runtime.currentComposer

/** Obfuscated TextFieldDecorator: a(innerTextField, composer, changed) is Decoration in its compiled form. */
interface c_2 : TextFieldDecorator {
    fun a(innerTextField: Function2<*, *, *>, composer: Composer, changed: Int)

    @Suppress("UNCHECKED_CAST")
    @Composable
    @NonRestartableComposable
    override fun Decoration(innerTextField: @Composable () -> Unit) = a(innerTextField as Function2<*, *, *>, currentComposer, 0)
}
