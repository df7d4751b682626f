package G0

import androidx.compose.ui.platform.WindowInfo

/** Obfuscated names of WindowInfo (J0_2 its implementation); c() is isWindowFocused. */
typealias f1_2 = WindowInfo
typealias J0_2 = WindowInfo

fun WindowInfo.c(): Boolean = isWindowFocused
