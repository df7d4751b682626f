package layout

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.ui.unit.Density

/** InsetsWithDensity(insets, density): the insets as padding values. */
fun InsetsWithDensity(insets: WindowInsets, density: Density): PaddingValues = insets.asPaddingValues(density)
