package app.ui2

/**
 * The legacy text field's private selection toolbar and handles; that text field is
 * foundation-internal and none of the app's fields use it, so there is nothing to show.
 */
fun SelectionToolbarAndHandles(manager: app.ui.TextFieldSelectionManager, show: Boolean, composer: androidx.compose.runtime.Composer, changed: Int) = Unit
