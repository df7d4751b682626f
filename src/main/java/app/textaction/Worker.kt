package app.textaction

import androidx.emoji2.text.EmojiCompat
import androidx.emoji2.text.FontRequestEmojiCompatConfig
import java.util.concurrent.Executor

/** Loads the emoji font of [config] on [executor] (set under [lock]) through EmojiCompat.init. */
class Worker(private val config: FontRequestEmojiCompatConfig) {
    val lock = Any()
    var executor: Executor? = null

    fun load(loader: EmojiCompatLoader) {
        synchronized(lock) { executor?.let { config.setLoadingExecutor(it) } }
        config.registerInitCallback(loader)
        EmojiCompat.init(config)
    }
}
