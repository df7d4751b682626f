package m

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector

/** Animatable.c(target, spec) is animateTo(target, spec). */
suspend fun <T, V : AnimationVector> Animatable<T, V>.c(targetValue: T, animationSpec: AnimationSpec<T>) =
    animateTo(targetValue, animationSpec)
