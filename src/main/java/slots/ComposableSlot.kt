package slots

import androidx.compose.runtime.Composer

/** Invented holder of an empty composable slot: render(composer, changed) emits nothing. */
class ComposableSlot private constructor() {
    fun render(composer: Composer, changed: Int) {
    }

    companion object {
        @JvmStatic
        val instance = ComposableSlot()
    }
}
