package f0

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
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
    @JvmField
    val a: Alignment = Alignment.TopStart

    @JvmField
    val b: Alignment = Alignment.TopEnd

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(modifier: Modifier, factory: Any): Modifier =
        modifier.composed(factory = factory as Function3<Modifier, Composer, Int, Modifier> as @androidx.compose.runtime.Composable Modifier.() -> Modifier)

}
