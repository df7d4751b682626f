@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package v

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

/** Obfuscated facade: a is rowMeasurePolicy(arrangement, alignment), run on the given composer. */
object n0_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun a(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy {
        var policy: MeasurePolicy? = null
        val body: @Composable () -> Unit = { policy = rowMeasurePolicy(arrangement, alignment) }
        (body as (Composer, Int) -> Unit).invoke(composer, 1)
        return policy!!
    }
}
