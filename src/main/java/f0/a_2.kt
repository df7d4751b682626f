package f0

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.materialize

/** Obfuscated facade of ComposedModifier: c is Composer.materialize, a is Modifier.composed. */
object a_2 {
    @JvmStatic
    fun c(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun a(modifier: Modifier, factory: Function3<*, *, *, *>): Modifier =
        modifier.composed(factory = factory as @Composable Modifier.() -> Modifier)
}
