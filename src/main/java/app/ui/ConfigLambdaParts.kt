package app.ui

import androidx.compose.animation.core.Animation
import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.EditProcessor
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.TextInputService
import androidx.compose.ui.text.input.TextInputSession
import java.util.concurrent.atomic.AtomicReference
import kotlin.jvm.internal.Ref
import kotlin.math.abs

// The library internals that ConfigLambda's cases 0, 1 and 5 to 8 work on (text input session
// start, animation and scroll frame blocks). Each hands on to the public API where there is one.

// Case 0: starting a text input session while the field is focused.
/** A text field's input state: focus, its edit processor and callbacks, and the running session. */
class TextFieldInputState(
    private val focused: Boolean,
    val editProcessor: EditProcessor,
    val onValueChange: (TextFieldValue) -> Unit,
    val onImeAction: (ImeAction) -> Unit,
) {
    var inputSession: InputSession? = null
    fun hasFocus() = focused
}

/** The text input service and its current session. */
class InputServiceState(service: TextInputService) {
    val platformService = PlatformInputService(service)
    val currentSession = AtomicReference<InputSession?>(null)
}

/** Starts input on the service (TextInputService.startInput). */
class PlatformInputService(private val service: TextInputService) {
    var session: TextInputSession? = null

    fun startInput(value: TextFieldValue, options: ImeOptions, onEditCommand: (List<EditCommand>) -> Unit, onImeAction: (ImeAction) -> Unit) {
        @Suppress("DEPRECATION")
        session = service.startInput(value, options, onEditCommand, onImeAction)
    }
}

/** A started input session. */
class InputSession(val service: InputServiceState, val platformService: PlatformInputService)

/** The edit-command callback: applies the commands and reports the new value while a session runs. */
fun EditCommandCallback(
    kind: Int,
    processor: EditProcessor,
    onValueChange: (TextFieldValue) -> Unit,
    session: Ref.ObjectRef<InputSession>,
    flag: Boolean,
): (List<EditCommand>) -> Unit = { commands -> if (session.element != null) onValueChange(processor.apply(commands)) }

/** The effect's dispose handle (nothing to undo here). */
class ResultHandle : DisposableEffectResult {
    override fun dispose() {}
}

// Case 1: run, maybe close, then commit.
interface Committer {
    fun commit(token: Token)
}

class Token

// Cases 5 to 8: animation and scroll frames.
/** One running animation frame (AnimationScope). */
class Frame(private val scope: AnimationScope<Float, AnimationVector1D>) {
    val valueState: State<Float> = object : State<Float> {
        override val value: Float get() = scope.value
    }
    val velocity: AnimationVector1D get() = scope.velocityVector
    val converter: TwoWayConverter<Float, AnimationVector1D> get() = scope.typeConverter
    fun cancel() = scope.cancelAnimation()
}

/** An animation's state (value). */
class AnimationValueState(initial: Float) {
    val valueState: MutableState<Float> = mutableStateOf(initial)
}

/** An animatable with bounds: its state and the clamp to the bounds. */
class BoundedAnimatable(val state: AnimationValueState, private val lowerBound: Float, private val upperBound: Float) {
    fun clamp(value: Float): Float = value.coerceIn(lowerBound, upperBound)
}

object AnimationSupport {
    fun updateState(scope: Frame, state: AnimationValueState) {
        state.valueState.value = scope.valueState.value
    }
}

/** An infinite transition: start time, its animations and whether any still runs. */
class Timeline(val animations: Animators) {
    var startTime = Long.MIN_VALUE
    val running = mutableStateOf(false)
    val refreshNeeded = mutableStateOf(false)
}

class Animators(val content: Array<Animator?>) {
    val size get() = content.size
}

/** One animation of a transition. */
class Animator(val timeline: Timeline, val animation: Animation<Any?, *>) {
    var restart = false
    var finished = false
    var startOffset = 0L
    val valueState: MutableState<Any?> = mutableStateOf(animation.targetValue)
}

class Owner

/** A scroll step: scrolls by a delta in a scope and returns what was consumed. */
interface ScrollingLogic {
    fun performScroll(scope: NestedScrollScope, delta: Float): Float
}

interface NestedScrollScope

object ScrollDeltas {
    fun isZero(delta: Float): Boolean = delta.isNaN() || abs(delta) < 0.5f
}
