package Q

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.spring
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope

/** The effect that makes [animatable] follow [target]'s value (each new value animated to with a spring). */
@Suppress("UNCHECKED_CAST")
fun M_2(target: State<Any?>, animatable: Animatable<*, *>, unused: Any?): suspend CoroutineScope.() -> Unit = {
    val anim = animatable as Animatable<Any?, *>
    snapshotFlow { target.value }.collect { anim.animateTo(it, spring()) }
}
