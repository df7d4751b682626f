package R

import androidx.compose.runtime.DisposableEffectResult

/** Obfuscated name of DisposableEffectResult; a() is dispose(). */
interface F_2 : DisposableEffectResult {
    fun a()
    override fun dispose() = a()
}
