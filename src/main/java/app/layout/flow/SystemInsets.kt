package app.layout.flow

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.runtime.Composer

/** The window insets read on a given composer: the navigation-bar insets, for the bottom bar and its spacer. */
object SystemInsets {
    class Insets(val bottomInsets: WindowInsets, val spacerInsets: WindowInsets)

    @JvmStatic
    fun current(composer: Composer): Insets = composer.callComposable {
        WindowInsets.navigationBars.let { Insets(it, it) }
    }
}
