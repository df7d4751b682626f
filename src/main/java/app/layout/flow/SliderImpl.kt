/*
 * Draws a horizontal slider and turns pointer, hover and accessibility input into values. Slider
 * keeps the pointer's pixel offset, the pressed and dragging flags and the measured track size in
 * remembered state. Each drag delta moves the offset, which fractionOf turns into a 0..1 fraction
 * and snapToValue maps into valueRange before it goes to onValueChange. The caller's value is
 * clamped and animated, then handed to SliderTrack, which places the fill, tick dots and thumb
 * with the same thumb-travel formula that fractionOf inverts. sliderOf and sliderTrackOf adapt
 * both composables to callers that pass default bitmasks, plain function objects and colours
 * packed in longs.
 */
package app.layout.flow

import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.foundation.hoverable
import androidx.compose.foundation.indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsHoveredAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.progressBarRangeInfo
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.setProgress
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.LayoutDirection
import app.ui.SliderShape
import kotlin.math.abs

object SliderImpl {

    @JvmField
    val ValueSpring: SpringSpec<Float> =
        spring(
            dampingRatio = 0.6f,
            stiffness = 987f
        )

    @Composable
    fun Slider(
        value: Float,
        onValueChange: (Float) -> Unit,
        modifier: Modifier = Modifier,
        enabled: Boolean = true,
        valueRange: ClosedFloatingPointRange<Float>,
        onValueChangeFinished: (() -> Unit)? = null,
        thumbSize: Dp = SliderDefaults.DefaultSize,
        colors: SliderColorSet = SliderDefaults.colors(),
        mode: AnchorMode = SliderDefaults.DefaultAnchor,
        stepFraction: Float = 0.02f,
    ) {
        // Throws IllegalArgumentException when start >= end; this keeps span above zero for the
        // divisions in onPress and SliderTrack.
        require(valueRange.start < valueRange.endInclusive) {
            "valueRange start should be less than end"
        }

        val haptic = LocalHapticFeedback.current
        // In RTL every x position is mirrored as width - x, so both the offsets and the fractions
        // below are measured from the start edge.
        val isRtl = LocalLayoutDirection.current == LayoutDirection.Rtl

        // The gesture lambdas outlive single compositions, so they read the latest callbacks
        // through these states instead of capturing the first ones.
        val onValueChangeState = rememberUpdatedState(onValueChange)
        val onValueChangeFinishedState = rememberUpdatedState(onValueChangeFinished)

        // Pixel offset from the start edge, set on drag start and moved by each delta; it is not
        // clamped, so it can run past the track, and fractionOf clamps it when read.
        val rawOffset = remember { mutableFloatStateOf(0f) }
        val isDragging = remember { mutableStateOf(false) }
        val isPressed = remember { mutableStateOf(false) }
        // Both stay 0 until onSizeChanged runs, and fractionOf returns 0 while travel is 0.
        val trackWidth = remember { mutableIntStateOf(0) }
        val trackHeight = remember { mutableIntStateOf(0) }
        val tracker = remember { ToggleState() }
        val interactionSource = remember { MutableInteractionSource() }

        val shape = SliderShape.rounded(thumbSize)
        val isHovered by interactionSource.collectIsHoveredAsState()

        // The clamped value drives the thumb animation and the accessibility range, so an
        // out-of-range value shows at the nearer end.
        val clampedValue = value.coerceIn(valueRange.start, valueRange.endInclusive)

        // The spec is rebuilt whenever isDragging flips, so the thumb follows the finger on a
        // stiffer spring and eases to values set in other ways on a softer one.
        val animatedValue by animateFloatAsState(
            targetValue = clampedValue,
            animationSpec = remember(isDragging.value) {
                if (isDragging.value) {
                    spring(
                        dampingRatio = 0.9f,
                        stiffness = 1755f
                    )
                } else {
                    spring(
                        dampingRatio = 0.96f,
                        stiffness = 322f
                    )
                }
            }
        )

        // The thumb grows while it is hovered, dragged or pressed; SliderTrack reads it through a
        // lambda during drawing.
        val thumbScale by animateFloatAsState(
            targetValue =
                if (isHovered || isDragging.value || isPressed.value) 1.127f else 1f,
            animationSpec = ValueSpring
        )

        val tickPositions = remember { FloatArray(0) }

        val trackTicks = remember(tickPositions, valueRange) { FloatArray(0) }

        val ticks = remember(tickPositions, valueRange) {
            if (tickPositions.isEmpty()) FloatArray(0) else tickPositions
        }

        // Snaps a track position to the nearest tick within stepFraction and maps it into the value range
        val snapToValue: (Float) -> Float = remember(valueRange, tickPositions, ticks) {
            { position: Float ->
                val nearestTick = ticks.minByOrNull { abs(it - position) }
                // Example with ticks [0.5] and stepFraction 0.02: position 0.51 snaps to 0.5,
                // while 0.53 stays 0.53.
                val snapped =
                    if (nearestTick != null && abs(nearestTick - position) <= stepFraction) nearestTick else position
                // Linear map from fraction to value: in range 0..10, fraction 0.5 gives 5.
                valueRange.start + (valueRange.endInclusive - valueRange.start) * snapped
            }
        }

        // pointerInput restarts only when isRtl or valueRange changes, so the press handler reads
        // the current size through these states.
        val widthState = rememberUpdatedState(trackWidth.intValue)
        val heightState = rememberUpdatedState(trackHeight.intValue)

        // A disabled slider gets no size tracking, taps, hover or drag, so it takes no pointer
        // input at all.
        val interactionModifier = if (enabled) {
            Modifier
                .onSizeChanged { size ->
                    trackWidth.intValue = size.width
                    // Width goes to trackWidth and height to trackHeight; all pixel math below
                    // reads them from here.
                    trackHeight.intValue = size.height
                }
                .pointerInput(isRtl, valueRange) {
                    // The thumb-centre formula matches SliderTrack's drawing. Example: width 300,
                    // height 40, range 0..1 and animatedValue 0.5 give 20 + 0.5 * 260 = 150, so a
                    // press at x = 180 lies within 40 px and counts.
                    detectTapGestures(
                        onPress = { offset ->
                            val width = widthState.value
                            val height = heightState.value
                            val span = valueRange.endInclusive - valueRange.start
                            val position = if (isRtl) width - offset.x else offset.x
                            val thumbCenter =
                                height / 2f + (animatedValue - valueRange.start) / span * (width - height)
                            // Only a press on the thumb counts
                            if (abs(position - thumbCenter) <= height) {
                                // isPressed stays true until the pointer lifts or the gesture is
                                // cancelled; tryAwaitRelease returns in both cases.
                                isPressed.value = true
                                tryAwaitRelease()
                                isPressed.value = false
                            }
                        }
                    )
                }
                .hoverable(interactionSource, enabled)
                .draggable(
                    state = rememberDraggableState { delta ->
                        val width = trackWidth.intValue
                        val height = trackHeight.intValue
                        // before and after are both snapped values, so the comparison below
                        // ignores movement that ends at the same snapped value.
                        val before = snapToValue(fractionOf(rawOffset.floatValue, width, height))
                        // In RTL, dragging left raises the value, so the delta's sign is flipped
                        // to keep rawOffset measured from the start edge.
                        rawOffset.floatValue += if (isRtl) -delta else delta
                        val after = snapToValue(fractionOf(rawOffset.floatValue, width, height))
                        // Haptics fire only when the snapped value changes and lands on a value
                        // that some tick also snaps to.
                        if (after != before && ticks.any { snapToValue(it) == after }) {
                            haptic.performHapticFeedback(HapticFeedbackType.TextHandleMove)
                        }
                        // This is called on every delta, even when the snapped value is unchanged.
                        onValueChangeState.value(after)
                    },
                    orientation = Orientation.Horizontal,
                    onDragStarted = { offset ->
                        isDragging.value = true
                        rawOffset.floatValue = if (isRtl) trackWidth.intValue - offset.x else offset.x
                        onValueChangeState.value(
                            snapToValue(fractionOf(rawOffset.floatValue, trackWidth.intValue, trackHeight.intValue))
                        )
                    },
                    onDragStopped = {
                        isDragging.value = false
                        onValueChangeFinishedState.value?.invoke()
                    }
                )
                .indication(interactionSource, null)
        } else {
            // Without the interaction modifier, only the caller's modifier and the semantics below
            // apply.
            Modifier
        }

        Box(
            modifier = modifier
                .then(interactionModifier)
                .semantics {
                    // This reports the clamped target value, not the animated one, so
                    // accessibility sees the value at once.
                    progressBarRangeInfo = ProgressBarRangeInfo(clampedValue, valueRange)
                    // Accessibility-set values are clamped into the range; a disabled slider takes
                    // none and reports failure.
                    setProgress { target ->
                        if (enabled) onValueChangeState.value(target.coerceIn(valueRange.start, valueRange.endInclusive))
                        enabled
                    }
                },
            contentAlignment = Alignment.CenterStart
        ) {
            // thumbValue and thumbScale are lambdas so the animated values are read inside the
            // Canvas draw.
            SliderTrack(
                shape = shape,
                backgroundColor = if (enabled) colors.backgroundColor else colors.disabledBackgroundColor,
                activeColor = if (enabled) colors.activeColor else colors.disabledActiveColor,
                thumbColor = if (enabled) colors.thumbColor else colors.disabledThumbColor,
                activeTickColor = colors.activeTickColor,
                inactiveTickColor = colors.inactiveTickColor,
                thumbValue = { animatedValue },
                valueRange = valueRange,
                isDragging = isDragging.value,
                ticks = trackTicks,
                thumbScale = { thumbScale },
                isRtl = isRtl,
                modifier = Modifier.fillMaxWidth().height(thumbSize)
            )
        }
    }

    /**
     * Draws the track: a darkening overlay that fades in over 150 ms while dragging, the filled
     * part, tick dots and the thumb. The thumb travels width - height px, so its circle never
     * crosses the rounded ends.
     */
    @Composable
    fun SliderTrack(
        shape: Shape,
        backgroundColor: Color,
        activeColor: Color,
        thumbColor: Color,
        activeTickColor: Color,
        inactiveTickColor: Color,
        thumbValue: () -> Float,
        valueRange: ClosedFloatingPointRange<Float>,
        isDragging: Boolean,
        ticks: FloatArray,
        thumbScale: () -> Float,
        isRtl: Boolean,
        modifier: Modifier,
    ) {
        val trackAlpha by animateFloatAsState(
            targetValue = if (isDragging) 0.044f else 0f,
            animationSpec = tween(
                durationMillis = 150
            ),
            label = "SliderTrackAlpha"
        )

        // Clipping comes first so the background, the overlay and all drawing stay inside the
        // track shape.
        Canvas(
            modifier = modifier
                .clip(shape)
                .background(backgroundColor)
                .drawBehind { drawRect(Color.Black, alpha = trackAlpha) }
        ) {
            // span is above zero because Slider requires start < end.
            val span = valueRange.endInclusive - valueRange.start
            // Clamping keeps the thumb on the track even while a spring overshoots past the range.
            val progress = ((thumbValue() - valueRange.start) / span).coerceIn(0f, 1f)
            val thumbRadius = size.height / 2f
            val travel = size.width - size.height
            val thumbStart = thumbRadius + progress * travel
            // Example: width 300, height 40 and progress 0.25 give radius 20, travel 260,
            // thumbStart 85; in RTL thumbX is 215.
            val thumbX = if (isRtl) size.width - thumbStart else thumbStart

            // Filled part of the track, running from the start edge to the thumb
            if (isRtl) {
                // In RTL the fill runs from the thumb's left edge (thumbX - radius) to the right
                // end of the track.
                drawRect(
                    color = activeColor,
                    topLeft = Offset(thumbX - thumbRadius, 0f),
                    size = Size(size.width - thumbX + thumbRadius, size.height)
                )
            } else {
                // The fill extends one radius past the thumb centre, so it reaches the thumb's far
                // edge and ends under the thumb.
                drawRect(
                    color = activeColor,
                    size = Size(thumbX + thumbRadius, size.height)
                )
            }

            // Ticks are fractions in 0..1, placed with the same radius + fraction * travel formula
            // as the thumb; those at or below progress use the active colour.
            ticks.forEach { tick ->
                val tickStart = thumbRadius + tick * travel
                val tickX = if (isRtl) size.width - tickStart else tickStart
                drawCircle(
                    color = if (tick <= progress) activeTickColor else inactiveTickColor,
                    radius = thumbRadius / 4f,
                    center = Offset(tickX, center.y)
                )
            }

            // Drawn last so the thumb sits above the fill and ticks; its resting radius is 0.7 of
            // half the track height.
            drawCircle(
                color = thumbColor,
                radius = thumbRadius * 0.7f * thumbScale(),
                center = Offset(thumbX, center.y)
            )
        }
    }

    /**
     * Inverse of the drawing formula: it turns a pixel offset into a 0..1 fraction. Example: width
     * 300, height 40 and value 150 give pivot 20, travel 260 and (150 - 20) / 260 = 0.5; a value
     * of 10 clamps to 0.
     */
    @JvmStatic
    fun fractionOf(value: Float, width: Int, height: Int): Float {
        val pivot = height / 2f
        val travel = (width - pivot * 2f).coerceAtLeast(0f)
        // travel is 0 when the track is unmeasured or no wider than it is tall, and this branch
        // avoids dividing by zero.
        return if (travel == 0f) {
            0f
        } else {
            ((value - pivot) / travel).coerceIn(0f, 1f)
        }
    }

    /**
     * [Slider] in the form its Java restart lambda (SliderRestarter) calls it: on the caller's
     * composer, the thumb size in dp as a Float, the callbacks as plain functions, and the
     * [defaults] bits (one a parameter) choosing the default for modifier, enabled,
     * onValueChangeFinished, thumbSize, colors, mode and stepFraction.
     */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic
    @JvmName("Slider")
    fun sliderOf(
        value: Float,
        onValueChange: Function1<*, *>,
        modifier: Modifier?,
        enabled: Boolean,
        valueRange: ClosedFloatingPointRange<Float>,
        onValueChangeFinished: Function0<*>?,
        thumbSize: Float,
        colors: SliderColorSet?,
        mode: AnchorMode?,
        stepFraction: Float,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) = composer.callComposable {
        // A set bit marks a parameter as left to its default. Example: defaults = 68 sets bits 2
        // and 6, so modifier and thumbSize take their defaults. Bits 0, 1 and 4 (value,
        // onValueChange, valueRange) are never checked.
        fun unset(index: Int) = defaults and (1 shl index) != 0
        // The Java function objects are wrapped to fit Slider's Kotlin types. A null modifier,
        // colors or mode falls back to its default even when its bit is clear.
        Slider(
            value, { (onValueChange as (Float) -> Any?)(it) }, if (unset(2)) Modifier else modifier ?: Modifier,
            if (unset(3)) true else enabled, valueRange,
            if (unset(5)) null else onValueChangeFinished?.let { finished -> { finished() } },
            if (unset(6)) SliderDefaults.DefaultSize else thumbSize.dp,
            if (unset(7)) SliderDefaults.colors() else colors ?: SliderDefaults.colors(),
            if (unset(8)) SliderDefaults.DefaultAnchor else mode ?: SliderDefaults.DefaultAnchor,
            if (unset(9)) 0.02f else stepFraction,
        )
    }

    /** [SliderTrack] in the form its Java restart lambda (SliderTrackRestarter) calls it: colours packed in longs. */
    @JvmStatic
    @JvmName("SliderTrack")
    @Composable
    fun sliderTrackOf(
        shape: Shape,
        backgroundColor: Long,
        activeColor: Long,
        thumbColor: Long,
        activeTickColor: Long,
        inactiveTickColor: Long,
        thumbValue: Function0<*>,
        valueRange: ClosedFloatingPointRange<Float>,
        isDragging: Boolean,
        ticks: FloatArray,
        thumbScale: Function0<*>,
        isRtl: Boolean,
        modifier: Modifier,
    ) = SliderTrack(
        shape, Color(backgroundColor.toULong()), Color(activeColor.toULong()), Color(thumbColor.toULong()),
        Color(activeTickColor.toULong()), Color(inactiveTickColor.toULong()), { (thumbValue() as Number).toFloat() },
        valueRange, isDragging, ticks, { (thumbScale() as Number).toFloat() }, isRtl, modifier,
    )
}
