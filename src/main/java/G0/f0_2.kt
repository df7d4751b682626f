package G0

import android.app.ActivityOptions
import android.os.Build

/** Obfuscated platform helper: f allows the background activity start of a sent PendingIntent (API 34). */
object f0_2 {
    @JvmStatic
    fun f(options: ActivityOptions): ActivityOptions {
        if (Build.VERSION.SDK_INT >= 34) {
            options.setPendingIntentBackgroundActivityStartMode(ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED)
        }
        return options
    }
}
