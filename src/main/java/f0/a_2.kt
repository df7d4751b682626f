package f0

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.materialize

/** Obfuscated facade: a/b are Alignment.TopLeft/TopRight, a(m, f) is Modifier.composed, c is materialize. */
object a_2 {
    @JvmField
    val a: Alignment = Alignment.TopStart

    @JvmField
    val b: Alignment = Alignment.TopEnd

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(modifier: Modifier, factory: Any): Modifier =
        modifier.composed(factory = factory as Function3<Modifier, Composer, Int, Modifier> as @androidx.compose.runtime.Composable Modifier.() -> Modifier)

    @JvmStatic
    fun c(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)
}
