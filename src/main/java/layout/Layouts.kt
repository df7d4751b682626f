package layout

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import app.layout.flow.callComposable

/** Invented facade: padding modifiers (defaults form) and Spacer as hand-lowered bodies call them. */
object Layouts {
    @JvmStatic
    fun padding(start: Dp, top: Dp, end: Dp, bottom: Dp, defaults: Int): Modifier = Modifier.padding(start, top, end, bottom)

    @JvmStatic
    fun paddingSymmetric(modifier: Modifier, horizontal: Dp, vertical: Dp, defaults: Int): Modifier = modifier.padding(horizontal, vertical)

    @JvmStatic
    fun spacer(composer: Composer, modifier: Modifier) = composer.callComposable { Spacer(modifier) }
}
