/*
 * Runs tap detection on a pointer input scope as a hand-built suspend lambda. invoke makes a fresh
 * instance bound to the given continuation and starts it. invokeSuspend then steps a two-state
 * machine keyed by label: it suspends inside TapGestures.detect and returns Unit once resumed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.ui

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure

class RestartCoroutine(
  @JvmField val pointerInputScope: PointerInputScope,
  @JvmField val onTap: (Offset) -> Unit,
  completion: Continuation<Any?>,
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Any?>, Any?> {
  /**
   * Resume point: 0 before the first step, 1 once detect has been started; any other value throws.
   */
  @JvmField var label: Int = 0

  /**
   * Runs a new instance, so each invocation keeps its own label.
   */
  override fun invoke(p1: CoroutineScope, p2: Continuation<Any?>): Any? = (this.create(p1, p2) as RestartCoroutine).invokeSuspend(Result.success(Unit))

  override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> = RestartCoroutine(this.pointerInputScope, this.onTap, completion as Continuation<Any?>)

  override fun invokeSuspend(result: Result<Any?>): Any? {
    when (this.label) {
      0 -> {
        result.throwOnFailure()
        val block = GestureCallback(this.onTap, 1)
        // Set before the call so that a resume after suspension enters branch 1.
        this.label = 1
        val outcome = TapGestures.detect(this.pointerInputScope, null, block, this, 7)
        if (outcome === COROUTINE_SUSPENDED) {
          return COROUTINE_SUSPENDED
        }

      }

      1 -> {
        result.throwOnFailure()
      }

      else -> {
        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
      }
    }

    return Unit
  }
}
