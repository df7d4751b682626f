package com.evnelin.rhythmictouch.systemui

/** One band of the module's spectrum: its index, its level (0..1 when in range) and its frequency range in Hz. */
data class SpectrumBand(val index: Int, val value: Float = 0f, val freqStart: Float = 0f, val freqEnd: Float = 0f)
