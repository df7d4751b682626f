/*
 * Stores one float and two objects and, depending on kind, uses them as a draw step, a value
 * mapping, a semantics block, a frame callback or an animation step. Kinds 0 and 3 draw after
 * drawContent: a horizontally shifted path and an inset rounded-rect border. Kind 1 maps a 0..1
 * fraction into a range with snapping, and kind 2 publishes range semantics with a set-progress
 * action. Kind 4 advances a ScrollAnimationState by frame time and reports the distance moved. Any
 * other kind feeds animation progress into scrollBy.
 */
package app.ui

import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawTransform
import androidx.compose.ui.semantics.AccessibilityAction
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.unit.Dp
import kotlin.jvm.internal.Ref

/**
 * Shared single-argument callback; [kind] selects the behaviour.
 */
class ValueLambda : Function1<Any?, Any?> {
  /**
   * The meaning of amount, first and second depends on kind.
   */
  @JvmField val kind: Int
  @JvmField val amount: Float
  @JvmField val first: Any?
  @JvmField val second: Any?

  constructor(amount: Float, first: Any?, second: Any?, kind: Int) {
    this.kind = kind
    this.amount = amount
    this.first = first
    this.second = second
  }

  /**
   * Fills the same fields as the first constructor, with second restricted to a function or null.
   */
  constructor(first: Any?, amount: Float, second: Function<*>?, kind: Int) {
    this.kind = kind
    this.first = first
    this.amount = amount
    this.second = second
  }

  /**
   * Fixes kind to 1: a value range, snap markers as fractions, and amount as the snap
   * distance.
   */
  constructor(range: ValueRange, markers: FloatArray, amount: Float) {
    this.kind = 1
    this.first = range
    this.second = markers
    this.amount = amount
  }

  override fun invoke(argument: Any?): Any? {
    return when (kind) {
      0 -> {
        val path = first as Path
        val brush = second as Brush
        val drawScope = argument as ContentDrawScope
        drawScope.drawContent()
        val context = drawScope.drawContext
        val previousSize = context.size
        // The canvas is saved here and restored in finally, together with the draw size, so the
        // translation never carries over to later drawing, even when drawPath throws.
        context.canvas.save()
        try {
          val transform = context.transform
          // Shifts the path right by amount pixels; a negative amount shifts it left.
          transform.translate(amount, 0.0f)
          val canvas = (transform.drawContext as CanvasDrawContext).canvas()
          val bits = 0L.toInt()
          // Zero bits decode to 0.0f, so the transform is applied about the top-left corner.
          canvas.translate(java.lang.Float.intBitsToFloat(bits), java.lang.Float.intBitsToFloat(bits))
          canvas.applyTransform()
          canvas.translate(-java.lang.Float.intBitsToFloat(bits), -java.lang.Float.intBitsToFloat(bits))
          drawScope.drawPath(path, brush)
        } finally {
          context.canvas.restore()
          context.size = previousSize
        }

        Unit
      }

      1 -> {
        val range = first as ValueRange
        val markers = second as FloatArray
        val value = argument as Float
        // Input is clamped to 0..1 and then interpolated. Example: range 10..20 and value 0.35
        // give 13.5. With markers 0.3 and 0.5 and amount 0.1, the nearest marker is 0.3 at
        // distance 0.05, so the result snaps to 13.0.
        val fraction = value.coerceIn(0.0f, 1.0f)
        val start = range.start
        val end = range.end
        var result = fraction * end + (1 - fraction) * start
        // Without markers the linear result stands. On equal distances the earlier marker wins,
        // because only a strictly smaller distance replaces it.
        if (markers.isNotEmpty()) {
          var snapPoint = markers[0]
          var minDist = Math.abs(snapPoint - fraction)
          for (i in 1 until markers.size) {
            val marker = markers[i]
            val dist = Math.abs(marker - fraction)
            if (dist < minDist) {
              snapPoint = marker
              minDist = dist
            }
          }

          // Strict comparison: a distance exactly equal to amount does not snap.
          if (minDist < amount) {
            result = snapPoint * end + (1 - snapPoint) * start
          }
        }

        result
      }

      2 -> {
        val range = first as ValueRange
        val valueState = second as MutableState<Any?>
        val semantics = argument as SemanticsPropertyReceiver
        // Publishes amount as the current value of the range, with 0 steps.
        val rangeInfo = ProgressBarRangeInfo(amount, range.start..range.end, 0)
        semantics.set(SemanticsProperties.ProgressBarRangeInfo, rangeInfo)
        // The set-progress action is built from the same range and the shared value state.
        val action = RangeCallback(range, 4, valueState)
        semantics.set(SemanticsActions.SetProgress, AccessibilityAction(null, action))
        Unit
      }

      3 -> {
        val widthProvider = first as Function0<*>
        val colorProvider = second as Function0<*>
        val drawScope = argument as ContentDrawScope
        drawScope.drawContent()
        val borderWidth = (widthProvider.invoke() as Dp).value
        // A width of zero or less draws the content with no border.
        if (borderWidth > 0.0f) {
          val strokeWidth = with(drawScope) { Dp(borderWidth).toPx() }
          // Insetting by half the stroke keeps the whole stroke inside the bounds. The corner
          // radius shrinks by the same amount so the outer edge keeps the requested curve.
          // Example: a 2 px stroke with an 8 px corner gives inset 1 and radius 7.
          val insetOffset = strokeWidth / 2.0f
          val cornerRadius = with(drawScope) { Dp(amount).toPx() }
          drawScope.drawContext.transform.inset(insetOffset, insetOffset, insetOffset, insetOffset)

          try {
            val borderColor = (colorProvider.invoke() as Color).value
            val radius = cornerRadius - insetOffset
            // Packs the same radius into the high and low halves; they are read back below as the
            // x and y corner radii.
            val radiusBits = (java.lang.Float.floatToRawIntBits(radius).toLong() shl 32) or
              (java.lang.Float.floatToRawIntBits(radius).toLong() and 0xFFFFFFFFL)
            val stroke = Stroke(strokeWidth)
            val packedSize = CanvasDrawHelpers.offsetSize(drawScope.size.packedValue, 0L)
            val drawCanvas = drawScope.drawContext.canvas
            val leftBits = 0L.toInt()
            val left = java.lang.Float.intBitsToFloat(leftBits)
            val topBits = 0L.toInt()
            val top = java.lang.Float.intBitsToFloat(topBits)
            val offsetX = java.lang.Float.intBitsToFloat(leftBits)
            // The right and bottom edges come from the high and low 32 bits of the packed size.
            val right = java.lang.Float.intBitsToFloat((packedSize shr 32).toInt()) + offsetX
            val offsetY = java.lang.Float.intBitsToFloat(topBits)
            drawCanvas.drawRoundRect(
              left,
              top,
              right,
              java.lang.Float.intBitsToFloat((packedSize and 0xFFFFFFFFL).toInt()) + offsetY,
              java.lang.Float.intBitsToFloat((radiusBits shr 32).toInt()),
              java.lang.Float.intBitsToFloat((radiusBits and 0xFFFFFFFFL).toInt()),
              CanvasDrawHelpers.configureStrokePaint(drawScope, borderColor, stroke, 1.0f, 3)
            )
          } finally {
            // Undoes the inset with the negated offset, even when drawing throws.
            val transform = drawScope.drawContext.transform
            val inset = -insetOffset
            transform.inset(inset, inset, inset, inset)
          }
        }

        Unit
      }

      4 -> {
        val animState = first as ScrollAnimationState
        val onDelta = second as Function1<Float, Any?>
        val frameTimeNanos = argument as Long
        // Long.MIN_VALUE marks that no frame has been seen yet; the first frame becomes the
        // baseline, so its elapsed time is 0.
        if (animState.lastFrameTime == Long.MIN_VALUE) {
          animState.lastFrameTime = frameTimeNanos
        }

        val current = animState.value
        val currentVector = AnimationVector1D(current)
        val target = ScrollAnimationState.targetVector
        val playTime: Long
        // An amount of 0 uses the full duration, so the first frame lands on the end value.
        // Otherwise play time is elapsed nanos divided by amount: 16,000,000 ns with 2.0
        // gives 8,000,000.
        if (amount == 0.0f) {
          playTime = animState.spec.getDurationNanos(AnimationVector1D(current), target, animState.velocity)
        } else {
          val scaled = ((frameTimeNanos - animState.lastFrameTime) / amount).toDouble()
          if (java.lang.Double.isNaN(scaled)) {
            throw IllegalArgumentException("Cannot round NaN value.")
          }

          playTime = Math.round(scaled)
        }

        val newValue = animState.spec.getValueFromNanos(playTime, currentVector, target, animState.velocity).value
        animState.velocity = animState.spec.getVelocityFromNanos(playTime, currentVector, target, animState.velocity)
        animState.lastFrameTime = frameTimeNanos
        // The old value minus the new one is sent to onDelta. Example: 100 moving to 80 reports
        // 20.
        val delta = animState.value - newValue
        animState.value = newValue
        onDelta.invoke(delta)
        Unit
      }

      else -> {
        val applied = first as Ref.FloatRef
        val slider = second as SliderStateHolder
        val scope = argument as AnimationScope<Float, AnimationVector1D>
        var newValue = 0f
        // A positive amount caps the animated value at amount and a negative one floors it there.
        // Example: amount 50 and value 60 give 50. An amount of 0 leaves newValue at 0.
        if (amount > 0.0f) {
          val current = scope.value
          newValue = if (current > amount) amount else current
        } else if (amount < 0.0f) {
          val current = scope.value
          newValue = if (current < amount) amount else current
        }

        // applied holds what has already been scrolled, so only the difference from it is sent to
        // scrollBy.
        val delta = newValue - applied.element
        // The animation is cancelled when scrollBy consumes a different amount than requested, or
        // when clamping moved newValue away from the animation's value.
        if (delta != (slider.scrollHandler as ScrollScope).scrollBy(delta) ||
          newValue != scope.value
        ) {
          scope.cancelAnimation()
        }

        // Advances by the requested delta, not by what scrollBy consumed.
        applied.element += delta
        Unit
      }
    }
  }
}
