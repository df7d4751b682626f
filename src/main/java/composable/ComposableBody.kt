package composable

/** Invented name of a row-scoped composable body. */
typealias ComposableBody = @androidx.compose.runtime.Composable androidx.compose.foundation.layout.RowScope.() -> Unit
