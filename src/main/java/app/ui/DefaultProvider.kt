package app.ui

/** Default factory of a CompositionLocal: kind 3 gives the bottom bar's default display mode (icon and text), others none. */
class DefaultProvider(private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = if (kind == 3) app.layout.flow.NavItemLayout.IconAndText else null
}
