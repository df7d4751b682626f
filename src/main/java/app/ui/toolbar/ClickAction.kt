package app.ui.toolbar

/**
 * A toolbar back click (ids 21-24 from ToolbarLambda). It hands the id to [handler], which the
 * screen that shows the toolbar sets.
 */
class ClickAction(@JvmField val id: Int) : () -> Unit {
    override fun invoke() {
        handler?.invoke(id)
    }

    companion object {
        @JvmStatic
        var handler: ((Int) -> Unit)? = null
    }
}
