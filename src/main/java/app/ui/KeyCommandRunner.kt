package app.ui

import kotlin.jvm.internal.Ref

/** Runs a key command on a prepared selection; [handled] reports whether it was consumed. */
class KeyCommandRunner(private val directive: KeyState.Directive, private val state: KeyState, private val handled: Ref.BooleanRef, private val kind: Int) : (TextFieldPreparedSelection) -> Unit {
    override fun invoke(lookup: TextFieldPreparedSelection) {
        handled.element = !directive.editsText || state.editable
    }
}
