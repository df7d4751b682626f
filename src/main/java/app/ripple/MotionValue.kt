package app.ripple

import androidx.compose.animation.core.FloatSpringSpec

/**
 * One axis of the overscroll snap-back: a spring from where [start] puts it to its target, moved
 * on frame by frame with [advance]. The physics is the animation library's FloatSpringSpec
 * (critically damped; at rest within half a pixel).
 */
class MotionValue {
    private val spring = FloatSpringSpec(visibilityThreshold = 0.5f)
    private var from = 0f
    private var to = 0f
    private var velocity = 0f
    private var playTimeNanos = 0L

    /** Where the spring is now. */
    var position = 0f
        private set

    fun start(from: Float, to: Float, velocity: Float) {
        this.from = from
        this.to = to
        this.velocity = velocity
        playTimeNanos = 0L
        position = from
    }

    /** Moves the spring on by [seconds]; true once it has come to rest at its target. */
    fun advance(seconds: Float): Boolean {
        playTimeNanos += (seconds * 1e9f).toLong()
        val done = playTimeNanos >= spring.getDurationNanos(from, to, velocity)
        position = if (done) to else spring.getValueFromNanos(playTimeNanos, from, to, velocity)
        return done
    }
}
