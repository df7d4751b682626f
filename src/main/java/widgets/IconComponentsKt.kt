package widgets

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import components.IconViews

/** Invented name of the Icon composable in its compiled form, tinted by a Color or its packed value. */
object IconComponentsKt {
    @JvmStatic fun icon(image: ImageVector, description: String?, modifier: Modifier, tint: ULong, composer: Composer, changed: Int, defaults: Int) =
        IconViews.icon(image, description, modifier, tint.toLong(), composer, changed, defaults)

    @JvmStatic fun icon(image: ImageVector, description: String?, modifier: Modifier, tint: Color, composer: Composer, changed: Int, defaults: Int) =
        icon(image, description, modifier, tint.value, composer, changed, defaults)
}
