/*
 * Loads an app's launcher icon as a Compose ImageBitmap, reading AppUtils.iconCache first and
 * storing each newly loaded icon there for later calls.
 */
package app.ui2

import android.content.Context
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import app.graphics.ImageUtils

class AppIconLoader(
    private val packageName: String,
    private val context: Context,
) {
    suspend fun load(): ImageBitmap? {
        val cached = AppUtils.iconCache[packageName]
        if (cached != null) return cached

        // Any failure, such as an unknown package name, gives null and leaves the cache unchanged.
        return runCatching {
            val packageManager = context.packageManager
            val applicationInfo = packageManager.getApplicationInfo(packageName, 0)
            val drawable = applicationInfo.loadIcon(packageManager)
            val bitmap = ImageUtils.drawableToBitmap(drawable)
            val icon = bitmap.asImageBitmap()
            AppUtils.iconCache[packageName] = icon
            icon  // return the non-null bitmap explicitly
        }.getOrNull()
    }
}
