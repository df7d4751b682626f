package app.ui

import kotlin.jvm.internal.Ref

/** Runs a key command on a prepared selection; [handled] reports whether it was consumed. */
class KeyCommandRunner(private val command: KeyState.KeyCommand, private val state: KeyState, private val handled: Ref.BooleanRef, private val kind: Int) : (TextFieldPreparedSelection) -> Unit {
    override fun invoke(selection: TextFieldPreparedSelection) {
        handled.element = !command.editsText || state.editable
    }
}
