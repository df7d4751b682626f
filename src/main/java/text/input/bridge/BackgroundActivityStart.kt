package text.input.bridge

import android.app.ActivityOptions
import android.os.Build

/** Allows the background activity start of a sent PendingIntent (API 34 and up); returns [options]. */
fun allowBackgroundActivityStart(options: ActivityOptions): ActivityOptions {
    if (Build.VERSION.SDK_INT >= 34) {
        options.setPendingIntentBackgroundActivityStartMode(ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED)
    }
    return options
}
