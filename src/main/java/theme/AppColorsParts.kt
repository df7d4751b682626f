package theme

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color

/** The divider / outline colour as a State. */
val app.theme.AppColors.outline: State<Color> get() = app.theme.AppColors.Fixed(divider)

/** The colour's packed value. */
val Color.packed: Long get() = value.toLong()
