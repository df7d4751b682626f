package semantics

/** Invented name of SemanticsPropertyReceiver. */
typealias SemanticsConfig = androidx.compose.ui.semantics.SemanticsPropertyReceiver
