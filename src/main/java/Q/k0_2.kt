package Q

/** Obfuscated merged facade: E listOf, B lazy (no lock), q packed Constraints. */
object k0_2 {
    @JvmStatic fun E(element: Any?): List<Any?> = listOf(element)

    @JvmStatic fun B(initializer: () -> Any?): Lazy<Any?> = lazy(LazyThreadSafetyMode.NONE, initializer)

    @JvmStatic fun q(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long =
        c1.a_2.pack(androidx.compose.ui.unit.Constraints(minWidth, maxWidth, minHeight, maxHeight))

    /** x(n) is n.sp. */
    @JvmStatic fun x(value: Int): androidx.compose.ui.unit.TextUnit = androidx.compose.ui.unit.TextUnit(value.toFloat(), androidx.compose.ui.unit.TextUnitType.Sp)
}
