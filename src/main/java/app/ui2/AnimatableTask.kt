package app.ui2

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope

/** A short pulse of [animatable]: from 1 up to 1.2 and back. */
@Suppress("UNCHECKED_CAST")
fun AnimatableTask(animatable: Any): suspend CoroutineScope.() -> Unit = {
    animatable as Animatable<Float, AnimationVector1D>
    animatable.snapTo(1f)
    animatable.animateTo(1.2f, tween(60))
    animatable.animateTo(1f, tween(160))
}
