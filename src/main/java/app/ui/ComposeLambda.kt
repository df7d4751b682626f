/*
 * Runs one of nine bodies behind a single three-argument function, chosen by the integer kind
 * given at construction. Each body casts the two captured values, first and second, and the call
 * arguments p1 to p3 to the types it expects. Kinds 0 and 6 build a Modifier inside a composition,
 * kind 1 measures and lays out one child, and kind 7 puts a typeface span on text. Kinds 2 to 5
 * and every other kind emit UI through the composer after a skip check on the changed flags in p3.
 * Values kept between calls sit in the composer's remembered slots, which are read in a fixed
 * order each pass, in two icon fields on ScreenIcons and, for kind 7, in the resolver state's
 * chain of typefaces; a kind paired with the wrong captured values fails at the first cast of its
 * branch.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.ui

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.Spanned
import androidx.activity.compose.ManagedActivityResultLauncher
import android.text.style.TypefaceSpan
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.animation.core.VectorConverter
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.sp
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import app.profiles.VibrationProfile
import app.ui2.Contributor
import app.ui2.ScreenIcons
import app.ui2.FileLauncherAction
import app.ui2.SettingsScreens
import app.ui2.SettingsTab
import app.ui2.TabSelectAction
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.geometry.Offset
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import app.theme.LocalAppTheme
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.derivedStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.layout.flow.TabComposer
import androidx.compose.ui.materialize
import app.layout.flow.RuntimeCalls
import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import app.layout.flow.LayoutCalls
import app.layout.flow.MaterialComponentsKt
import app.layout.flow.StateValueProvider

// Shared body of several composable and layout lambdas; [kind] selects which one runs.
class ComposeLambda(@JvmField val first: Any?, @JvmField val kind: Int, @JvmField val second: Any?) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Only reorders arguments for the primary constructor: its first parameter is stored as second
     * and the Function1 as first. For example, ComposeLambda(colors, configure, 8) yields first =
     * configure, kind = 8 and second = colors, which is the pairing the else branch casts.
     */
    constructor(second: Any?, first: Function1<*, *>, kind: Int) : this(first, kind, second)

    /**
     * What p1 to p3 hold depends on kind. For the composition branches p2 is the Composer and p3,
     * where it is read, holds the changed flags; p1 is read only in kind 5, where it is the
     * RowScope. Kind 1 takes a MeasureScope, a Measurable and Constraints, and kind 7 takes a
     * SpanStyle and the start and end offsets. The result is the Modifier for kinds 0 and 6, the
     * layout result for kind 1 and Unit for the rest.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Composer.Empty is what rememberedValue returns for a slot not yet written at this
        // position. Each remember block below compares against it by identity and builds its value
        // only then, or when a change check says so.
        val empty = Composer.Empty
        return when (kind) {
            0 -> {
                val onEvent = first as Function1<*, *>
                val interactionSource = second as MutableInteractionSource
                // Kind 0 reads no changed flags, so unlike the emitting branches it has no skip
                // path and runs its whole body on every call.
                val composer = p2 as Composer
                // This call is balanced by composer.endReplaceGroup() just before the modifier is returned.
                // A return added between them would leave them unbalanced.
                composer.startReplaceGroup(-102778667)
                // Scope and state are built only when the read gives back empty, and are then
                // stored with updateRememberedValue. Later calls reuse what is stored.
                var cachedScope = composer.rememberedValue()
                if (cachedScope === empty) {
                    cachedScope = RuntimeCalls.rememberCoroutineScope(composer)
                    composer.updateRememberedValue(cachedScope)
                }
                val coroutineScope = cachedScope as CoroutineScope
                // The second remembered slot holds one MutableState, starting at null. The dispose
                // effect and the pointer handler both receive this same instance.
                var cachedState = composer.rememberedValue()
                if (cachedState === empty) {
                    cachedState = mutableStateOf(null)
                    composer.updateRememberedValue(cachedState)
                }
                val interactionState = cachedState as MutableState<Any?>
                // The result, not onEvent itself, is what the handler gets and what the later
                // change check compares.
                val currentOnEvent = RuntimeCalls.rememberUpdatedState(onEvent, composer)
                val sourceChanged = composer.changed(interactionSource)
                var disposeEffect = composer.rememberedValue()
                // The effect object is rebuilt when interactionSource differs from the value seen
                // on the previous pass, and created on the first pass.
                if (sourceChanged || disposeEffect === empty) {
                    disposeEffect = PressDisposeEffect(interactionState, 1, interactionSource)
                    composer.updateRememberedValue(disposeEffect)
                }
                // DisposableEffect is given interactionSource as its key, the same value that
                // decides when the effect object is rebuilt.
                RuntimeCalls.DisposableEffect(interactionSource, disposeEffect as Function1<Any?, Any?>, composer)
                // The three checks are joined with the non-short-circuit or, so every changed call
                // runs on each pass. Each call reads and updates its own slot, and skipping one
                // would shift the slots that follow. interactionSource is checked a second time
                // here, in a slot separate from the first check.
                val invalid = composer.changedInstance(coroutineScope) or composer.changed(interactionSource) or composer.changed(currentOnEvent)
                var handler = composer.rememberedValue()
                if (invalid || handler === empty) {
                    // The handler gets the remembered scope, the shared state, the source and the
                    // wrapped callback. It is replaced when any of the three checks above reports
                    // a change.
                    handler = InteractionPointerHandler(coroutineScope, interactionState, interactionSource, currentOnEvent)
                    composer.updateRememberedValue(handler)
                }
                // pointerInput takes interactionSource as its key alongside the remembered
                // handler.
                val modifier = Modifier.pointerInput(interactionSource, handler as PointerInputEventHandler)
                composer.endReplaceGroup()
                modifier
            }
            1 -> {
                val contentPadding = first as PaddingValues
                val extraHeight = second as State<Any?>
                val measureScope = p1 as MeasureScope
                val measurable = p2 as Measurable
                val constraints = p3 as Constraints
                // The height is contentPadding.calculateTopPadding() plus the Dp amount of extraHeight.value, passed
                // through roundToPx. For example, 40 plus 16 gives roundToPx(56).
                val height = with(measureScope) { (contentPadding.calculateTopPadding() + extraHeight.value as Dp).roundToPx() }
                // The computed height is passed twice here and again to layout, so the reported height
                // is always the computed one. The width is whatever the child measured.
                val placeable = measurable.measure(constraints.copy(minHeight = height, maxHeight = height))
                // The placement block holds the measured placeable and is handed to layout, which
                // runs it when the child is placed.
                val placement = LayoutPlacer(placeable, 1)
                // Because the copied constraints overwrite both height limits, the parent's own
                // minHeight and maxHeight do not bound this height. The return value is the result
                // from layout, with no alignment lines since the map is empty.
                measureScope.layout(placeable.width, height, emptyMap(), placement)
            }
            2 -> {
                val contributors = first as List<Contributor>
                val context = second as Context
                val composer = p2 as Composer
                // Only bit 0 and bit 4 of changed are tested in this branch, and bit 0 is passed
                // on to shouldExecute as well.
                val changed = p3 as Int
                // The second argument is false only when bit 4 is set and bit 0 is clear. For
                // example, changed = 0x10 gives 0x10 and 0x11 = 16, so false, while 0x11 gives 17
                // and 0x01 gives 1, both true. When the call returns false, composer.skipToGroupEnd() runs
                // instead of the body.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // The column stacks the contributor items from the top and aligns them to the
                    // start edge.
                    val measurePolicy = LayoutCalls.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                    // compositeKeyHashCode is a Long. java.lang.Long.hashCode folds it to an Int
                    // by XOR of its upper and lower 32 bits, so 0x0000000100000002 becomes 1 xor 2
                    // = 3.
                    val compositeKeyHash = java.lang.Long.hashCode(composer.compositeKeyHashCode)
                    val localMap = composer.currentCompositionLocalMap
                    // materialize resolves the Modifier chain against this composer before it is
                    // stored on the node.
                    val modifier = composer.materialize(Modifier)
                    // The factory is only used by createNode, when the composer is inserting a new
                    // node.
                    val nodeFactory = LayoutNodeSetters.Constructor
                    // Exactly one of createNode(nodeFactory) and useNode() runs, chosen by inserting. The five setters
                    // after it run on both paths, and composer.endNode() at the end closes what startReusableNode
                    // opened.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    // The four updaterSet calls store the measure policy, the composition locals,
                    // the key hash and the modifier on the node, with updaterReconcile between
                    // them. They follow createNode or useNode, so they reach the node just opened.
                    RuntimeCalls.updaterSet(composer, measurePolicy, LayoutNodeSetters.SetMeasurePolicy)
                    RuntimeCalls.updaterSet(composer, localMap, LayoutNodeSetters.SetResolvedCompositionLocals)
                    RuntimeCalls.updaterSet(composer, compositeKeyHash, LayoutNodeSetters.SetCompositeKeyHash)
                    RuntimeCalls.updaterReconcile(composer, LayoutNodeSetters.ApplyOnDeactivatedNodeAssertion)
                    RuntimeCalls.updaterSet(composer, modifier, LayoutNodeSetters.SetModifier)
                    // This is balanced by composer.endReplaceGroup() after the loop. An empty list still
                    // emits the outer node, with no items.
                    composer.startReplaceGroup(-1302224220)
                    // Each contributor's onClick sits in its own slot, read in list order. If the
                    // list is reordered, the slot at a position meets a different contributor,
                    // changed reports it and the action is rebuilt.
                    for (contributor in contributors) {
                        // Using or instead of || keeps both checks running on every pass, so the
                        // two slots they read stay in step.
                        val invalid = composer.changedInstance(context) or composer.changed(contributor)
                        var onClick = composer.rememberedValue()
                        if (invalid || onClick === empty) {
                            // SwitchedTask gets the contributor, the number 9 and the context. It
                            // is built again only when either captured value changes or the slot
                            // is new.
                            onClick = SwitchedTask(contributor, 9, context)
                            composer.updateRememberedValue(onClick)
                        }
                        // The item gets the remembered action, so an unchanged contributor keeps
                        // the same onClick instance across passes.
                        SettingsScreens.ContributorItem(contributor, onClick as Function0<Unit>, composer, 0)
                    }
                    composer.endReplaceGroup()
                    composer.endNode()
                } else {
                    // On skip, the column and its items from the previous pass are kept as they
                    // were.
                    composer.skipToGroupEnd()
                }
                Unit
            }
            3 -> {
                // The profile state is read through its State view. Its value must be a
                // VibrationProfile, or the cast in the loop fails.
                val profileState: State<Any?> = first as MutableState<Any?>
                val context = second as Context
                val composer = p2 as Composer
                val changed = p3 as Int
                // Same skip test as kind 2: the body runs unless bit 4 is set and bit 0 is clear.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // An empty scopeApps list shows no chips. The label lookup repeats only
                    // when the package name at this position changes.
                    for (packageName in (profileState.value as VibrationProfile).scopeApps) {
                        // changed compares this package name with the one seen at the same loop
                        // position on the previous pass. A list that shifts by one entry therefore
                        // reloads every label after the shift.
                        val packageChanged = composer.changed(packageName)
                        var cachedLabel = composer.rememberedValue()
                        if (packageChanged || cachedLabel === empty) {
                            // getApplicationInfo throws when the package is not installed, and any
                            // Throwable goes to the fallback. The fallback is the text after the
                            // last dot, so com.example.tool becomes tool, and a name with no dot
                            // is used whole. The fallback is cached the same way, so it stays
                            // until the package name at this position changes.
                            cachedLabel = try {
                                context.packageManager
                                    .getApplicationLabel(context.packageManager.getApplicationInfo(packageName, 0))
                                    .toString()
                            } catch (e: Throwable) {
                                packageName.substringAfterLast('.')
                            }
                            composer.updateRememberedValue(cachedLabel)
                        }
                        val label = cachedLabel as String
                        // Modifier order matters. The clip comes first, so the background is drawn
                        // inside the 8 dp rounded shape. The padding of 10 dp left and right and 6
                        // dp top and bottom comes after the background, so it sits inside the
                        // coloured area.
                        val clipped = Modifier.clip(RoundedCornerShape(8.dp))
                        val chipModifier = clipped.background(composer.consume(LocalAppTheme).chipBackground, RectangleShape).padding(10.dp, 6.dp)
                        // Each chip is a row whose children are placed from the start edge and
                        // centred vertically.
                        val rowMeasurePolicy = LayoutCalls.rowMeasurePolicy(Arrangement.Start, Alignment.CenterVertically, composer, 48)
                        // Same Long-to-Int fold as in kind 2, taken for each chip's own position.
                        val compositeKeyHash = java.lang.Long.hashCode(composer.compositeKeyHashCode)
                        val localMap = composer.currentCompositionLocalMap
                        val modifier = composer.materialize(chipModifier)
                        val nodeFactory = LayoutNodeSetters.Constructor
                        // Each chip opens its own node here and closes it with composer.endNode() at
                        // the end of the pass, so every pass through the loop stays balanced.
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(nodeFactory)
                        } else {
                            composer.useNode()
                        }
                        // The same five node updates as in kind 2 are applied to this chip's node
                        // before its text is emitted inside it.
                        RuntimeCalls.updaterSet(composer, rowMeasurePolicy, LayoutNodeSetters.SetMeasurePolicy)
                        RuntimeCalls.updaterSet(composer, localMap, LayoutNodeSetters.SetResolvedCompositionLocals)
                        RuntimeCalls.updaterSet(composer, compositeKeyHash, LayoutNodeSetters.SetCompositeKeyHash)
                        RuntimeCalls.updaterReconcile(composer, LayoutNodeSetters.ApplyOnDeactivatedNodeAssertion)
                        RuntimeCalls.updaterSet(composer, modifier, LayoutNodeSetters.SetModifier)
                        // The label is drawn at 12 sp in the theme's title colour. It is emitted
                        // between startReusableNode and endNode, so it becomes the row's only
                        // child.
                        MaterialComponentsKt.text(label, null, composer.consume(LocalAppTheme).titleColor(), 12.sp, null, 0L, null, 0L, 0, false, 0,
                            0, null, composer, 24576, 0, 262122)
                        composer.endNode()
                    }
                } else {
                    // On skip no chips are emitted or updated, and the previous pass's chips stay.
                    composer.skipToGroupEnd()
                }
                Unit
            }
            4 -> {
                val firstLauncher = first as ManagedActivityResultLauncher<*, *>
                val secondLauncher = second as ManagedActivityResultLauncher<*, *>
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Each launcher has its own cached action, rebuilt only when that launcher
                    // changes. FileLauncherAction gets 2 for the first launcher and 3 for the second.
                    val firstChanged = composer.changedInstance(firstLauncher)
                    var firstAction = composer.rememberedValue()
                    if (firstChanged || firstAction === empty) {
                        firstAction = FileLauncherAction(firstLauncher, 2)
                        composer.updateRememberedValue(firstAction)
                    }
                    // The first button runs the first launcher's action and shows
                    // SettingsScreens.leadingActionIcon. The second button pairs the second
                    // launcher with trailingActionIcon, and each button reads its own slot in that
                    // order.
                    MaterialCalls.iconButton(firstAction as Function0<Unit>, null, false, 0L, 0.0F, 0.0F, 0.0F, SettingsScreens.leadingActionIcon, composer, 100663296)
                    val secondChanged = composer.changedInstance(secondLauncher)
                    var secondAction = composer.rememberedValue()
                    if (secondChanged || secondAction === empty) {
                        secondAction = FileLauncherAction(secondLauncher, 3)
                        composer.updateRememberedValue(secondAction)
                    }
                    // Replacing only the second launcher rebuilds only this action, and the first
                    // keeps its cached instance.
                    MaterialCalls.iconButton(secondAction as Function0<Unit>, null, false, 0L, 0.0F, 0.0F, 0.0F, SettingsScreens.trailingActionIcon, composer, 100663296)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            5 -> {
                val selectedTab = second as SettingsTab
                val onSelect = first as Function1<*, *>
                val rowScope = p1 as RowScope
                val composer = p2 as Composer
                // changed is a var because the branch may add the rowScope bits below before the
                // skip test.
                var changed = p3 as Int
                // Bits 1 and 2 (mask 6) carry what the caller knows about rowScope. When both are
                // zero, the branch checks rowScope itself and sets 4 if it changed or 2 if not.
                // For example, changed = 0x10 with an unchanged rowScope becomes 0x12.
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(rowScope)) 4 else 2)
                }
                // The skip test here also looks at bit 1: it is false only when bits 1 and 4 are
                // set and bit 0 is clear. For example, 0x12 and 0x13 gives 0x12 = 18, so false and
                // the tabs are skipped. 0x14 gives 0x10 = 16, so true.
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    // Each tab is selected when selectedTab equals its own SettingsTab value.
                    val monitorSelected = selectedTab == SettingsTab.Monitor
                    // composer.changed(onSelect) is called once per tab, each time in its own
                    // slot, so a new onSelect rebuilds all four click actions on the same pass.
                    // TabSelectAction gets 1, 2, 3 and 4 for the monitor, config, scope and
                    // settings tabs.
                    val monitorChanged = composer.changed(onSelect)
                    var cachedMonitorClick = composer.rememberedValue()
                    if (monitorChanged || cachedMonitorClick === empty) {
                        cachedMonitorClick = TabSelectAction(onSelect, 1)
                        composer.updateRememberedValue(cachedMonitorClick)
                    }
                    val onMonitorClick = cachedMonitorClick as Function0<Unit>
                    // The monitor and scope icons come from ScreenIcons functions. The config and
                    // settings icons are read from fields and built here while still null.
                    val monitorIcon = ScreenIcons.monitorIcon()
                    // This keeps bits 1 to 3 of changed and sets 0x6000, and the one value goes to
                    // all four tabs. For example, changed = 0x14 gives 0x4 or 0x6000 = 0x6004.
                    val itemChanged = (changed and 0xe) or 0x6000
                    // Each TabComposer call gets the selected flag, the cached action, the icon
                    // and a string literal label, in the same order for all four tabs.
                    rowScope.TabComposer(monitorSelected, onMonitorClick, monitorIcon, "\u76d1\u63a7", Modifier, false, composer, itemChanged)
                    val configSelected = selectedTab == SettingsTab.Config
                    val configChanged = composer.changed(onSelect)
                    var cachedConfigClick = composer.rememberedValue()
                    if (configChanged || cachedConfigClick === empty) {
                        cachedConfigClick = TabSelectAction(onSelect, 2)
                        composer.updateRememberedValue(cachedConfigClick)
                    }
                    val onConfigClick = cachedConfigClick as Function0<Unit>
                    // The field is read into a local so that the null check and the tab below use
                    // the same value.
                    var configIcon = ScreenIcons.configIcon
                    // Builds the icon on first use and caches it
                    if (configIcon == null) {
                        // The icon is 24 by 24 dp on screen with a 1218 by 1218 viewport, so one
                        // dp covers 1218 / 24 = 50.75 viewport units.
                        val builder = ImageVector.Builder("File.Regular", 24.0F.dp, 24.0F.dp, 1218.0F, 1218.0F)
                        // The group flips the path vertically with scaleY -1 and moves it by -55.5
                        // in x and 982.5 in y, so y' = 982.5 - y. A path point at y = -134 lands
                        // at 1116.5, and one at y = 881 lands at 101.5, both inside the viewport.
                        builder.addGroup("", 0.0F, 0.0F, 0.0F, 1.0F, -1.0F, -55.5F, 982.5F, emptyList())
                        // Each MoveTo starts a new subpath and each Close ends it. All subpaths in
                        // this list are drawn with one fill and the group's transform.
                        val nodes = arrayOf<PathNode>(
                            PathNode.MoveTo(875.0F, -79.0F),
                            PathNode.LineTo(1028.0F, 74.0F),
                            PathNode.QuadTo(1056.0F, 102.0F, 1067.0F, 118.5F),
                            PathNode.QuadTo(1078.0F, 135.0F, 1080.5F, 152.5F),
                            PathNode.QuadTo(1083.0F, 170.0F, 1083.0F, 209.0F),
                            PathNode.VerticalTo(691.0F),
                            PathNode.QuadTo(1083.0F, 750.0F, 1081.0F, 774.5F),
                            PathNode.QuadTo(1079.0F, 799.0F, 1070.0F, 816.0F),
                            PathNode.QuadTo(1053.0F, 851.0F, 1019.0F, 868.0F),
                            PathNode.QuadTo(1001.0F, 877.0F, 976.5F, 879.0F),
                            PathNode.QuadTo(952.0F, 881.0F, 894.0F, 881.0F),
                            PathNode.HorizontalTo(436.0F),
                            PathNode.QuadTo(378.0F, 881.0F, 353.0F, 879.0F),
                            PathNode.QuadTo(328.0F, 877.0F, 311.0F, 868.0F),
                            PathNode.QuadTo(276.0F, 851.0F, 259.0F, 816.0F),
                            PathNode.QuadTo(250.0F, 799.0F, 248.0F, 774.5F),
                            PathNode.QuadTo(246.0F, 750.0F, 246.0F, 691.0F),
                            PathNode.VerticalTo(55.0F),
                            PathNode.QuadTo(246.0F, -3.0F, 248.0F, -27.5F),
                            PathNode.QuadTo(250.0F, -52.0F, 259.0F, -70.0F),
                            PathNode.QuadTo(276.0F, -104.0F, 311.0F, -122.0F),
                            PathNode.QuadTo(328.0F, -130.0F, 353.0F, -132.0F),
                            PathNode.QuadTo(378.0F, -134.0F, 436.0F, -134.0F),
                            PathNode.HorizontalTo(740.0F),
                            PathNode.QuadTo(779.0F, -134.0F, 798.0F, -131.0F),
                            PathNode.QuadTo(817.0F, -128.0F, 832.5F, -117.0F),
                            PathNode.QuadTo(848.0F, -106.0F, 875.0F, -79.0F),
                            PathNode.Close,
                            PathNode.MoveTo(845.0F, 157.0F),
                            PathNode.HorizontalTo(984.0F),
                            PathNode.LineTo(785.0F, -41.0F),
                            PathNode.VerticalTo(97.0F),
                            PathNode.QuadTo(785.0F, 131.0F, 798.5F, 144.0F),
                            PathNode.QuadTo(812.0F, 157.0F, 845.0F, 157.0F),
                            PathNode.Close,
                            PathNode.MoveTo(357.0F, -43.0F),
                            PathNode.QuadTo(343.0F, -37.0F, 337.0F, -23.0F),
                            PathNode.QuadTo(333.0F, -16.0F, 332.0F, -3.0F),
                            PathNode.QuadTo(331.0F, 10.0F, 331.0F, 27.0F),
                            PathNode.VerticalTo(720.0F),
                            PathNode.QuadTo(331.0F, 737.0F, 332.0F, 750.0F),
                            PathNode.QuadTo(333.0F, 763.0F, 337.0F, 770.0F),
                            PathNode.QuadTo(343.0F, 784.0F, 357.0F, 790.0F),
                            PathNode.QuadTo(364.0F, 794.0F, 374.5F, 795.0F),
                            PathNode.QuadTo(385.0F, 796.0F, 398.0F, 796.0F),
                            PathNode.HorizontalTo(407.0F),
                            PathNode.HorizontalTo(922.0F),
                            PathNode.QuadTo(940.0F, 796.0F, 952.5F, 795.0F),
                            PathNode.QuadTo(965.0F, 794.0F, 972.0F, 790.0F),
                            PathNode.QuadTo(985.0F, 784.0F, 993.0F, 770.0F),
                            PathNode.QuadTo(996.0F, 763.0F, 997.0F, 750.0F),
                            PathNode.QuadTo(998.0F, 737.0F, 998.0F, 720.0F),
                            PathNode.VerticalTo(242.0F),
                            PathNode.HorizontalTo(876.0F),
                            PathNode.QuadTo(829.0F, 242.0F, 808.5F, 240.5F),
                            PathNode.QuadTo(788.0F, 239.0F, 774.0F, 233.0F),
                            PathNode.QuadTo(752.0F, 224.0F, 734.5F, 207.0F),
                            PathNode.QuadTo(717.0F, 190.0F, 708.0F, 167.0F),
                            PathNode.QuadTo(702.0F, 153.0F, 700.5F, 132.5F),
                            PathNode.QuadTo(699.0F, 112.0F, 699.0F, 65.0F),
                            PathNode.VerticalTo(-49.0F),
                            PathNode.HorizontalTo(407.0F),
                            PathNode.QuadTo(390.0F, -49.0F, 377.5F, -48.0F),
                            PathNode.QuadTo(365.0F, -47.0F, 357.0F, -43.0F),
                            PathNode.Close,
                            PathNode.MoveTo(740.0F, 338.0F),
                            PathNode.VerticalTo(363.0F),
                            PathNode.QuadTo(740.0F, 379.0F, 731.5F, 385.5F),
                            PathNode.QuadTo(723.0F, 392.0F, 706.0F, 392.0F),
                            PathNode.HorizontalTo(473.0F),
                            PathNode.QuadTo(455.0F, 392.0F, 447.0F, 385.5F),
                            PathNode.QuadTo(439.0F, 379.0F, 439.0F, 361.0F),
                            PathNode.VerticalTo(338.0F),
                            PathNode.QuadTo(439.0F, 321.0F, 447.0F, 314.0F),
                            PathNode.QuadTo(455.0F, 307.0F, 473.0F, 307.0F),
                            PathNode.HorizontalTo(706.0F),
                            PathNode.QuadTo(724.0F, 307.0F, 732.0F, 314.0F),
                            PathNode.QuadTo(740.0F, 321.0F, 740.0F, 338.0F),
                            PathNode.Close,
                            PathNode.MoveTo(890.0F, 569.0F),
                            PathNode.VerticalTo(594.0F),
                            PathNode.QuadTo(890.0F, 610.0F, 882.0F, 616.5F),
                            PathNode.QuadTo(874.0F, 623.0F, 857.0F, 623.0F),
                            PathNode.HorizontalTo(471.0F),
                            PathNode.QuadTo(455.0F, 623.0F, 447.0F, 616.0F),
                            PathNode.QuadTo(439.0F, 609.0F, 439.0F, 594.0F),
                            PathNode.VerticalTo(569.0F),
                            PathNode.QuadTo(439.0F, 552.0F, 447.5F, 545.0F),
                            PathNode.QuadTo(456.0F, 538.0F, 471.0F, 538.0F),
                            PathNode.HorizontalTo(857.0F),
                            PathNode.QuadTo(874.0F, 538.0F, 882.0F, 545.0F),
                            PathNode.QuadTo(890.0F, 552.0F, 890.0F, 569.0F),
                            PathNode.Close
                        )
                        // The nodes are added before builder.clearGroup() and builder.build(). The built icon
                        // is then written back to the field, so later calls skip this block.
                        val pathNodes = nodes.asList()
                        // All subpaths share one solid black fill with the default fill type, so
                        // the winding of the inner subpaths decides whether they show as holes.
                        builder.addPath(pathNodes, DefaultFillType, fill = SolidColor(Color.Black))
                        // clearGroup closes the group opened by addGroup, so the whole path stays
                        // under the flip and offset.
                        builder.clearGroup()
                        configIcon = builder.build()
                        ScreenIcons.configIcon = configIcon
                    }
                    // The tab receives either the icon from the field or the one just built, so
                    // both paths reach this call with a non-null icon.
                    rowScope.TabComposer(configSelected, onConfigClick, configIcon, "\u914d\u7f6e", Modifier, false, composer, itemChanged)
                    val scopeSelected = selectedTab == SettingsTab.Scope
                    val scopeChanged = composer.changed(onSelect)
                    var cachedScopeClick = composer.rememberedValue()
                    if (scopeChanged || cachedScopeClick === empty) {
                        cachedScopeClick = TabSelectAction(onSelect, 3)
                        composer.updateRememberedValue(cachedScopeClick)
                    }
                    // The scope tab's action is cast inline and follows the same rebuild rule as
                    // the other three.
                    rowScope.TabComposer(scopeSelected, cachedScopeClick as Function0<Unit>, ScreenIcons.scopeIcon(), "\u4f5c\u7528\u57df", Modifier, false, composer, itemChanged)
                    val settingsSelected = selectedTab == SettingsTab.Settings
                    val settingsChanged = composer.changed(onSelect)
                    var cachedSettingsClick = composer.rememberedValue()
                    if (settingsChanged || cachedSettingsClick === empty) {
                        cachedSettingsClick = TabSelectAction(onSelect, 4)
                        composer.updateRememberedValue(cachedSettingsClick)
                    }
                    val onSettingsClick = cachedSettingsClick as Function0<Unit>
                    var settingsIcon = ScreenIcons.settingsIcon
                    // Builds the icon on first use and caches it
                    if (settingsIcon == null) {
                        // Same on-screen size as the config icon, with a 1233 by 1233 viewport, so
                        // one dp covers 1233 / 24 = 51.375 viewport units.
                        val builder = ImageVector.Builder("Settings.Regular", 24.0F.dp, 24.0F.dp, 1233.0F, 1233.0F)
                        // Same flip as the config icon with its own offsets, so y' = 992.75 - y.
                        // For example, y = -140 maps to 1132.75 and y = 893 maps to 99.75.
                        builder.addGroup("", 0.0F, 0.0F, 0.0F, 1.0F, -1.0F, -48.5F, 992.75F, emptyList())
                        val nodes = arrayOf<PathNode>(
                            PathNode.MoveTo(689.0F, -135.0F),
                            PathNode.QuadTo(699.0F, -133.0F, 712.0F, -127.0F),
                            PathNode.QuadTo(725.0F, -121.0F, 740.0F, -112.0F),
                            PathNode.LineTo(758.0F, -102.0F),
                            PathNode.LineTo(1039.0F, 56.0F),
                            PathNode.QuadTo(1069.0F, 73.0F, 1082.5F, 81.5F),
                            PathNode.QuadTo(1096.0F, 90.0F, 1105.0F, 100.0F),
                            PathNode.QuadTo(1123.0F, 119.0F, 1130.0F, 143.0F),
                            PathNode.QuadTo(1134.0F, 155.0F, 1135.0F, 175.0F),
                            PathNode.QuadTo(1136.0F, 195.0F, 1136.0F, 222.0F),
                            PathNode.VerticalTo(531.0F),
                            PathNode.QuadTo(1136.0F, 558.0F, 1135.0F, 577.5F),
                            PathNode.QuadTo(1134.0F, 597.0F, 1130.0F, 609.0F),
                            PathNode.QuadTo(1123.0F, 632.0F, 1105.0F, 653.0F),
                            PathNode.QuadTo(1097.0F, 662.0F, 1083.5F, 670.5F),
                            PathNode.QuadTo(1070.0F, 679.0F, 1051.0F, 689.0F),
                            PathNode.LineTo(1039.0F, 696.0F),
                            PathNode.LineTo(758.0F, 855.0F),
                            PathNode.QuadTo(736.0F, 868.0F, 718.5F, 876.5F),
                            PathNode.QuadTo(701.0F, 885.0F, 689.0F, 887.0F),
                            PathNode.QuadTo(665.0F, 893.0F, 641.0F, 887.0F),
                            PathNode.QuadTo(629.0F, 885.0F, 611.5F, 876.5F),
                            PathNode.QuadTo(594.0F, 868.0F, 572.0F, 855.0F),
                            PathNode.LineTo(291.0F, 696.0F),
                            PathNode.QuadTo(284.0F, 692.0F, 276.0F, 688.0F),
                            PathNode.QuadTo(259.0F, 678.0F, 245.5F, 669.5F),
                            PathNode.QuadTo(232.0F, 661.0F, 225.0F, 653.0F),
                            PathNode.QuadTo(207.0F, 632.0F, 200.0F, 609.0F),
                            PathNode.QuadTo(196.0F, 597.0F, 195.0F, 577.5F),
                            PathNode.QuadTo(194.0F, 558.0F, 194.0F, 531.0F),
                            PathNode.VerticalTo(222.0F),
                            PathNode.QuadTo(194.0F, 195.0F, 195.0F, 175.0F),
                            PathNode.QuadTo(196.0F, 155.0F, 200.0F, 143.0F),
                            PathNode.QuadTo(207.0F, 119.0F, 225.0F, 100.0F),
                            PathNode.QuadTo(233.0F, 91.0F, 247.0F, 82.0F),
                            PathNode.QuadTo(261.0F, 73.0F, 280.0F, 62.0F),
                            PathNode.LineTo(291.0F, 56.0F),
                            PathNode.LineTo(572.0F, -102.0F),
                            PathNode.LineTo(590.0F, -112.0F),
                            PathNode.QuadTo(605.0F, -121.0F, 618.0F, -127.0F),
                            PathNode.QuadTo(631.0F, -133.0F, 641.0F, -135.0F),
                            PathNode.QuadTo(665.0F, -140.0F, 689.0F, -135.0F),
                            PathNode.Close,
                            PathNode.MoveTo(280.0F, 195.0F),
                            PathNode.VerticalTo(564.0F),
                            PathNode.QuadTo(280.0F, 578.0F, 286.5F, 588.5F),
                            PathNode.QuadTo(293.0F, 599.0F, 308.0F, 608.0F),
                            PathNode.LineTo(633.0F, 791.0F),
                            PathNode.QuadTo(652.0F, 802.0F, 663.5F, 802.5F),
                            PathNode.QuadTo(675.0F, 803.0F, 692.0F, 794.0F),
                            PathNode.LineTo(1012.0F, 614.0F),
                            PathNode.QuadTo(1037.0F, 600.0F, 1044.0F, 588.0F),
                            PathNode.QuadTo(1051.0F, 576.0F, 1051.0F, 547.0F),
                            PathNode.VerticalTo(198.0F),
                            PathNode.QuadTo(1051.0F, 179.0F, 1046.0F, 167.5F),
                            PathNode.QuadTo(1041.0F, 156.0F, 1027.0F, 148.0F),
                            PathNode.LineTo(697.0F, -39.0F),
                            PathNode.QuadTo(678.0F, -50.0F, 665.5F, -50.0F),
                            PathNode.QuadTo(653.0F, -50.0F, 633.0F, -39.0F),
                            PathNode.LineTo(311.0F, 143.0F),
                            PathNode.QuadTo(293.0F, 153.0F, 286.5F, 163.5F),
                            PathNode.QuadTo(280.0F, 174.0F, 280.0F, 195.0F),
                            PathNode.Close,
                            PathNode.MoveTo(865.0F, 376.0F),
                            PathNode.QuadTo(865.0F, 431.0F, 838.0F, 476.5F),
                            PathNode.QuadTo(811.0F, 522.0F, 765.5F, 549.0F),
                            PathNode.QuadTo(720.0F, 576.0F, 665.0F, 576.0F),
                            PathNode.QuadTo(611.0F, 576.0F, 565.0F, 549.0F),
                            PathNode.QuadTo(519.0F, 522.0F, 492.0F, 476.5F),
                            PathNode.QuadTo(465.0F, 431.0F, 465.0F, 376.0F),
                            PathNode.QuadTo(465.0F, 322.0F, 492.0F, 276.0F),
                            PathNode.QuadTo(519.0F, 230.0F, 565.0F, 203.0F),
                            PathNode.QuadTo(611.0F, 176.0F, 665.0F, 176.0F),
                            PathNode.QuadTo(720.0F, 176.0F, 765.5F, 203.0F),
                            PathNode.QuadTo(811.0F, 230.0F, 838.0F, 276.0F),
                            PathNode.QuadTo(865.0F, 322.0F, 865.0F, 376.0F),
                            PathNode.Close,
                            PathNode.MoveTo(553.0F, 376.0F),
                            PathNode.QuadTo(553.0F, 423.0F, 586.0F, 455.5F),
                            PathNode.QuadTo(619.0F, 488.0F, 665.0F, 488.0F),
                            PathNode.QuadTo(712.0F, 488.0F, 744.5F, 455.5F),
                            PathNode.QuadTo(777.0F, 423.0F, 777.0F, 376.0F),
                            PathNode.QuadTo(777.0F, 330.0F, 744.5F, 297.0F),
                            PathNode.QuadTo(712.0F, 264.0F, 665.0F, 264.0F),
                            PathNode.QuadTo(619.0F, 264.0F, 586.0F, 297.0F),
                            PathNode.QuadTo(553.0F, 330.0F, 553.0F, 376.0F),
                            PathNode.Close
                        )
                        // Same order as for the config icon: nodes first, then clearGroup() and build(), then
                        // the field write that lets later calls skip the build.
                        val pathNodes = nodes.asList()
                        builder.addPath(pathNodes, DefaultFillType, fill = SolidColor(Color.Black))
                        builder.clearGroup()
                        settingsIcon = builder.build()
                        ScreenIcons.settingsIcon = settingsIcon
                    }
                    // The settings tab is the fourth TabComposer call. Changing the call order
                    // would also change which slots each tab's remembered action reads.
                    rowScope.TabComposer(settingsSelected, onSettingsClick, settingsIcon, "\u8bbe\u7f6e", Modifier, false, composer, itemChanged)
                } else {
                    // On skip, none of the four tabs is recomposed and neither icon field is
                    // checked.
                    composer.skipToGroupEnd()
                }
                Unit
            }
            6 -> {
                val valueProvider = second as Function0<*>
                val transform = first as Function1<Any?, Any?>
                // Kind 6 reads no changed flags, so like kind 0 it runs its whole body on every
                // pass.
                val composer = p2 as Composer
                // Balanced by composer.endReplaceGroup() before the modifier is returned.
                composer.startReplaceGroup(759876635)
                var cachedState = composer.rememberedValue()
                if (cachedState === empty) {
                    // derivedStateOf wraps valueProvider, so reads of targetState go through it.
                    // The state is made on the first pass only.
                    cachedState = derivedStateOf(valueProvider)
                    composer.updateRememberedValue(cachedState)
                }
                val targetState = cachedState as State<Any?>
                var cachedAnimatable = composer.rememberedValue()
                if (cachedAnimatable === empty) {
                    // The animatable starts at the target's current Offset, and that value must be
                    // an Offset or the cast fails. The third argument is its visibility threshold.
                    cachedAnimatable = Animatable(targetState.value as Offset, Offset.VectorConverter, Offset(OffsetDisplacementThreshold))
                    composer.updateRememberedValue(cachedAnimatable)
                }
                val animatable = cachedAnimatable as Animatable<*, *>
                // The animatable is remembered without a key, so this check sees the same instance
                // on later passes. It still runs every pass, which keeps its slot in step.
                val animatableChanged = composer.changedInstance(animatable)
                var effect = composer.rememberedValue()
                if (animatableChanged || effect === empty) {
                    // The effect gets the target state and the animatable it drives.
                    effect = animateToTargetEffect(targetState, animatable, null)
                    composer.updateRememberedValue(effect)
                }
                // The key passed is Unit, a constant, and the remembered effect object is handed
                // over on every pass.
                RuntimeCalls.LaunchedEffect(composer, Unit, effect as Function2<Any?, Any?, Any?>)
                // asState exposes the animatable's current value as a State, which the provider
                // below holds instead of a plain Offset.
                val animatedValue = animatable.asState()
                val valueChanged = composer.changed(animatedValue)
                var provider = composer.rememberedValue()
                if (valueChanged || provider === empty) {
                    // StateValueProvider gets the animated State and the number 4. It is rebuilt
                    // when changed reports a different State object.
                    provider = StateValueProvider(animatedValue, 4)
                    composer.updateRememberedValue(provider)
                }
                // transform receives the provider function, not an Offset, so it can read the
                // animated value whenever it calls the function rather than at this point.
                val modifier = transform(provider as Function0<*>) as Modifier
                composer.endReplaceGroup()
                modifier
            }
            7 -> {
                val spannable = first as Spannable
                val intrinsics = second as ParagraphIntrinsics
                val spanStyle = p1 as SpanStyle
                val start = p2 as Int
                // start and end mark the span range with end exclusive, so start 3 and end 7 cover
                // the characters at 3 to 6.
                val end = p3 as Int
                // fontFamily may be null and is passed to resolve as it is.
                val fontFamily = spanStyle.fontFamily
                // Null fields fall back to defaults: weight to FontWeight.Normal, style to 0 and synthesis
                // to 65535.
                val fontWeight = spanStyle.fontWeight ?: FontWeight.Normal
                val fontStyle = spanStyle.fontStyle
                val styleValue = if (fontStyle != null) fontStyle.value else 0
                val fontSynthesis = spanStyle.fontSynthesis
                val synthesisValue = if (fontSynthesis != null) fontSynthesis.intValue else 65535
                // The resolver state supplies the font family resolver and holds the typeface
                // chain that is updated below.
                val resolverState = intrinsics.fontState
                // The cast requires the resolver held in the state to be a FontFamily.Resolver.
                // resolve gets the family plus the three values worked out above.
                val result = (resolverState.fontFamilyResolver as FontFamily.Resolver).resolve(fontFamily, fontWeight, styleValue, synthesisValue)
                val typeface: Typeface
                // Any result not of type ImmutableTypefaceResult is wrapped in ResolvedTypeface together with the
                // previous resolverState.resolvedTypefaces. That wrapper then replaces it, so each such result is
                // chained onto the one before.
                if (result !is ImmutableTypefaceResult) {
                    val resolved = ResolvedTypeface(result, resolverState.resolvedTypefaces)
                    resolverState.resolvedTypefaces = resolved
                    typeface = resolved.typeface as Typeface
                } else {
                    typeface = result.typeface as Typeface
                }
                // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted right at start or end outside the
                // span, so the typeface covers only the range given.
                spannable.setSpan(TypefaceSpan(typeface), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                // Kind 7 changes the spannable in place and returns Unit.
                Unit
            }
            else -> {
                // Any kind other than 0 to 7 lands here, so first must be a Function1 and second
                // a ContextMenuColors.
                val configure = first as Function1<Any?, Any?>
                val colors = second as ContextMenuColors
                val composer = p2 as Composer
                val changed = p3 as Int
                // Same skip test as kind 2.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // The scope is remembered without a key, so one ContextMenuScope is reused by
                    // every pass at this composition position.
                    var cachedScope = composer.rememberedValue()
                    if (cachedScope === empty) {
                        cachedScope = ContextMenuScope()
                        composer.updateRememberedValue(cachedScope)
                    }
                    val contentScope = cachedScope as ContextMenuScope
                    // The list is emptied before configure runs, so afterwards it holds only what
                    // this pass added and no entries from an earlier pass.
                    contentScope.composables.clear()
                    // configure gets the scope after the clear and before Content, so Content
                    // draws what configure has just set up.
                    configure(contentScope)
                    contentScope.Content(colors, composer, 0)
                } else {
                    // On skip, configure is not called and the list from the last pass stays as it
                    // is.
                    composer.skipToGroupEnd()
                }
                Unit
            }
        }
    }
}
