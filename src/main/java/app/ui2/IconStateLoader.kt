/*
 * Fills iconState with an app icon at most once, loading it on the IO dispatcher through
 * AppIconLoader.
 */
package app.ui2

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.ImageBitmap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class IconStateLoader(
    private val iconState: MutableState<ImageBitmap?>,
    private val packageName: String,
    private val context: Context,
) {
    suspend fun load() {
        if (iconState.value != null) return
        // A null result from a failed load leaves iconState unset, so a later call tries again.
        withContext(Dispatchers.IO) {
            AppIconLoader(packageName, context).load()
        }?.let { iconState.value = it }
    }
}
