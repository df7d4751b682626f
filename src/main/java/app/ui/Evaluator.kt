package app.ui

import kotlin.jvm.internal.Ref

/** Runs a key command on a prepared selection; [handled] reports whether it was consumed. */
class Evaluator(private val directive: KeyState.Directive, private val state: KeyState, private val handled: Ref.BooleanRef, private val kind: Int) : (Lookup) -> Unit {
    override fun invoke(lookup: Lookup) {
        handled.element = !directive.editsText || state.editable
    }
}
