@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package v

import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.ui.Modifier

/** Obfuscated name of the weight modifier (Modifier.weight(weight, fill) of a row or column). */
fun Y_2(weight: Float, fill: Boolean): Modifier = LayoutWeightElement(weight, fill)
