package f1

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupPositionProvider
import androidx.compose.ui.window.PopupProperties

/** Obfuscated facade: a is the Popup composable in its compiled form. */
object k_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(provider: PopupPositionProvider, onDismissRequest: (() -> Unit)?, properties: PopupProperties, content: Any, composer: Composer, changed: Int, defaults: Int) {
        val body: @Composable () -> Unit = { Popup(provider, onDismissRequest, properties, content as @Composable () -> Unit) }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
