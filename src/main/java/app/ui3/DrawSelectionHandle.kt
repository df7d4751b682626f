/*
 * Turns a modifier into one that also paints the handle behind its content.
 */
package app.ui3

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color

/** The drawSelectionHandle modifier factory: a filled handle when visible. */
class DrawSelectionHandle(private val isVisible: Function0<Any?>, private val isLeft: Boolean) : (Modifier, Composer, Int) -> Modifier {
    override fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier = modifier.drawBehind {
        // Only a result equal to true draws, and drawCircle's defaults give a radius of half the
        // smaller side, centred.
        if (isVisible.invoke() == true) drawCircle(Color.Gray)
    }
}
