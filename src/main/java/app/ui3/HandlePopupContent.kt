package app.ui3

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** The popup content of a selection handle: the default handle in [modifier]. */
class HandlePopupContent(
    private val viewConfiguration: Any?,
    private val minTouchTargetSize: Long,
    private val isLeft: Boolean,
    private val modifier: Modifier,
    private val provider: OffsetProvider,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        defaultHandle(modifier, object : Function0<Any?> { override fun invoke(): Any? = true }, isLeft, composer, 0)
    }
}
