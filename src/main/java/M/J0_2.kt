package M

import androidx.compose.runtime.State

/** Obfuscated derived handle value: a its handle state (d start, e end; e(start, end) combines them). */
class J0_2(@JvmField val a: HandleState) {
    abstract class HandleState(@JvmField val d: State<Any?>, @JvmField val e: State<Any?>) {
        abstract fun e(start: F0_2, end: E0_2): Any?
    }
}
