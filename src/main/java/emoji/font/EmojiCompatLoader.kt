package emoji.font

import androidx.emoji2.text.EmojiCompat
import emoji.loader.StreamsKt
import java.util.concurrent.ThreadPoolExecutor

/** Init callback of a background emoji load: a failure goes to [callback]; either way the executor stops. */
class EmojiCompatLoader(private val callback: StreamsKt, private val executor: ThreadPoolExecutor) : EmojiCompat.InitCallback() {
    override fun onInitialized() {
        executor.shutdown()
    }

    override fun onFailed(throwable: Throwable?) {
        try {
            callback.onFailed(throwable)
        } finally {
            executor.shutdown()
        }
    }
}
