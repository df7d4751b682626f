/*
 * Puts three unrelated callbacks behind one (Any) -> Unit, chosen by actionKind, and casts the
 * constructor slots differently for each kind. Kinds 0 and 1 add or remove the given package name
 * in scopeApps and persist the result through applyProfileChange. Any other kind draws the
 * content, then overlays the image when the callback returns true.
 */
package app.ui2

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ImageBitmap
import app.profiles.ProfileStore
import app.profiles.VibrationProfile
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

class ValueActionRunner(
    private val actionKind: Int,
    private val actionState: Any,
    private val actionArg: Any,
    private val actionContext: Any,
    private val readOnlyOrMirrored: Boolean,
) : (Any) -> Unit {
    /**
     * In kinds 0 and 1, readOnlyOrMirrored goes to applyProfileChange; otherwise it selects mirrored
     * drawing.
     */
    override fun invoke(result: Any) {
        when (actionKind) {
            0 -> {
                val state = actionState as MutableState<VibrationProfile>
                val store = actionArg as ProfileStore
                val ctx = actionContext as Context
                val pkg = result as String
                val current = state.value
                ProfileUpdater.applyProfileChange(
                    readOnlyOrMirrored,
                    store,
                    ctx,
                    state,
                    current.copy(scopeApps = current.scopeApps + pkg),
                )
            }
            1 -> {
                val state = actionState as MutableState<VibrationProfile>
                val store = actionArg as ProfileStore
                val ctx = actionContext as Context
                val pkg = result as String
                val current = state.value
                // Removing a package that is not in scopeApps yields an equal collection, and that
                // collection is still passed to applyProfileChange.
                ProfileUpdater.applyProfileChange(
                    readOnlyOrMirrored,
                    store,
                    ctx,
                    state,
                    current.copy(scopeApps = current.scopeApps - pkg),
                )
            }
            else -> {
                val callback = actionState as () -> Any?
                val image = actionArg as ImageBitmap
                val colorFilter = actionContext as ColorFilter
                val drawScope = result as ContentDrawScope
                // The content is drawn first, so the image sits on top of it. The content is drawn
                // even when the callback returns false.
                drawScope.drawContent()
                // The callback is read again on each invoke, so its answer turns the overlay on or
                // off without rebuilding this object.
                if (callback() as Boolean) {
                    if (readOnlyOrMirrored) {
                        // Espelha horizontalmente o desenho em torno do centro
                        val center = drawScope.center
                        val drawContext = drawScope.drawContext
                        val savedSize = drawContext.size
                        drawContext.canvas.save()
                        try {
                            // Scaling x by -1 about the center maps a point at x to 2*center.x -
                            // x. With a width of 100, x=10 lands at 90.
                            drawContext.transform.scale(-1.0f, 1.0f, center)
                            drawScope.drawImage(image, colorFilter = colorFilter)
                        } finally {
                            // Restoring in finally keeps the flip from reaching later drawing even
                            // if drawImage throws.
                            drawContext.canvas.restore()
                            drawContext.size = savedSize
                        }
                    } else {
                        drawScope.drawImage(image, colorFilter = colorFilter)
                    }
                }
            }
        }
    }
}
