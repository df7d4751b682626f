package layout

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.Density
import app.layout.flow.callComposable

/** Invented facade of the window insets: the navigation-bar insets, for the bottom bar and its spacer. */
object SystemInsets {
    class Insets(val bottomInsets: WindowInsets, val spacerInsets: WindowInsets)

    @JvmStatic
    fun current(composer: Composer): Insets = composer.callComposable {
        WindowInsets.navigationBars.let { Insets(it, it) }
    }
}

/** Bottom inset in pixels. */
fun WindowInsets.bottomPx(density: Density): Int = getBottom(density)
