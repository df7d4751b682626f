package C

import androidx.compose.runtime.Composer

/**
 * Obfuscated facade of the legacy text field's private selection toolbar and handles (h); that
 * text field is foundation-internal and none of the app's fields use it, so there is nothing to show.
 */
object s0_2 {
    @JvmStatic
    fun h(manager: Q.d0_2, show: Boolean, composer: Composer, changed: Int) = Unit
}
