package o

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/** Obfuscated facade of foundation modifiers: f is background(color, shape). */
object y_2 {
    @JvmStatic
    fun f(modifier: Modifier, color: Color, shape: Shape): Modifier = modifier.background(color, shape)

    /** rememberScrollState(), on the given composer. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun n(composer: Composer): ScrollState {
        var state: ScrollState? = null
        val body: @Composable () -> Unit = { state = rememberScrollState() }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
        return state!!
    }

    /** verticalScroll(state, enabled). */
    @JvmStatic
    fun o(modifier: Modifier, state: ScrollState, enabled: Boolean): Modifier = modifier.verticalScroll(state, enabled)
}
