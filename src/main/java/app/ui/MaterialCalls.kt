package app.ui

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** The toolkit's IconButton as hand-lowered bodies call it, with their composer (only onClick, modifier and content are read). */
object MaterialCalls {
    @Suppress("UNCHECKED_CAST")
    private fun Composer.run(body: @Composable () -> Unit) = (body as (Composer, Int) -> Unit).invoke(this, 1)

    @JvmStatic
    fun iconButton(
        onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, color: Long, cornerRadius: Float, minHeight: Float,
        minWidth: Float, content: @Composable () -> Unit, composer: Composer, changed: Int,
    ) = composer.run { IconButton(onClick, modifier ?: Modifier, content = content) }
}
