package c1

import androidx.compose.ui.unit.Constraints

/**
 * Obfuscated name of Constraints. Its packed field a stands for the constraints themselves; the
 * companion's a is copy with a defaults mask (bit set: keep that bound), j/h/i/g the four bounds,
 * d hasBoundedWidth; the Long forms take the packed value that Java-lowered bodies carry.
 */
typealias a_2 = Constraints

val Constraints.a: Constraints get() = this

fun Constraints.Companion.a(c: Constraints, minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int, mask: Int): Constraints =
    c.copy(
        if (mask and 1 != 0) c.minWidth else minWidth,
        if (mask and 2 != 0) c.maxWidth else maxWidth,
        if (mask and 4 != 0) c.minHeight else minHeight,
        if (mask and 8 != 0) c.maxHeight else maxHeight,
    )

fun Constraints.Companion.j(c: Constraints): Int = c.minWidth
fun Constraints.Companion.h(c: Constraints): Int = c.maxWidth
fun Constraints.Companion.i(c: Constraints): Int = c.minHeight
fun Constraints.Companion.g(c: Constraints): Int = c.maxHeight

private val box = Constraints::class.java.getMethod("box-impl", Long::class.javaPrimitiveType)
private val unbox = Constraints::class.java.getMethod("unbox-impl")

fun Constraints.Companion.of(packed: Long): Constraints = box.invoke(null, packed) as Constraints
fun Constraints.Companion.pack(constraints: Constraints): Long = unbox.invoke(constraints) as Long
fun Constraints.Companion.d(packed: Long): Boolean = of(packed).hasBoundedWidth
fun Constraints.Companion.h(packed: Long): Int = of(packed).maxWidth
fun Constraints.Companion.j(packed: Long): Int = of(packed).minWidth
fun Constraints.Companion.g(packed: Long): Int = of(packed).maxHeight
