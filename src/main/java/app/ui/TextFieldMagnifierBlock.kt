package app.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Density

/** The platform-magnifier block of the legacy text field (foundation-internal): no magnifier here. */
class TextFieldMagnifierBlock(private val density: Density, private val size: MutableState<Any?>, private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = Modifier
}
