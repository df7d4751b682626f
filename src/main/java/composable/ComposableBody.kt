package composable

/** Invented name of a row-scoped composable body in its compiled form (scope, composer, changed). */
typealias ComposableBody = Function3<androidx.compose.foundation.layout.RowScope, androidx.compose.runtime.Composer, Int, Unit>
