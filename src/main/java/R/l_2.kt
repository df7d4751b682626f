package R

import androidx.compose.runtime.Composer

/** Obfuscated holder of Composer.Empty, the rememberedValue() sentinel. */
object l_2 {
    @JvmField
    val a: Any = Composer.Empty
}
