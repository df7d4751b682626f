package app.layout.flow

import java.util.WeakHashMap

/** The per-view cache of window insets (WindowInsetsHolder.viewMap, internal to Compose; read only, as a leftover). */
object WindowInsetsHolder {
    @JvmStatic val viewMap: WeakHashMap<Any, Any> = WeakHashMap()
}
