package a

import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.style.ResolvedTextDirection

/** Obfuscated icon facade: e caches the config (file) icon. */
object a_2 {
    @JvmField
    var e: ImageVector? = null
    @JvmField var k: ImageBitmap? = null
    @JvmField var l: Canvas? = null
    @JvmField var m: o0.b_2? = null

    @JvmStatic
    fun u(layout: TextLayoutResult, offset: Int): ResolvedTextDirection = layout.getBidiRunDirection(offset)

    /** The magnifier centre (packed Offset): unspecified here, the text-field selection manager being internal to Compose. */
    @JvmStatic
    fun j(state: Any?, manager: Any?, layout: Any?, magnifierSize: Long): Long = 9205357640488583168L
}
