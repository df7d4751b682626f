package app.ui

import androidx.compose.foundation.interaction.PressInteraction
import kotlinx.coroutines.CoroutineScope

/** Emits the cancel of the hover press on focus loss. */
class TargetCancel(private val player: Player, private val target: Target, private val unused: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        player.interactionSource?.emit(PressInteraction.Cancel(target.press))
    }
}
