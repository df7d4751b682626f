/*
 * Renders three different bodies from one class, selected by kind: the per-key settings list (0),
 * the scope card (1) and the about page (2). The constructor fields are shared across modes and
 * mean different things in each, so every branch casts them to what it needs, and a mismatched
 * field fails at the cast. Each branch opens one column layout node, emits its children and closes
 * it, or skips when the composer reports nothing to do. Callbacks are kept in composition slots
 * and rebuilt only when their inputs change.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.ui2

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import app.layout.flow.callComposable
import androidx.compose.ui.materialize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.layout.flow.LayoutCalls
import app.ui.ComposeLambda
import app.ui.ComposeLambda2
import app.layout.flow.MaterialComponentsKt
import app.profiles.DeviceConfig
import app.profiles.VibrationProfile
import app.profiles.ProfileStore
import app.ui.LayoutNodeSetters
import app.theme.LocalAppTheme
import app.layout.flow.RuntimeCalls

/**
 * Card and page bodies: the per-key settings list (0), the scope card (1) and the about page (2).
 */
class SettingsScreenContent(
    val isReadOnly: Boolean,
    val storeOrUpdateRequest: Any,
    val context: Context,
    val profileOrContributors: MutableState<*>,
    val kind: Int,
) : Function3<Any, Composer, Int, Unit> {

    /**
     * Builds the about page (mode 2), where storeOrUpdateRequest holds the update-page request and
     * profileOrContributors holds the contributor list.
     */
    constructor(
        logoActive: Boolean,
        contributors: MutableState<*>,
        context: Context,
        updateRequest: MutableState<*>,
    ) : this(logoActive, updateRequest, context, contributors, 2)

    /**
     * In modes 0 and 1, storeOrUpdateRequest is a ProfileStore, profileOrContributors is a
     * VibrationProfile state and isReadOnly is the read-only flag; in mode 2 isReadOnly is the logo's
     * active flag.
     */
    override fun invoke(receiver: Any, composer: Composer, changed: Int) {
        // kind is fixed at construction, so an instance always takes the same branch. Any kind
        // other than 0 or 1 falls into the about page.
        when (kind) {
            0 -> {
                // The cast runs before the skip check, so a store of the wrong type throws even
                // when the body would be skipped.
                val store = storeOrUpdateRequest as ProfileStore
                // Modes 0 and 1 never read their receiver and pass changed straight through. With
                // changed = 16 the masked value is 16 and the composer may skip; with 0 or 17 the
                // masked value is 0 or 17, so the body runs.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val measurePolicy = LayoutCalls.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = composer.materialize(Modifier)
                    val factory = LayoutNodeSetters.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    RuntimeCalls.updaterSet(composer, measurePolicy, LayoutNodeSetters.SetMeasurePolicy)
                    RuntimeCalls.updaterSet(composer, localMap, LayoutNodeSetters.SetResolvedCompositionLocals)
                    RuntimeCalls.updaterSet(composer, keyHash, LayoutNodeSetters.SetCompositeKeyHash)
                    RuntimeCalls.updaterReconcile(composer, LayoutNodeSetters.ApplyOnDeactivatedNodeAssertion)
                    RuntimeCalls.updaterSet(composer, materialized, LayoutNodeSetters.SetModifier)
                    // The loop's slots sit inside this one replace group and are matched by
                    // position: the n-th entry of DeviceConfig.defaults uses the n-th set of
                    // remembered callbacks. Because changed(group) is part of each invalidation
                    // test, a different key arriving at the same position rebuilds its callbacks
                    // instead of reusing another key's.
                    composer.startReplaceGroup(1499942956)
                    for (e in DeviceConfig.defaults.entries) {
                        val group = e.key
                        val label = e.value
                        // Each map entry yields one FrequencySection. The key selects the
                        // HapticPatterns value passed first, and the entry's value is the label.
                        val icon = HapticPatterns[group]
                        @Suppress("UNCHECKED_CAST")
                        val state = profileOrContributors as MutableState<VibrationProfile>
                        // The values are read from state.value during composition, so a change to
                        // the profile state recomposes this body and the sections receive the new
                        // numbers.
                        val amplitude = state.value.params.ampPercent(group)
                        val duration = state.value.params.durationMs(group)
                        // A key with no bandSettings entry gets the full default range and no band
                        // list. For example, bandSettings[group] == null gives bandStart 0,
                        // bandEnd 31 and activeBands null.
                        val bandStart = state.value.params.bandSettings[group]?.bandStart ?: 0
                        val bandEnd = state.value.params.bandSettings[group]?.bandEnd ?: 31
                        val params = state.value.params
                        val activeBands = params.bandSettings[group]?.activeBands
                        val readOnly = isReadOnly
                        val editable = !readOnly
                        // Each callback has its own test because every changed() call reads and
                        // writes its own slot. The number and order of changed(),
                        // changedInstance() and rememberedValue() calls must therefore stay the
                        // same on every pass, and `or` instead of `||` keeps every call running.
                        // Example: flipping isReadOnly from true to false makes changed(readOnly)
                        // true in all four tests, so all four updaters are rebuilt with the new
                        // flag.
                        val storeChanged = composer.changed(readOnly) or composer.changedInstance(store)
                        val ctx = context
                        val ampInvalid = storeChanged or composer.changedInstance(ctx) or composer.changed(group)
                        var onAmplitude = composer.rememberedValue()
                        val empty = Composer.Empty
                        // A callback is also built when its slot is empty, as on the first
                        // composition. Otherwise the remembered instance is reused and
                        // FrequencySection keeps receiving the same object.
                        if (ampInvalid || onAmplitude == empty) {
                            // ProfileOverrideUpdater modes 0, 1 and 2 serve onAmplitude,
                            // onDuration and onBands, while onRange uses BandRangeUpdater, which
                            // takes no mode. All four capture the same group, state, flag, store
                            // and context.
                            val updater = ProfileOverrideUpdater(group, state, readOnly, store, ctx, 0)
                            composer.updateRememberedValue(updater)
                            onAmplitude = updater
                        }
                        val durationInvalid = composer.changed(readOnly) or composer.changedInstance(store) or
                            composer.changedInstance(ctx) or composer.changed(group)
                        var onDuration = composer.rememberedValue()
                        if (durationInvalid || onDuration == empty) {
                            val updater = ProfileOverrideUpdater(group, state, readOnly, store, ctx, 1)
                            composer.updateRememberedValue(updater)
                            onDuration = updater
                        }
                        val rangeInvalid = composer.changed(readOnly) or composer.changedInstance(store) or
                            composer.changedInstance(ctx) or composer.changed(group)
                        var onRange = composer.rememberedValue()
                        if (rangeInvalid || onRange == empty) {
                            val updater = BandRangeUpdater(group, state, readOnly, store, ctx)
                            composer.updateRememberedValue(updater)
                            onRange = updater
                        }
                        val bandsInvalid = composer.changed(readOnly) or composer.changedInstance(store) or
                            composer.changedInstance(ctx) or composer.changed(group)
                        var onBands = composer.rememberedValue()
                        if (bandsInvalid || onBands == empty) {
                            val updater = ProfileOverrideUpdater(group, state, readOnly, store, ctx, 2)
                            composer.updateRememberedValue(updater)
                            onBands = updater
                        }
                        // editable is the inverse of isReadOnly. The callbacks are cast to (Int)
                        // -> Unit, (Int, Int) -> Unit and (List<Int>?) -> Unit to match the
                        // parameters FrequencySection takes.
                        FrequencySection(
                            icon,
                            label,
                            amplitude,
                            duration,
                            bandStart,
                            bandEnd,
                            activeBands,
                            editable,
                            onAmplitude as (Int) -> Unit,
                            onDuration as (Int) -> Unit,
                            onRange as (Int, Int) -> Unit,
                            onBands as (List<Int>?) -> Unit,
                            composer,
                            0,
                        )
                    }
                    // The replace group must close before the node, in the reverse of the order
                    // they were opened.
                    composer.endReplaceGroup()
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Scope card: two text lines and a spacer, followed by either a read-only view of
            // scopeApps when isReadOnly is set or the package editor otherwise.
            1 -> {
                val store = storeOrUpdateRequest as ProfileStore
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // 16.dp of padding on every side, inside the outer padding the card already
                    // gets in ConfigEntryContent.
                    val cardModifier = Modifier.padding(16.dp)
                    val measurePolicy = LayoutCalls.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = composer.materialize(cardModifier)
                    val factory = LayoutNodeSetters.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    RuntimeCalls.updaterSet(composer, measurePolicy, LayoutNodeSetters.SetMeasurePolicy)
                    RuntimeCalls.updaterSet(composer, localMap, LayoutNodeSetters.SetResolvedCompositionLocals)
                    RuntimeCalls.updaterSet(composer, keyHash, LayoutNodeSetters.SetCompositeKeyHash)
                    RuntimeCalls.updaterReconcile(composer, LayoutNodeSetters.ApplyOnDeactivatedNodeAssertion)
                    RuntimeCalls.updaterSet(composer, materialized, LayoutNodeSetters.SetModifier)
                    val colors = LocalAppTheme
                    // The second line depends on whether scopeApps is empty, which means the
                    // configuration has no scope restriction.
                    MaterialComponentsKt.Text("\u914d\u7f6e\u6587\u4ef6\u4f5c\u7528\u57df", null, composer.consume(colors).bodyColor(),
                        14.sp, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262122)
                    val state = profileOrContributors
                    MaterialComponentsKt.Text(
                        if ((state.value as VibrationProfile).scopeApps.isEmpty())
                            "\u5168\u5c40\u914d\u7f6e \u00b7 \u65e0\u4f5c\u7528\u57df\u9650\u5236"
                        else
                            "\u5339\u914d\u5230\u5bf9\u5e94\u8f6f\u4ef6\u65f6\u81ea\u52a8\u6fc0\u6d3b\u6b64\u914d\u7f6e",
                        null, composer.consume(colors).hintColor(), 12.sp, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 24576, 0, 262122)
                    LayoutCalls.spacer(composer, Modifier.height(8.dp))
                    val readOnly = isReadOnly
                    val ctx = context
                    // Each branch sits in its own replace group with a distinct key, so toggling
                    // isReadOnly replaces one branch's slots with the other's instead of reusing
                    // them by position.
                    if (readOnly) {
                        composer.startReplaceGroup(-1778157820)
                        // Read-only with packages: the packages are placed in a flow row with 6.dp
                        // between items in both directions, and the row content is built by
                        // ComposeLambda mode 3 from the state and context. Read-only and empty: a
                        // single text is shown instead.
                        if (!(state.value as VibrationProfile).scopeApps.isEmpty()) {
                            composer.startReplaceGroup(-1778103477)
                            val spacing = 6
                            LayoutCalls.flowRow(null, Arrangement.spacedBy(spacing.dp), Arrangement.spacedBy(spacing.dp), null, 0, 0,
                                RuntimeCalls.composableLambdaInstance(1330188141, ComposeLambda(state, 3, ctx), composer), composer, 1573296)
                            composer.endReplaceGroup()
                        } else {
                            composer.startReplaceGroup(-1776602643)
                            MaterialComponentsKt.Text("\u65e0", null, composer.consume(colors).hintColor(), 12.sp, null, 0L, null,
                                0L, 0, false, 0, 0, null, composer, 24582, 0, 262122)
                            composer.endReplaceGroup()
                        }
                        composer.endReplaceGroup()
                    } else {
                        // Editable: PackageScopeEditor receives the current scopeApps list
                        // together with the add and remove callbacks remembered below.
                        composer.startReplaceGroup(-1776428020)
                        val scopes = (state.value as VibrationProfile).scopeApps
                        // `or` again keeps every changed() call running. Mode 0 of ValueActionRunner
                        // adds a package and mode 1 removes one, and both are rebuilt when the
                        // flag, store or context changes.
                        val addInvalid = composer.changed(readOnly) or composer.changedInstance(store) or composer.changedInstance(ctx)
                        var onAdd = composer.rememberedValue()
                        val empty = Composer.Empty
                        if (addInvalid || onAdd == empty) {
                            onAdd = ValueActionRunner(0, state, store, ctx, readOnly)
                            composer.updateRememberedValue(onAdd)
                        }
                        val removeInvalid = composer.changed(readOnly) or composer.changedInstance(store) or composer.changedInstance(ctx)
                        var onRemove = composer.rememberedValue()
                        if (removeInvalid || onRemove == empty) {
                            val updater = ValueActionRunner(1, state, store, ctx, readOnly)
                            composer.updateRememberedValue(updater)
                            onRemove = updater
                        }
                        PackageScopeEditor(scopes, onAdd as (String) -> Unit, onRemove as (String) -> Unit, composer, 0)
                        composer.endReplaceGroup()
                    }
                    // Closes the card's column after whichever branch ran.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                // About page, reached for every kind other than 0 and 1. storeOrUpdateRequest
                // holds the update request state, which is passed unchanged to the last card. The
                // receiver is cast to PaddingValues, so this mode must be invoked with padding as
                // its first argument.
                val updateRequest = storeOrUpdateRequest as MutableState<*>
                val ip = receiver as PaddingValues
                var flags = changed
                // Same flag handling as ConfigEntryContent. For example, changed = 16 with
                // unchanged padding gives 18, so the first argument of shouldExecute is false and
                // the page may be skipped.
                if ((flags and 6) == 0) {
                    flags = flags or if (composer.changed(ip)) 4 else 2
                }
                if (composer.shouldExecute((flags and 0x13) != 18, flags and 1)) {
                    // The page scrolls as a whole with a remembered scroll state, and the column
                    // centres every child horizontally.
                    val pageModifier = Modifier.padding(ip).fillMaxSize().verticalScroll(composer.callComposable { rememberScrollState() }, true)
                    val measurePolicy = LayoutCalls.columnMeasurePolicy(Arrangement.Top, Alignment.CenterHorizontally, composer, 48)
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = composer.materialize(pageModifier)
                    val factory = LayoutNodeSetters.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    RuntimeCalls.updaterSet(composer, measurePolicy, LayoutNodeSetters.SetMeasurePolicy)
                    RuntimeCalls.updaterSet(composer, localMap, LayoutNodeSetters.SetResolvedCompositionLocals)
                    RuntimeCalls.updaterSet(composer, keyHash, LayoutNodeSetters.SetCompositeKeyHash)
                    RuntimeCalls.updaterReconcile(composer, LayoutNodeSetters.ApplyOnDeactivatedNodeAssertion)
                    RuntimeCalls.updaterSet(composer, materialized, LayoutNodeSetters.SetModifier)
                    val topSpace = 28
                    // topSpace (28) sets both this top gap and the horizontal padding of the
                    // description text further down.
                    LayoutCalls.spacer(composer, Modifier.height(topSpace.dp))
                    // In this mode isReadOnly carries the logo's active flag and is passed to
                    // AppLogo unchanged.
                    AppLogo(isReadOnly, composer, 0)
                    LayoutCalls.spacer(composer, Modifier.height(12.dp))
                    val colors = LocalAppTheme
                    MaterialComponentsKt.Text("RhythmicTouch", null, composer.consume(colors).titleColor(), 20.sp, FontWeight.Bold, 0L,
                        null, 0L, 0, false, 0, 0, null, composer, 1597446, 0, 262058)
                    MaterialComponentsKt.Text("\u97f3\u5f8b\u89e6\u611f \u00b7 LSPosed \u6a21\u5757", null,
                        composer.consume(colors).hintColor(), 13.sp, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24582, 0,
                        262122)
                    MaterialComponentsKt.Text("v1.0.3 (4)", null, composer.consume(colors).hintColor(), 12.sp, null, 0L, null,
                        0L, 0, false, 0, 0, null, composer, 24576, 0, 262122)
                    LayoutCalls.spacer(composer, Modifier.height(14.dp))
                    val bodyColor = composer.consume(colors).bodyColor()
                    val bodySize = 13.sp
                    MaterialComponentsKt.Text(
                        "\u4ece\u7cfb\u7edf\u5168\u5c40\u97f3\u9891\u6d41\u4e2d\u6355\u6349\u97f3\u4e50\u8282\u594f\u5e76\u89e6\u53d1\u632f\u52a8\uff0c\u8ba9\u9a6c\u8fbe\u968f\u7740\u97f3\u5f8b\u800c\u821e\u52a8\uff0c\u652f\u6301\u6309\u5e94\u7528\u4f5c\u7528\u57df\u63a7\u5236\u3002",
                        Modifier.padding(horizontal = topSpace.dp), bodyColor, bodySize, null, 0L, null, 0L, 0, false,
                        0, 0, null, composer, 24630, 0, 262120)
                    LayoutCalls.spacer(composer, Modifier.height(20.dp))
                    SectionHeader("\u4f5c\u8005", composer, 6)
                    // cardPaddingH (16) and cardPaddingV (8) are shared by all four cards, and
                    // cardPaddingH also sets the final bottom gap.
                    val cardPaddingH = 16
                    val cardPaddingV = 8
                    // In this mode profileOrContributors holds a list of Contributor items, or null.
                    val contributorsState = profileOrContributors
                    // The author card is built by AboutCardContent mode 1 from the whole
                    // contributor state, so it is shown whether or not the list has loaded. The
                    // contributor card below uses the filtered list.
                    MaterialComponentsKt.Card(
                        Modifier.fillMaxWidth(1f).padding(horizontal = cardPaddingH.dp, vertical = cardPaddingV.dp),
                        RuntimeCalls.composableLambdaInstance(126023247, AboutCardContent(1, contributorsState), composer), composer, 24582)
                    // Everyone except the author is listed as a contributor.
                    val contributors = contributorsState.value as List<*>?
                    val others = contributors?.filter { !(it as Contributor).login.equals("JaneDoe") }
                    val ctx = context
                    // The contributor header and card appear only when some other contributor
                    // remains. A list whose only login is the excluded one yields an empty others
                    // and hides the section.
                    if (others != null && !others.isEmpty()) {
                        composer.startReplaceGroup(668270425)
                        SectionHeader("\u8d21\u732e\u8005", composer, 6)
                        MaterialComponentsKt.Card(
                            Modifier.fillMaxWidth(1f).padding(horizontal = cardPaddingH.dp, vertical = cardPaddingV.dp),
                            RuntimeCalls.composableLambdaInstance(-4895276, ComposeLambda(others, 2, ctx), composer), composer, 24582)
                        composer.endReplaceGroup()
                    } else {
                        // The empty replace group keeps the slots aligned: both branches open and
                        // close exactly one group at this position, so toggling between them does
                        // not shift later slots.
                        composer.startReplaceGroup(668863362)
                        composer.endReplaceGroup()
                    }
                    SectionHeader("\u8054\u7cfb\u65b9\u5f0f", composer, 6)
                    // The contact card is built by ComposeLambda2 mode 7 from the context alone.
                    // The update card after it is built by AboutCardContent mode 0 from
                    // updateRequest.
                    MaterialComponentsKt.Card(
                        Modifier.fillMaxWidth(1f).padding(horizontal = cardPaddingH.dp, vertical = cardPaddingV.dp),
                        RuntimeCalls.composableLambdaInstance(1066455416, ComposeLambda2(7, ctx), composer), composer, 24582)
                    MaterialComponentsKt.Card(
                        Modifier.fillMaxWidth(1f).padding(horizontal = cardPaddingH.dp, vertical = cardPaddingV.dp),
                        RuntimeCalls.composableLambdaInstance(-2046279145, AboutCardContent(0, updateRequest), composer), composer, 24582)
                    LayoutCalls.spacer(composer, Modifier.height(24.dp))
                    MaterialComponentsKt.Text("Made with \u2665 by JaneDoe", null, composer.consume(LocalAppTheme).hintColor(),
                        12.sp, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262122)
                    // Bottom gap of cardPaddingH, that is 16.dp, before the page column is closed.
                    LayoutCalls.spacer(composer, Modifier.height(cardPaddingH.dp))
                    composer.endNode()
                } else {
                    // Skipping leaves the page emitted earlier in place, including its remembered
                    // scroll state.
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
