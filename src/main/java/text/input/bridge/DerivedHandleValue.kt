package text.input.bridge

import androidx.compose.runtime.State

/** A handle value derived from its handle state: combine gives it from the start and end values. */
class DerivedHandleValue(@JvmField val handleState: HandleState) {
    abstract class HandleState(@JvmField val start: State<Any?>, @JvmField val end: State<Any?>) {
        abstract fun combine(start: SelectionStartValue, end: SelectionEndValue): Any?
    }
}
