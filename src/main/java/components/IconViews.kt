package components

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

/** Invented name of the Icon composable in its compiled form (composer, changed, default mask). */
object IconViews {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun icon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, defaults: Int) {
        val content: @Composable () -> Unit = {
            if (defaults and 8 != 0) {
                Icon(imageVector, contentDescription, modifier ?: Modifier)
            } else {
                Icon(imageVector, contentDescription, modifier ?: Modifier, Color(tint.toULong()))
            }
        }
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
