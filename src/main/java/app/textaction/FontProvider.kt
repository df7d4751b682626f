package app.textaction

import android.content.Context
import androidx.emoji2.text.DefaultEmojiCompatConfig

/** A downloadable emoji font provider found on the device, with the worker that loads it. */
class FontProvider(val worker: Worker)

/** The device's emoji font provider (DefaultEmojiCompatConfig), or null when there is none. */
fun findFontProvider(context: Context): FontProvider? =
    DefaultEmojiCompatConfig.create(context)?.let { FontProvider(Worker(it)) }
