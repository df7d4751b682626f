package modifier

/** Invented name of Modifier. */
typealias UiModifier = androidx.compose.ui.Modifier
