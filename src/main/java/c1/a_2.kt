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

    @JvmStatic fun i(packed: Long): Int = of(packed).minHeight

    /** copy with a defaults mask (bit set: keep that bound). */
    @JvmStatic
    fun a(packed: Long, minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int, mask: Int): Constraints {
        val c = of(packed)
        return c.copy(
            if (mask and 1 != 0) c.minWidth else minWidth,
            if (mask and 2 != 0) c.maxWidth else maxWidth,
            if (mask and 4 != 0) c.minHeight else minHeight,
            if (mask and 8 != 0) c.maxHeight else maxHeight,
        )
    }
}

/** The packed value of the constraints a measure block was handed (typed by the facade's name). */
val a_2.a: Long get() = a_2.pack(this as Any as Constraints)
