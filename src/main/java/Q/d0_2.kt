package Q

/**
 * Obfuscated name of the legacy text field's selection manager (foundation-internal; no public
 * API): h shows or hides the selection toolbar, t the handles, q sets the handle state.
 */
class d0_2 {
    @JvmField var toolbar: Boolean = false
    @JvmField var handles: Boolean = false
    @JvmField var handleState: Any? = null

    fun h(show: Boolean) { toolbar = show }
    fun t(show: Boolean) { handles = show }
    fun q(state: C.l0_2) { handleState = state }
}
