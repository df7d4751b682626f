package app.ripple

import app.ui3.computeEasing
import kotlin.jvm.internal.Ref

// kind 0 drives the horizontal axis, any other value the vertical one
class VelocityFrameCallback(
    val lastTime: Ref.LongRef,
    val owner: OverscrollController,
    val kind: Int
) : (Long) -> Boolean {

    /**
     * Advances the chosen axis motion by the time since the previous frame and writes the new
     * position as the offset. The shared lastTime carries the previous timestamp between callback
     * instances.
     */
    override fun invoke(time: Long): Boolean {
        when (kind) {
            0 -> {
                val anim = owner.xMotion
                // The first frame only stores its time and returns false, since there is no
                // earlier frame to measure from.
                if (lastTime.element == -1L) {
                    lastTime.element = time
                    return false
                }
                // Nanoseconds to seconds, e.g. a 16,000,000 ns gap gives 0.016.
                val elapsed = (time - lastTime.element) / 1e9f
                lastTime.element = time
                val isDone = anim.advance(elapsed)
                owner.setOffsetX(anim.position)
                // The drag always carries the sign of the current offset.
                owner.dragX = kotlin.math.sign(owner.offsetX) * computeEasing(
                    owner.offsetX,
                    owner.maxOverscrollX
                )
                // True ends the caller's frame loop.
                return isDone
            }

            else -> {
                // Same steps as the horizontal branch, on yMotion, offsetY and dragY.
                val anim = owner.yMotion
                if (lastTime.element == -1L) {
                    lastTime.element = time
                    return false
                }
                val elapsed = (time - lastTime.element) / 1e9f
                lastTime.element = time
                val isDone = anim.advance(elapsed)
                owner.setOffsetY(anim.position)
                owner.dragY = kotlin.math.sign(owner.offsetY) * computeEasing(
                    owner.offsetY,
                    owner.maxOverscrollY
                )
                return isDone
            }
        }
    }
}
