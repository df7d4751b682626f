package semantics

/** Invented name of the set-progress AccessibilityAction. */
typealias SemanticsAction = androidx.compose.ui.semantics.AccessibilityAction<(Float) -> Boolean>
