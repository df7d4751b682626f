package app.ui.toolbar

import androidx.compose.runtime.Composer

/** An empty composable slot: render(composer, changed) emits nothing. */
class ComposableSlot private constructor() {
    fun render(composer: Composer, changed: Int) {
    }

    companion object {
        @JvmStatic
        val instance = ComposableSlot()
    }
}
