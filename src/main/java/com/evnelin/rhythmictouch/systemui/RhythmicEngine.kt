package com.evnelin.rhythmictouch.systemui

/** The module's rhythm engine: only the Long callback that the app code hands on (it keeps the last value). */
class RhythmicEngine {
    /** The last value handed in; 0 before the first. */
    var lastValue = 0L
        private set

    fun handleLong(value: Long) {
        lastValue = value
    }

    companion object {
        @JvmStatic
        fun handleLong(engine: RhythmicEngine, value: Long) = engine.handleLong(value)
    }
}
