package app.textaction

import android.content.Context

/** Holds the context the emoji font loader starts from. */
class EmojiCompatContext(val appContext: Context)
