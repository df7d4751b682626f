package app.ui2

import app.layout.flow.callComposable
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.layout.flow.MaterialComponentsKt
import app.theme.LocalAppTheme

/** A section title over an About card, for callers that pass the composer themselves. */
fun SectionHeader(title: String, composer: Composer, changed: Int) = composer.callComposable {
    MaterialComponentsKt.Text(
        title, Modifier.padding(start = 28.dp, end = 28.dp, top = 12.dp, bottom = 4.dp),
        LocalAppTheme.current.accent, 13.sp, FontWeight.Medium,
    )
}

/** The app's logo on the About page (the monitor pulse on the accent tile; grey when [active] is false). */
fun AppLogo(active: Boolean, composer: Composer, changed: Int) = composer.callComposable {
    val theme = LocalAppTheme.current
    Box(
        Modifier.size(72.dp).background(if (active) theme.accent else theme.textSecondary, RoundedCornerShape(18.dp)),
        contentAlignment = Alignment.Center,
    ) { Icon(ScreenIcons.monitorIcon(), null, Modifier.size(40.dp), tint = Color.White) }
}


/**
 * An [AboutCards] card as the About page calls it (a state of any value type), as a plain
 * function that a ComposableLambda can hold, since AboutCards lacks the generic invoke.
 */
@Suppress("UNCHECKED_CAST")
internal fun AboutCardContent(variant: Int, state: androidx.compose.runtime.MutableState<*>) =
    object : (androidx.compose.foundation.layout.ColumnScope, Composer, Int) -> Unit {
        val card = AboutCards(variant, state as androidx.compose.runtime.MutableState<Any?>)
        override fun invoke(scope: androidx.compose.foundation.layout.ColumnScope, composer: Composer, changed: Int) =
            composer.callComposable { card(scope) }
    }
