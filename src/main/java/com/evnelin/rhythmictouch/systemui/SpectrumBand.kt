package com.evnelin.rhythmictouch.systemui

/** One band of the module's spectrum: its index and its level (0..1 when in range). */
data class SpectrumBand(val index: Int, val value: Float = 0f)
