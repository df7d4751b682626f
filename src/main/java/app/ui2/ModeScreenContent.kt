package app.ui2

import android.content.Context
import androidx.compose.runtime.Composable

@Composable
fun ModeScreenContent(context: Context, modeItem: AppEntry) {
    // Draws the icon looked up by the entry's package name.
    AppUtils.AppIcon(context, modeItem.packageName)
}
