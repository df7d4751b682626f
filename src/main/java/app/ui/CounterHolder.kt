package app.ui

/** Holder of a shared counter (an AtomicInt). */
class CounterHolder(@JvmField val counter: Any?)
