package z0

import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerType

/** Obfuscated name of PointerInputChange: i its type (Touch 1, Mouse 2, Stylus 3, Eraser 4), c its packed position, a() consume. */
typealias u_2 = PointerInputChange

val PointerInputChange.i: Int get() = when (type) {
    PointerType.Touch -> 1
    PointerType.Mouse -> 2
    PointerType.Stylus -> 3
    PointerType.Eraser -> 4
    else -> 0
}
val PointerInputChange.c: Long get() = (position.x.toRawBits().toLong() shl 32) or (position.y.toRawBits().toLong() and 0xffffffffL)
fun PointerInputChange.a() = consume()
