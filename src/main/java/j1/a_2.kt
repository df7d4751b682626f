package j1

import android.os.Bundle
import androidx.core.os.bundleOf

/** Obfuscated merged facade: k coerceIn(Int), j coerceIn(Float), E until, d bundleOf. */
object a_2 {
    @JvmStatic fun k(value: Int, min: Int, max: Int): Int = value.coerceIn(min, max)
    @JvmStatic fun j(value: Float, min: Float, max: Float): Float = value.coerceIn(min, max)
    @JvmStatic fun E(from: Int, to: Int): IntRange = from until to
    @JvmStatic fun d(vararg pairs: Pair<String, Any?>): Bundle = bundleOf(*pairs)
}
