package app.ui2

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.profiles.RhythmicConfigStore

/**
 * Runs the configuration work on the IO dispatcher.
 */
class LaunchConfigCoroutine(
    val context: Context,
    val valueState: MutableState<String>,
    val store: RhythmicConfigStore,
    val statusState: MutableState<String>,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is unused. The caller stays suspended until the IO work returns and then
     * resumes on its own dispatcher.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.IO, ConfigIoTask(context, valueState, store, statusState))
    }
}

/**
 * The IO work of [LaunchConfigCoroutine]: the stored settings as JSON (RhythmicConfigStore.exportJson)
 * go to [valueState]; when they can't be read, the reason goes to [statusState].
 */
internal class ConfigIoTask(
    val context: Context,
    val valueState: MutableState<String>,
    val store: RhythmicConfigStore,
    val statusState: MutableState<String>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            valueState.value = store.exportJson()
        } catch (e: Exception) {
            statusState.value = e.message ?: e.toString()
        }
    }
}
