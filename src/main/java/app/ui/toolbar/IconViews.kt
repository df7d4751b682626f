/*
 * Draws a Material Icon for callers holding a composer; both tint overloads convert to a packed
 * Long and delegate to the first.
 */
package app.ui.toolbar

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

/** The Icon composable as hand-lowered bodies call it, with their composer, changed flags and default mask; tinted by a packed colour, a Color or its value. */
object IconViews {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun icon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, defaults: Int) {
        // Cast to its compiled (Composer, Int) form and run with changed 0, so the caller's
        // changed flags are dropped.
        val content: @Composable () -> Unit = {
            if (defaults and 8 != 0) {
                // When bit 8 of defaults is set, tint is ignored and Icon applies its default
                // tint.
                Icon(imageVector, contentDescription, modifier ?: Modifier)
            } else {
                // Color(tint.toULong()) rebuilds the Color whose packed value the overloads pass
                // in.
                Icon(imageVector, contentDescription, modifier ?: Modifier, Color(tint.toULong()))
            }
        }
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    @JvmStatic fun icon(image: ImageVector, description: String?, modifier: Modifier, tint: ULong, composer: Composer, changed: Int, defaults: Int) =
        icon(image, description, modifier, tint.toLong(), composer, changed, defaults)

    @JvmStatic fun icon(image: ImageVector, description: String?, modifier: Modifier, tint: Color, composer: Composer, changed: Int, defaults: Int) =
        icon(image, description, modifier, tint.value, composer, changed, defaults)
}
