package text.input.bridge

import androidx.compose.ui.MotionDurationScale
import kotlin.coroutines.CoroutineContext

/** The animation duration scale of [context] (1 without a MotionDurationScale), as animation-core reads it. */
fun durationScale(context: CoroutineContext): Float = context[MotionDurationScale]?.scaleFactor ?: 1f
