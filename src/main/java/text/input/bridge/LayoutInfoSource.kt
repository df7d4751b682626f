package text.input.bridge

/** A lazy-list state as DeferredCall kind 26 reads it: layoutInfo() its layout info, value a value of it. */
interface LayoutInfoSource {
    fun layoutInfo(): LayoutInfo

    interface LayoutInfo {
        val value: Any?
    }
}
