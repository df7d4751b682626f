package D0

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.layout

/** Obfuscated facade: j is Modifier.layout with a (scope, measurable, constraints) block. */
object y_2 {
    @JvmStatic
    fun j(modifier: Modifier, measure: Function3<Any?, Any?, Any?, Any?>): Modifier =
        modifier.layout { measurable, constraints -> measure.invoke(this, measurable, constraints) as MeasureResult }
}
