/*
 * Lets callers that hold an explicit Composer run the Compose animated-state helpers; each call
 * runs the helper inside callComposable and returns its animated State.
 */
package app.layout.flow

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.unit.Dp

/** animateDpAsState / animateFloatAsState as hand-lowered bodies call them (explicit composer and masks). */
object AnimatedValues {
    /**
     * The changed and defaults masks are accepted but not passed on; animateDpAsState gets only
     * target and spec.
     */
    @JvmStatic
    fun animateDp(target: Dp, spec: AnimationSpec<Dp>, composer: Composer, changed: Int, defaults: Int): State<Dp> =
        composer.callComposable { animateDpAsState(target, spec) }

    @JvmStatic
    fun animateFloat(target: Float, spec: AnimationSpec<Float>, label: String, composer: Composer, changed: Int, defaults: Int): State<Float> =
        composer.callComposable { animateFloatAsState(target, spec, label = label) }
}
