package P1

import android.content.Context
import app.ui2.SettingsScreens

/** Obfuscated settings helpers: c(context, url) opens the address in the browser. */
object D_2 {
    @JvmStatic
    fun c(context: Context, url: String) = SettingsScreens.openUrl(context, url)
}
