/*
 * Bundles many unrelated zero-argument actions into one Function0 class: the constructor stores an
 * integer kind and a single payload, and invoke() casts the payload to the type that kind expects
 * and runs that branch. Most branches read or update state held by the payload, such as semantics
 * invalidation, saved-state bundles, magnifier positions or snapshot change notification. A few
 * branches only return the payload or a value derived from it. A payload of the wrong type for its
 * kind fails with ClassCastException when invoke runs, not at construction. Kinds 0 to 26 have
 * their own branches, and any other kind returns the payload cast to Rect?.
 */
package text.input.bridge

import androidx.compose.runtime.mutableStateOf
import android.app.ActivityOptions
import app.profiles.RhythmicConfigStore
import android.app.PendingIntent
import android.app.RemoteAction
import android.content.Context
import android.os.Build
import android.util.Log
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import androidx.compose.foundation.LocalOverscrollFactory
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuData
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession
import androidx.core.os.bundleOf
import kotlinx.coroutines.CoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.currentValueOf
import androidx.lifecycle.LifecycleOwner
import com.evnelin.rhythmictouch.ui.MainActivity
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.unit.IntSize
import androidx.savedstate.SavedStateRegistryOwner

// No-argument function object; [kind] selects which body runs.
class DeferredCall(val kind: Int, val payload: Any?) : Function0<Any?> {

    // The second argument is not used.
    constructor(layer: GraphicsLayerOwner, unused: Long) : this(15, layer)

    /**
     * Branches 1 and 8 run the same code: they invoke the payload as a Function0 and return its
     * result.
     */
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val node = payload as ToggleableNode
                // The stored callback receives the negation of ToggleableNode.value.
                node.onValueChange.invoke(!node.value)
                Unit
            }
            1 -> {
                (payload as Function0<*>).invoke()
            }
            2 -> {
                // A new TextFieldScrollerPosition is built on every call from the payload
                // orientation, with 0.0f as its second argument.
                TextFieldScrollerPosition(payload as Orientation, 0.0f)
            }
            3 -> {
                // SavedStateRegistryOwner extends LifecycleOwner, so this upcast holds for any
                // payload that passed the cast. A new SavedStateRecreator, built from 0 and the
                // owner, is added as an observer on every call.
                val owner: LifecycleOwner = payload as SavedStateRegistryOwner
                owner.lifecycle.addObserver(SavedStateRecreator(0, owner))
                Unit
            }
            4 -> {
                (payload as CoordinatesNode).callback()
            }
            5 -> {
                (payload as TextContextMenuSession).close()
                Unit
            }
            6 -> {
                val item = payload as RemoteAction
                val actionIntent = item.actionIntent
                // From SDK 34 the intent is sent with an options bundle, below 34 bare; either way
                // a CanceledException is only logged.
                if (Build.VERSION.SDK_INT >= 34) {
                    try {
                        // The options start from ActivityOptions.makeBasic() and pass through
                        // allowBackgroundActivityStart before becoming the Bundle handed to send.
                        actionIntent.send(allowBackgroundActivityStart(ActivityOptions.makeBasic()).toBundle())
                    } catch (exception: PendingIntent.CanceledException) {
                        Log.e(
                            "TextClassification",
                            "error sending pendingIntent: ${actionIntent} " +
                                "error: $exception",
                        )
                    }
                } else {
                    try {
                        actionIntent.send()
                    } catch (exception: PendingIntent.CanceledException) {
                        Log.e("TextClassification", "error sending pendingIntent: $actionIntent error: $exception")
                    }
                }
                Unit
            }
            7 -> {
                val node: Modifier.Node = payload as TextContextMenuModifierNode
                // TextContextMenuData.Empty is returned when the node is not attached.
                if (node.isAttached) {
                    // collectTextContextMenuData receives the node itself and runs only for an
                    // attached node.
                    collectTextContextMenuData(node)
                } else {
                    TextContextMenuData.Empty
                }
            }
            8 -> {
                (payload as Function0<*>).invoke()
            }
            9 -> {
                // The InputMethodManager is looked up on every call through the context of the
                // manager's view. The cast to View throws if view holds another type.
                val manager = payload as InputMethodManagerImpl
                (manager.view as View).context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            }
            10 -> {
                val request = payload as TextInputRequest
                // The second constructor argument is the fullEditor flag of BaseInputConnection,
                // here false.
                BaseInputConnection(request.view, false)
            }
            11 -> {
                val handleState = (payload as DerivedHandleValue).handleState
                // start is read first. If it is null, end is never read and the result is null.
                val start = handleState.start.value as SelectionStartValue?
                if (start == null) {
                    null
                } else {
                    val end = handleState.end.value as SelectionEndValue?
                    if (end == null) {
                        null
                    } else {
                        // combine runs only when both start and end are non-null. For example, a
                        // set start with a null end yields null.
                        handleState.combine(start, end)
                    }
                }
            }
            12 -> {
                val magnifier = payload as TextFieldMagnifierNode
                // When not visible and the source is not Touch, no position is computed.
                if (!magnifier.visible && (magnifier.selectionState.directDragGestureInitiator.value as InputType?) != InputType.Touch) {
                    // packed pair of NaN floats
                    Offset.Unspecified
                } else {
                    // magnifierSize is passed as its raw packed long, and the packed long that
                    // comes back is wrapped into an Offset at the next step.
                    val position = calculateSelectionMagnifierCenter(
                        magnifier.textFieldState,
                        magnifier.selectionState,
                        magnifier.textLayoutState,
                        (magnifier.magnifierSize.value as IntSize).packedValue,
                    )
                    Offset(position)
                }
            }
            13 -> {
                val node = payload as TextStringSimpleNode
                // textSubstitution is cleared before the three invalidations, so semantics,
                // measurement and drawing all see the null value. The branch always returns true.
                node.textSubstitution = null
                invalidateSemantics(node)
                invalidateMeasurement(node)
                invalidateDraw(node)
                true
            }
            14 -> {
                // The config is loaded again on each call, and its monet value is wrapped in a
                // fresh mutable state. Later config changes therefore do not reach a state
                // returned by an earlier call.
                mutableStateOf((payload as RhythmicConfigStore).loadConfig().monet)
            }
            15 -> {
                (payload as GraphicsLayerValue).value
            }
            16 -> {
                val painter = payload as SizedPainter
                val size = painter.size
                // painter.painter.value is returned only when the size differs from Size.Unspecified and
                // Size.isEmpty reports false. Otherwise the result is null.
                if ((size.value as Size).packedValue != Size.Unspecified.packedValue && !(size.value as Size).isEmpty()) {
                    painter.painter.value
                } else {
                    null
                }
            }
            // Returns the activity's ViewModelStore. The payload must be a MainActivity.
            17 -> {
                (payload as MainActivity).viewModelStore
            }
            18 -> {
                val entry = payload as SaveableHolder
                // Throws IllegalArgumentException when value has not been set.
                entry.saver.save(entry, entry.value ?: throw IllegalArgumentException("Value should be initialized"))
            }
            19 -> {
                // A null nestedRegistry gives null without building a bundle.
                val registry = (payload as NestedSaveableStateRegistry).nestedRegistry
                if (registry == null) {
                    null
                } else {
                    // The bundle starts empty, so a registry that writes nothing produces null
                    // below instead of an empty Bundle.
                    val bundle = bundleOf(*arrayOf<Pair<String, Any?>>())
                    registry.saveInto(bundle)
                    if (bundle.isEmpty) {
                        null
                    } else {
                        bundle
                    }
                }
            }
            20 -> {
                val observer = payload as SnapshotStateObserverState
                // Flag sendingNotifications blocks nested processing. The loop repeats while observer.drainChanges() returns
                // true, so work queued during a pass is handled.
                do {
                    // Each pass holds observedScopeMapsLock for the whole scan. drainChanges runs
                    // after the lock is released, in the loop condition.
                    synchronized(observer.observedScopeMapsLock) {
                        // If another pass is already sending, this iteration sends nothing but
                        // still calls drainChanges.
                        if (!observer.sendingNotifications) {
                            observer.sendingNotifications = true
                            // The finally block resets sendingNotifications even if a callback throws, so later
                            // passes are not blocked.
                            try {
                                val scopeMaps = observer.observedScopeMaps
                                val content = scopeMaps.content
                                val size = scopeMaps.size
                                for (index in 0 until size) {
                                    val scopeMap = content[index] as ObservedScopeMap
                                    val invalidated = scopeMap.invalidated
                                    val onChanged = scopeMap.onChanged
                                    val elements = invalidated.elements
                                    val metadata = invalidated.metadata
                                    // lastGroup is metadata.size - 2, so a size of 3 scans groups
                                    // 0 and 1. With fewer than two metadata words no group is
                                    // scanned, yet invalidated is still cleared.
                                    val lastGroup = metadata.size - 2
                                    if (lastGroup >= 0) {
                                        var group = 0
                                        while (true) {
                                            var slots = metadata[group]
                                            // true when the group holds at least one full slot
                                            if ((slots.inv() shl 7 and slots and -9187201950435737472L) != -9187201950435737472L) {
                                                // slotCount is 8 for every group before lastGroup
                                                // and 7 for lastGroup. With lastGroup 1: for group
                                                // 0, (0 - 1).inv() is 0 and ushr 31 gives 0, so 8
                                                // slots; for group 1, (0).inv() is -1 and ushr 31
                                                // gives 1, so 7 slots.
                                                val slotCount = 8 - ((group - lastGroup).inv() ushr 31)
                                                for (slot in 0 until slotCount) {
                                                    // The low byte of slots is tested for each slot in
                                                    // turn. Only a value below 128 sends elements[group
                                                    // * 8 + slot] to onChanged, and the shift by 8
                                                    // brings the next slot's byte down.
                                                    if ((slots and 0xffL) < 128L) {
                                                        onChanged.invoke(elements[(group shl 3) + slot])
                                                    }
                                                    slots = slots shr 8
                                                }
                                                // Only lastGroup has fewer than 8 slots, so this
                                                // break ends the scan once lastGroup is done.
                                                if (slotCount != 8) {
                                                    break
                                                }
                                            }
                                            if (group == lastGroup) {
                                                break
                                            }
                                            group++
                                        }
                                    }
                                    // The set is cleared after its callbacks have run, so each
                                    // invalidated element is reported once per pass.
                                    invalidated.clear()
                                }
                            } finally {
                                observer.sendingNotifications = false
                            }
                        }
                    }
                } while (observer.drainChanges())
                Unit
            }
            21 -> {
                // Returns whatever durationScale computes from the scope's coroutine context.
                durationScale((payload as CoroutineScope).coroutineContext)
            }
            22 -> {
                val node = payload as CombinedClickableNode
                val onLongClick = node.onLongClick
                // A null onLongClick makes this a no-op, and the result is always true.
                onLongClick?.invoke()
                true
            }
            23 -> {
                val node = payload as ScrollingContainerNode
                // overscrollFactory and overscrollEffect are both null when the lookup yields null.
                val factory = node.currentValueOf(LocalOverscrollFactory)
                node.overscrollFactory = factory
                node.overscrollEffect = factory?.createOverscrollEffect()
                Unit
            }
            24 -> {
                // A result that is Incomplete becomes null. Any other value is cast to
                // GestureResult?, which throws ClassCastException if it has another type.
                val result = (payload as JobStateHolder).state()
                (if (result !is Incomplete) result else null) as GestureResult?
            }
            25 -> {
                // Returns the payload unchanged, whatever its type.
                payload
            }
            // layoutInfo() is called on every invocation, and the value of the object it returns
            // is read at that moment.
            26 -> {
                (payload as LayoutInfoSource).layoutInfo().value
            }
            else -> payload as Rect?
        }
    }
}
