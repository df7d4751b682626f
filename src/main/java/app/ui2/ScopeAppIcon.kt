/*
 * Draws a scope entry's icon by delegating to AppUtils.AppIcon.
 */
package app.ui2

import android.content.Context
import androidx.compose.runtime.Composable

@Composable
fun ScopeAppIcon(context: Context, app: AppEntry) {
    AppUtils.AppIcon(context, app.packageName)
}
