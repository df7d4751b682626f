package Q

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** Obfuscated popup content of a selection handle: the default handle in [modifier]. */
class b_2(
    private val viewConfiguration: Any?,
    private val minTouchTargetSize: Long,
    private val isLeft: Boolean,
    private val modifier: Modifier,
    private val provider: l_2,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        app.ui3.defaultHandle(modifier, object : Function0<Any?> { override fun invoke(): Any? = true }, isLeft, composer, 0)
    }
}
