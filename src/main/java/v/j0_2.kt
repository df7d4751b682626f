package v

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

/** Obfuscated name of the padding-values class (start, top, end, bottom in dp). */
class j0_2(start: Float, top: Float, end: Float, bottom: Float) : PaddingValues by PaddingValues(start.dp, top.dp, end.dp, bottom.dp)
