@file:JvmName("AnimatableExt")

package m

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

/** Obfuscated name of Animatable (Float); d() is its value. */
typealias c_2 = Animatable<Float, AnimationVector1D>

fun Animatable<*, *>.d(): Any? = value
