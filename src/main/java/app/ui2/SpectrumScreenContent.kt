package app.ui2

import androidx.compose.runtime.Composer
import app.layout.flow.callComposable

/** The monitor card's body ([Content]) as SwitchLambda calls it, on its composer. */
object SpectrumScreenContent {
    @JvmStatic fun content(composer: Composer, changed: Int) = composer.callComposable { Content() }
}
