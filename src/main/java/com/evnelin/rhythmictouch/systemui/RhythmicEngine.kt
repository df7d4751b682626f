package com.evnelin.rhythmictouch.systemui

/** The module's rhythm engine: only the frame-time callback that the app code hands on. */
class RhythmicEngine {
    /** The last frame time handed in, in nanoseconds; 0 before the first. */
    var lastFrameNanos = 0L
        private set

    fun handleLong(frameNanos: Long) {
        lastFrameNanos = frameNanos
    }

    companion object {
        @JvmStatic
        fun handleLong(engine: RhythmicEngine, frameNanos: Long) = engine.handleLong(frameNanos)
    }
}
