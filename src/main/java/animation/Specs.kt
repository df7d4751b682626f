package animation

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.tween

/** Invented facade: tween(duration, easing) in its defaults form (null easing = FastOutSlowIn). */
object Specs {
    @JvmStatic
    fun <T> tween(durationMillis: Int, easing: Easing?, defaults: Int): TweenSpec<T> =
        tween(durationMillis, easing = easing ?: FastOutSlowInEasing)
}
