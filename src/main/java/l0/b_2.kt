package l0

import androidx.compose.ui.geometry.Offset

/** Obfuscated boxed Offset from its packed value. */
fun b_2(packed: Long): Offset =
    if (packed == 9205357640488583168L) Offset.Unspecified
    else Offset(Float.fromBits((packed shr 32).toInt()), Float.fromBits((packed and 0xffffffffL).toInt()))
