package o

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/** Obfuscated facade of foundation modifiers: f is background(color, shape). */
object y_2 {
    @JvmStatic
    fun f(modifier: Modifier, color: Color, shape: Shape): Modifier = modifier.background(color, shape)

    /** o is verticalScroll(state, enabled); n remembers a scroll state on the given composer. */
    @JvmStatic
    fun o(modifier: Modifier, state: ScrollState, enabled: Boolean): Modifier = modifier.verticalScroll(state, enabled)

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun n(composer: Composer): ScrollState {
        var state: ScrollState? = null
        val body: @Composable () -> Unit = { state = rememberScrollState() }
        (body as (Composer, Int) -> Unit).invoke(composer, 1)
        return state!!
    }

    /** i is clickable(onClick) with the other parameters at their defaults (mask 15). */
    @JvmStatic
    fun i(modifier: Modifier, enabled: Boolean, label: String?, role: Any?, indication: Any?, onClick: () -> Any?, mask: Int): Modifier =
        modifier.clickable { onClick() }
}
