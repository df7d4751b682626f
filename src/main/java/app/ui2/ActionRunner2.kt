package app.ui2

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ImageBitmap
import app.profiles.ProfileStore
import app.profiles.VibrationProfile
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawTransform

/**
 * actionKind decides which types actionState, actionArg and actionContext must hold; a mismatch
 * throws ClassCastException at the cast.
 */
class ActionRunner2(
    private val actionKind: Int,
    private val actionState: Any,
    private val actionArg: Any,
    private val actionContext: Any,
    private val isRefresh: Boolean,
) : (Any) -> Unit {
    /**
     * In kinds 0 and 1, isRefresh goes to applyProfileChange; otherwise it selects mirrored
     * drawing.
     */
    override fun invoke(result: Any) {
        when (actionKind) {
            // Adds the package name passed as result to the profile's scopeApps.
            0 -> {
                val state = actionState as MutableState<VibrationProfile>
                val store = actionArg as ProfileStore
                val ctx = actionContext as Context
                val pkg = result as String
                val current = state.value
                ProfileUpdater.applyProfileChange(
                    isRefresh,
                    store,
                    ctx,
                    state,
                    current.copy(scopeApps = current.scopeApps + pkg),
                )
            }
            // Removes the package name passed as result from scopeApps; an absent name leaves it
            // unchanged.
            1 -> {
                val state = actionState as MutableState<VibrationProfile>
                val store = actionArg as ProfileStore
                val ctx = actionContext as Context
                val pkg = result as String
                val current = state.value
                ProfileUpdater.applyProfileChange(
                    isRefresh,
                    store,
                    ctx,
                    state,
                    current.copy(scopeApps = current.scopeApps - pkg),
                )
            }
            else -> {
                // The callback must return a Boolean; drawing happens only when it returns true.
                val callback = actionState as () -> Any?
                val wrapper = actionArg as ImageBitmap
                val scope = actionContext as ColorFilter
                val callbackResult = result as ContentDrawScope
                callbackResult.drawContent()
                val root = callbackResult
                if (callback() as Boolean) {
                    if (isRefresh) {
                        // Espelha horizontalmente o desenho em torno do centro
                        val t = root.center
                        val tail = root.drawContext
                        val savedSize = tail.size
                        tail.canvas.save()
                        // The finally block restores the saved state even if drawing throws.
                        try {
                            (tail.transform as DrawTransform).scale(-1.0f, 1.0f, t)
                            root.drawImage(wrapper, colorFilter = scope)
                        } finally {
                            tail.canvas.restore()
                            tail.size = savedSize
                        }
                    } else {
                        root.drawImage(wrapper, colorFilter = scope)
                    }
                }
            }
        }
    }
}
