package m

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing

/** Obfuscated easing holder: b is FastOutSlowInEasing (tween's default). */
object w_2 {
    @JvmField
    val b: Easing = FastOutSlowInEasing
}
