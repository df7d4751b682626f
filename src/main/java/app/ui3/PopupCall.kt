package app.ui3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupPositionProvider
import androidx.compose.ui.window.PopupProperties

/** The Popup composable called in its compiled form (with the composer and change flags). */
@Suppress("UNCHECKED_CAST")
fun Popup(popupPositionProvider: PopupPositionProvider, onDismissRequest: (() -> Unit)?, properties: PopupProperties, content: Any, composer: Composer, changed: Int, defaults: Int) {
    val body: @Composable () -> Unit = { Popup(popupPositionProvider, onDismissRequest, properties, content as @Composable () -> Unit) }
    (body as (Composer, Int) -> Unit).invoke(composer, 0)
}
