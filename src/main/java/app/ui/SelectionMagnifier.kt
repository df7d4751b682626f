package app.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.spring
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.CoroutineScope

/** The magnifier's spring, settling within the displacement threshold. */
@JvmField
val MagnifierSpringSpec: SpringSpec<Offset> = SpringSpec(visibilityThreshold = Offset(1f, 1f))

/** The magnifier's displacement threshold (packed). */
@JvmField
val OffsetDisplacementThreshold: Long = Offset(1f, 1f).packedValue

/** The effect that makes [animatable] follow [target]'s value (each new value animated to with a spring). */
@Suppress("UNCHECKED_CAST")
fun animateToTargetEffect(target: State<Any?>, animatable: Animatable<*, *>, unused: Any?): suspend CoroutineScope.() -> Unit = {
    val anim = animatable as Animatable<Any?, *>
    snapshotFlow { target.value }.collect { anim.animateTo(it, spring()) }
}
