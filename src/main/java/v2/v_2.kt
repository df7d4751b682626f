package v2

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/** Obfuscated kotlinx facade: d coroutineScope, o/n isActive, p launch. */
object v_2 {
    @JvmStatic
    suspend fun d(block: app.ui.DragGesturesWithObserver) = coroutineScope { block.invoke(this) }

    @JvmStatic
    fun o(scope: CoroutineScope): Boolean = scope.isActive

    @JvmStatic
    fun n(context: CoroutineContext): Boolean = context.isActive

    @JvmStatic
    fun p(scope: CoroutineScope, block: suspend CoroutineScope.() -> Unit): Job = scope.launch(block = block)
}
