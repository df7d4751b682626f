package c1

import androidx.compose.ui.unit.IntSize

/** Obfuscated IntSize from its packed value (width high, height low). */
fun l_2(packed: Long): IntSize = IntSize((packed shr 32).toInt(), (packed and 0xFFFFFFFFL).toInt())
