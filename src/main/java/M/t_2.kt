package M

import androidx.compose.ui.text.input.TextFieldValue

/**
 * Obfuscated legacy text-field semantics node (foundation-internal): x offset mapping, w enabled,
 * u value, y selection manager, v state (whose v takes new values).
 */
class t_2(
    @JvmField val x: Mapping,
    @JvmField val w: Boolean,
    @JvmField val u: TextFieldValue,
    @JvmField val y: app.ui.TextFieldSelectionManager,
    @JvmField val v: State,
) {
    fun interface Mapping { fun b(offset: Int): Int }

    class State(@JvmField val v: Function1<Any?, Any?>)
}
