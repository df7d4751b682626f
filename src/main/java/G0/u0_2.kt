package G0

import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFontFamilyResolver
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.compose.ui.platform.LocalWindowInfo

/** Obfuscated holder of platform composition locals. */
object u0_2 {
    @JvmField val h = LocalDensity
    @JvmField val k = LocalFontFamilyResolver
    @JvmField val n = LocalLayoutDirection
    @JvmField val s = LocalViewConfiguration
    @JvmField val t = LocalWindowInfo
}
