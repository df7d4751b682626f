package Q

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/** Obfuscated facade: x(n) is n.sp. */
object k0_2 {
    @JvmStatic
    @JvmName("x")
    fun x(value: Int): TextUnit = value.sp
    @JvmStatic fun E(element: Any?): List<Any?> = listOf(element)

    @JvmStatic fun B(initializer: () -> Any?): Lazy<Any?> = lazy(LazyThreadSafetyMode.NONE, initializer)

    @JvmStatic fun q(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): androidx.compose.ui.unit.Constraints =
        androidx.compose.ui.unit.Constraints(minWidth, maxWidth, minHeight, maxHeight)
}
