package app.textaction

import androidx.emoji2.text.EmojiCompat
import java.util.concurrent.ThreadPoolExecutor

/** Init callback of a background emoji load: a failure goes to [callback]; either way the executor stops. */
class EmojiCompatLoader(private val callback: MetadataRepoLoaderCallback, private val executor: ThreadPoolExecutor) : EmojiCompat.InitCallback() {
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
