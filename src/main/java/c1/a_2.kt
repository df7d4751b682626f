package c1

import androidx.compose.ui.unit.Constraints

/** Obfuscated Constraints facade over packed values: d hasBoundedWidth, h maxWidth, j minWidth, g maxHeight. */
object a_2 {
    private val box = Constraints::class.java.getMethod("box-impl", Long::class.javaPrimitiveType)
    private val unbox = Constraints::class.java.getMethod("unbox-impl")

    @JvmStatic fun of(packed: Long): Constraints = box.invoke(null, packed) as Constraints
    @JvmStatic fun pack(constraints: Constraints): Long = unbox.invoke(constraints) as Long

    @JvmStatic fun d(packed: Long): Boolean = of(packed).hasBoundedWidth
    @JvmStatic fun h(packed: Long): Int = of(packed).maxWidth
    @JvmStatic fun j(packed: Long): Int = of(packed).minWidth
    @JvmStatic fun g(packed: Long): Int = of(packed).maxHeight
}
