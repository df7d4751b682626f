package layout

import java.util.WeakHashMap

/** Invented holder of the per-view insets cache (read only, as a leftover). */
object InsetsHolder {
    @JvmStatic val viewInsets: WeakHashMap<Any, Any> = WeakHashMap()
}
