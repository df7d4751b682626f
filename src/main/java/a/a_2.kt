package a

import androidx.compose.ui.graphics.vector.ImageVector

/** Obfuscated icon facade: e caches the config (file) icon. */
object a_2 {
    @JvmField
    var e: ImageVector? = null
}
