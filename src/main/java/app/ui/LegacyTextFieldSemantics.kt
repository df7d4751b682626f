package app.ui

import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue

/**
 * The legacy text field's semantics (foundation-internal): the offset mapping, whether it is
 * enabled, the value, the selection manager and the state that takes new values.
 */
class LegacyTextFieldSemantics(
    @JvmField val offsetMapping: OffsetMapping,
    @JvmField val enabled: Boolean,
    @JvmField val value: TextFieldValue,
    @JvmField val manager: TextFieldSelectionManager,
    @JvmField val state: State,
) {
    class State(@JvmField val onValueChange: Function1<Any?, Any?>)
}
