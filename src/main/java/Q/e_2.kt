package Q

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color

/** Obfuscated drawSelectionHandle modifier factory: a filled handle when visible. */
class e_2(private val isVisible: Function0<Any?>, private val isLeft: Boolean) : (Modifier, Composer, Int) -> Modifier {
    override fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier = modifier.drawBehind {
        if (isVisible.invoke() == true) drawCircle(Color.Gray)
    }
}
