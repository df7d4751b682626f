/*
 * Suspends while the value snaps to 1, grows to 1.2 in 60 ms and returns to 1 in 160 ms.
 */
package app.ui2

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween

private suspend fun PulseAnimation(animatable: Animatable<Float, AnimationVector1D>) {
                    animatable.snapTo(1f); 
                    animatable.animateTo(1.2f, tween(60))
                    animatable.animateTo(1f, tween(160))
                }
