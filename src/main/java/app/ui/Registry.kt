/*
 * Collects registered callbacks in a list; nothing here removes or calls them.
 */
package app.ui

/** Holds dispose callbacks. */
class Registry {
    val callbacks = Callbacks()

    class Callbacks {
        private val list = ArrayList<Function1<*, *>>()

        fun register(callback: Function1<*, *>) {
            list.add(callback)
        }
    }
}
