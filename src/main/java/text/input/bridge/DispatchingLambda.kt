/*
 * Packs many one-argument callbacks into one Function1 class: kind picks the branch, payload
 * supplies the captured object, and p1 is the value the caller passes in. The branches cover
 * semantics setters, scroll clamping, drawing, text context menu dispatch, edit command and
 * collection formatting, recomposer shutdown and snapshot read recording. Kind 8 invokes a second
 * DispatchingLambda held as its payload, and kind 9 builds a ConstantLambda, so instances can
 * nest. Casts happen only when invoke runs, so a mismatched payload or argument surfaces as
 * ClassCastException or NullPointerException at that point. Kinds 0 to 28 have their own branches,
 * and every other kind runs the traversal check in the else branch.
 */
package text.input.bridge

import app.ui3.OffsetProvider
import app.ui3.SelectionHandleInfoKey
import app.ui.Handle
import app.ui.TextFieldCoreModifierNode
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.foundation.content.MediaType
import androidx.compose.ui.autofill.FillableData
import androidx.compose.ui.autofill.toAutofillValue
import androidx.compose.ui.draganddrop.DragAndDropEvent
import androidx.compose.ui.draganddrop.toAndroidDragEvent
import androidx.compose.ui.text.input.CommitTextCommand
import androidx.compose.ui.text.input.DeleteAllCommand
import androidx.compose.ui.text.input.DeleteSurroundingTextCommand
import androidx.compose.ui.text.input.DeleteSurroundingTextInCodePointsCommand
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.FinishComposingTextCommand
import androidx.compose.ui.text.input.SetComposingRegionCommand
import androidx.compose.ui.text.input.SetComposingTextCommand
import androidx.compose.ui.text.input.SetSelectionCommand
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.ControlledComposition
import androidx.compose.ui.platform.LocalContext
import com.evnelin.rhythmictouch.systemui.RhythmicEngine
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.collection.MutableObjectIntMap
import androidx.collection.MutableScatterSet
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.sync.Mutex
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import androidx.compose.ui.geometry.Rect
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.VectorConverter
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.drawscope.DrawScope
import app.layout.flow.size
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.node.TraversableNode
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.state.ToggleableState

// One-argument function object; [kind] selects which body runs.
class DispatchingLambda(val kind: Int, val payload: Any?) : Function1<Any?, Any?> {

    // The third argument is not used.
    constructor(payload: Any?, kind: Int, extra: Any?) : this(kind, payload)

    /**
     * Branches 3 and 9 ignore p1. Every other branch casts it to the type it needs.
     */
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                val receiver = payload as SemanticsPropertyReceiver
                // If toAutofillValue() returns null, the !! throws NullPointerException. A
                // non-toggle value gives a null isChecked, leaves the semantics unset and returns
                // false. A toggle value of true sets ToggleableState.On and returns true.
                val value = (p1 as FillableData).toAutofillValue()!!
                val isChecked: Boolean? = if (value.isToggle) value.toggleValue else null
                if (isChecked != null) {
                    val newState = if (isChecked) {
                        ToggleableState.On
                    } else {
                        ToggleableState.Off
                    }
                    receiver.set(SemanticsProperties.ToggleableState, newState)
                    true
                } else {
                    false
                }
            }
            1 -> {
                val offsetProvider = payload as OffsetProvider
                val receiver = p1 as SemanticsPropertyReceiver
                receiver.set(
                    SelectionHandleInfoKey,
                    SelectionHandleInfo(Handle.Cursor, offsetProvider.provide(), SelectionHandleAnchor.Middle, true),
                )
                Unit
            }
            2 -> {
                val scrollState = payload as TextFieldScrollerPosition
                // delta is clamped so offset stays within 0..maximum, and the delta actually
                // applied is returned. For example, offset 90, maximum 100 and delta 20 give
                // target 110, so delta becomes 10, offset becomes 100 and 10 is returned. Offset 5
                // with delta -8 gives target -3, so delta becomes -5 and offset becomes 0.
                var delta = p1 as Float
                val offset = scrollState.offset
                val maxOffset = scrollState.maximum
                val target = offset.floatValue + delta
                if (target > maxOffset.floatValue) {
                    delta = maxOffset.floatValue - offset.floatValue
                } else if (target < 0.0f) {
                    delta = -offset.floatValue
                }
                offset.floatValue = offset.floatValue + delta
                delta
            }
            3 -> {
                val lock = payload as Mutex
                // null is passed as the owner. kotlinx Mutex.unlock throws IllegalStateException
                // if the lock is not held.
                lock.unlock(null)
                Unit
            }
            4 -> {
                val state = payload as AnimatedFloatState
                val animatable = p1 as Animatable<Float, AnimationVector1D>
                // Copies the animatable's current value into the state on each call. Nothing else
                // about the animation is read.
                state.animatedValue.floatValue = animatable.value
                Unit
            }
            5 -> {
                val drawable = payload as Drawable
                val scope = p1 as DrawScope
                val canvas = scope.drawContext.canvas
                // the size is packed as two float bit patterns: width high, height low
                drawable.setBounds(
                    0,
                    0,
                    Float.fromBits((scope.size() shr 32).toInt()).toInt(),
                    Float.fromBits((scope.size() and 0xffffffffL).toInt()).toInt(),
                )
                // The bounds are truncated by toInt: a draw size of 100.7 by 50.2 gives bounds 0,
                // 0, 100, 50.
                drawable.draw(canvas.nativeCanvas)
                Unit
            }
            6 -> {
                val node = payload as TextContextMenuGestureNode
                val scope = p1 as TextContextMenuScope?
                node.onClick.invoke(scope, (node as CompositionLocalConsumerModifierNode).currentValueOf(LocalContext))
                Unit
            }
            7 -> {
                val scope = payload as TextContextMenuScope?
                val onClick = p1 as Function1<Any?, Any?>
                // Here the scope is the captured payload and the function arrives as p1, the
                // reverse of branch 6.
                onClick.invoke(scope)
                Unit
            }
            8 -> {
                val callback = payload as DispatchingLambda
                val node = p1 as TraversableNode?
                if (node is TextContextMenuDataNode) {
                    callback.invoke(node.data)
                    true
                } else {
                    throw IllegalStateException(
                        "TextContextMenuDataNode.TraverseKey key must only be attached to " +
                            "instances of TextContextMenuDataNode.",
                    )
                }
            }
            9 -> {
                val holder = payload as HeldValue
                // p1 is ignored. Each call returns a new ConstantLambda built from 4 and the
                // holder.
                ConstantLambda(4, holder)
            }
            10 -> {
                (payload as Function1<EditCommand?, Unit>).invoke(p1 as EditCommand?)
                Unit
            }
            11 -> {
                val node = payload as TextFieldCoreModifierNode
                val coordinates = p1 as LayoutCoordinates?
                val cursorRect = (node.selectionState.cursorRect.value as Rect?) ?: Rect.Zero
                val layoutCoordinates = node.textLayoutState.coreNodeCoordinates()
                if (layoutCoordinates == null) {
                    error("Required value was null.")
                    throw NoWhenBranchMatchedException()
                }
                // convertRect receives the cursor rectangle, the core node's coordinates and the
                // p1 coordinates, which may be null.
                convertRect(cursorRect, layoutCoordinates, coordinates)
            }
            12 -> {
                val contentTypesProvider = payload as Function0<*>
                val clipDescription = (p1 as DragAndDropEvent).toAndroidDragEvent().clipDescription
                // The provider is invoked on every event, so the accepted types follow its current
                // answer. The result is the Boolean from any.
                val contentTypes = contentTypesProvider.invoke() as Iterable<MediaType>
                // True if any content type is MediaType.All or matches a MIME type of the clip. An empty
                // list gives false.
                contentTypes.any { type -> type == MediaType.All || clipDescription.hasMimeType(type.representation) }
            }
            13 -> {
                (payload as MutableIntState).intValue = p1 as Int
                Unit
            }
            14 -> {
                val appContext = payload as Context
                val modeKey = p1 as String
                // setPackage limits delivery to receivers in the com.android.systemui package.
                // modeKey travels as the test_mode_key extra.
                appContext.sendBroadcast(
                    Intent("com.example.rhythmictouch.ACTION_TEST_VIBRATION")
                        .setPackage("com.android.systemui")
                        .putExtra("test_mode_key", modeKey),
                )
                Unit
            }
            15 -> {
                val animatable = payload as Animatable<Float, AnimationVector1D>
                val layerScope = p1 as GraphicsLayerScope
                // The same animated value goes to both scaleX and scaleY.
                layerScope.scaleX = animatable.value
                layerScope.scaleY = animatable.value
                Unit
            }
            16 -> {
                val predicate = payload as Function1<Long, Boolean>
                val change = p1 as PointerInputChange
                // The change is passed to consume() only when predicate accepts its position.
                if (predicate.invoke(change.position.packedValue)) {
                    change.consume()
                }
                Unit
            }
            17 -> {
                val placeables = payload as ArrayList<*>
                // Each placeable is placed at 0, 0 in list order. placementScope!! is evaluated
                // only inside the loop, so a null scope throws only when the list is non-empty.
                val placementScope = p1 as androidx.compose.ui.layout.Placeable.PlacementScope?
                val size = placeables.size
                for (index in 0 until size) {
                    with(placementScope!!) { (placeables[index] as Placeable).place(0, 0) }
                }
                Unit
            }
            18 -> {
                val composition = payload as ControlledComposition
                // A null p1 throws NullPointerException before recordReadOf runs.
                composition.recordReadOf(p1!!)
                Unit
            }
            19 -> {
                val recomposer = payload as RecomposerShutdownState
                val cause = p1 as Throwable?
                val cancellation = CancellationException("Recomposer effect job completed")
                // The caller's throwable, which may be null, becomes the cause of the new
                // CancellationException, so both the cancelled job and closeCause carry it.
                cancellation.initCause(cause)
                // Under lock stateLock: with a running job, the state moves to ShuttingDown, the job is
                // cancelled, workContinuation is cleared and a completion handler is attached. Without a job, the
                // cancellation is stored in closeCause and the state goes straight to ShutDown.
                synchronized(recomposer.stateLock) {
                    val job = recomposer.runnerJob
                    if (job != null) {
                        recomposer.state.updateState(null, Recomposer.State.ShuttingDown)
                        job.cancel(cancellation)
                        recomposer.workContinuation = null
                        // The completion handler is built from the recomposer, 13 and the original
                        // cause, not the wrapping cancellation.
                        job.invokeOnCompletion(RecomposerShutdownHandler(recomposer, 13, cause))
                    } else {
                        recomposer.closeCause = cancellation
                        recomposer.state.updateState(null, Recomposer.State.ShutDown)
                    }
                }
                Unit
            }
            20 -> {
                val set = payload as MutableScatterSet<Any?>
                if (p1 is StateObjectImpl) {
                    // StateObjectImpl values get recordReadIn(4) before being added to the set.
                    p1.recordReadIn(4)
                }
                // The value is added whether or not it is a StateObjectImpl. A value already in
                // the set leaves the set unchanged.
                set.add(p1)
                Unit
            }
            21 -> {
                val resolver = payload as FontFamily.Resolver
                val request = p1 as TypefaceRequest
                // The request is copied with null as its first field, keeping the weight, style,
                // synthesis and cache key. The resolved result's value is returned.
                resolver.resolve(TypefaceRequest(null, request.fontWeight, request.fontStyle, request.fontSynthesis, request.resourceLoaderCacheKey)).value
            }
            22 -> {
                val current = payload as EditCommand?
                val command = p1 as EditCommand
                // Identity, not equality, picks the " > " marker for the current command. Both
                // markers are three characters long, so the output lines stay aligned.
                val marker = if (current === command) " > " else "   "
                // Commit and composing text commands print only the text length, never the text
                // itself.
                marker + when (command) {
                    is CommitTextCommand -> {
                        "CommitTextCommand(text.length=${command.annotatedString.text.length}, " +
                            "newCursorPosition=${command.newCursorPosition})"
                    }
                    is SetComposingTextCommand -> {
                        "SetComposingTextCommand(text.length=${command.annotatedString.text.length}, " +
                            "newCursorPosition=${command.newCursorPosition})"
                    }
                    is SetComposingRegionCommand -> command.toString()
                    is DeleteSurroundingTextCommand -> command.toString()
                    is DeleteSurroundingTextInCodePointsCommand -> command.toString()
                    is SetSelectionCommand -> command.toString()
                    is FinishComposingTextCommand -> "FinishComposingTextCommand()"
                    is DeleteAllCommand -> "DeleteAllCommand()"
                    else -> "Unknown EditCommand: ${command::class.simpleName ?: "{anonymous EditCommand}"}"
                }
            }
            23 -> {
                // Comparing by identity keeps a collection that contains itself from recursing
                // forever in toString. A null element prints as null.
                val collection = payload as AbstractCollection<Any?>?
                if (p1 === collection) "(this Collection)" else p1.toString()
            }
            24 -> {
                val map = payload as AbstractMap<Any?, Any?>
                val entry = p1 as Map.Entry<*, *>
                val key = entry.key
                val keyLabel = if (key === map) "(this Map)" else key.toString()
                val value = entry.value
                // Key and value are each checked against the map by identity, so an entry that
                // refers to its own map prints "(this Map)" instead of recursing.
                val valueLabel = if (value !== map) value.toString() else "(this Map)"
                "$keyLabel=$valueLabel"
            }
            25 -> {
                // p1!! throws on a null p1 only when a parent registry exists.
                val registry = (payload as SaveableStateHolderImpl).parentSaveableStateRegistry
                // With no registry, the result is true.
                if (registry != null) registry.canBeSaved(p1!!) else true
            }
            26 -> {
                // Delegates to RhythmicEngine.handleLong with the payload engine. A p1 that is not
                // a Long throws ClassCastException.
                RhythmicEngine.handleLong(payload as RhythmicEngine, p1 as Long)
            }
            27 -> {
                val observer = payload as SnapshotStateObserverState
                synchronized(observer.observedScopeMapsLock) {
                    // currentMap and currentScope must already be set. Otherwise the !! throws
                    // NullPointerException while the lock is still held.
                    val scopeMap = observer.currentMap!!
                    val scope = scopeMap.currentScope!!
                    val token = scopeMap.currentToken
                    var values = scopeMap.currentScopeReads
                    // The values holder is created on first use and registered in scopeToValues under scope,
                    // so later calls reuse it.
                    if (values == null) {
                        values = MutableObjectIntMap()
                        scopeMap.currentScopeReads = values
                        scopeMap.scopeToValues.set(scope, values)
                    }
                    // recordRead receives the value, the current token, the scope and the
                    // per-scope holder, all under observedScopeMapsLock.
                    scopeMap.recordRead(p1, token, scope, values)
                }
                Unit
            }
            28 -> {
                val onFrame = payload as (Any?, Any?) -> Unit
                val converter = Float.VectorConverter
                val animationScope = p1 as AnimationScope<Float, AnimationVector1D>
                // velocityVector is turned back into a Float with Float.VectorConverter, so
                // onFrame gets both the value and the velocity as Float.
                onFrame.invoke(animationScope.value, converter.convertFromVector(animationScope.velocityVector))
                Unit
            }
            else -> {
                // found stays true once any enabled node is seen, and the result is its negation.
                // Nodes with enabled false and then true return true and then false, and every
                // later call returns false. Once found is true, || skips the cast, so later nodes
                // of any type are not inspected.
                val found = payload as Ref.BooleanRef
                val node = p1 as TraversableNode?
                found.element = found.element || (node as ScrollableContainerNode).enabled
                !found.element
            }
        }
    }
}
