package common

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/** The app theme (its `color` is the background, see app/ui/SwitchLambdaNames.kt). */
typealias ThemeColor = app.theme.AppColors

/** The app theme local under another name. */
object ProfileUpdater {
    @JvmStatic val localColor get() = app.theme.LocalAppTheme
}

/** Invented holder of the sp text unit. */
object TextUnits {
    @JvmStatic fun fromSp(value: Int): TextUnit = value.sp
}
