/*
 * Builds a bottom tab bar directly from composer calls. TabBar emits a column layout node holding
 * an optional divider, a row node for the tabs and an optional spacer sized by the animated bottom
 * system inset. It provides its NavItemLayout through LocalNavItemLayout while the tab content
 * runs. TabComposer emits one weighted column per tab, reads that local to choose among four
 * layouts by ordinal, and keeps a remembered pressed flag that sets the tab colour. Both functions
 * open a restart group first, close it last and register a restarter that captures their arguments
 * for recomposition.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.layout.flow

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.layout
import androidx.compose.ui.materialize
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Constraints
import app.ui.DefaultProvider
import app.ui.LayoutNodeSetters
import app.theme.AppColors
import app.theme.LocalAppTheme
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.Density

// The second config is created during initialisation but never kept.
val LocalNavItemLayout = staticCompositionLocalOf(DefaultProvider(3)).also {
    compositionLocalOf(defaultFactory = DefaultProvider(4))
}

/**
 * Bottom tab bar: a full-width column holding an optional divider, a row of tabs and an optional
 * spacer for the bottom system inset. The chosen NavItemLayout reaches the tabs through
 * LocalNavItemLayout.
 */
fun TabBar(
    modifier: Modifier,
    backgroundColor: Long,
    showDivider: Boolean,
    applyBottomInsets: Boolean,
    contentMode: NavItemLayout,
    content: Function3<RowScope, Composer, Int, Unit>,
    composer: Composer,
    changed: Int,
) {
    // Copies of the parameters that the defaults branch may overwrite; their final values are what
    // the restarter captures at the end.
    var backgroundColorValue = backgroundColor
    var showDividerValue = showDivider
    var applyInsetsValue = applyBottomInsets
    // Must be balanced by endRestartGroup at the end, and both the executed and the skipped path
    // reach it.
    composer.startRestartGroup(1146943403)
    val dirty = changed or 0x6d96
    val modeValue: NavItemLayout
    val modifierValue: Modifier
    // When shouldExecute returns false the body is skipped, and the else branch at the end keeps
    // the passed modifier and mode for the restarter.
    if (composer.shouldExecute((0x12493 and dirty) != 74898, dirty and 1)) {
        composer.startDefaults()
        val base = Modifier
        // If the lowest bit of changed is set and defaults are still valid, the defaults group is
        // skipped and the passed modifier and mode are kept. Otherwise background becomes the
        // theme surface, mode becomes IconAndText and modifier becomes a plain Modifier. The
        // divider and the inset spacer are both switched on, whatever was passed.
        if ((changed and 1) != 0 && !composer.defaultsInvalid) {
            composer.skipToGroupEnd()
            modifierValue = modifier
            modeValue = contentMode
        } else {
            backgroundColorValue = (composer.consume(LocalAppTheme) as AppColors).surface()
            modeValue = NavItemLayout.IconAndText
            modifierValue = base
            showDividerValue = true
            applyInsetsValue = true
        }
        composer.endDefaults()
        // The bottom inset arrives in pixels and is converted to Dp with the current density; that
        // Dp is the target of the spacer's animated height.
        val bottomInsets = SystemInsets.current(composer).bottomInsets
        val densityLocal = LocalDensity
        val density = composer.consume(densityLocal) as Density
        val bottomInset = with(density) { (if ((0x20 and 0x20) != 0) bottomInsets.getBottom(density) else 0).toDp() }
        val zero = Dp(0f)
        // Animated height of the bottom spacer, never below zero.
        val insetHeight = AnimatedValues.animateDp(
            if (bottomInset <= zero) zero else bottomInset,
            tween(300),
            composer,
            48,
            12
        )
        // The background is drawn behind the whole full-width column, including divider and
        // spacer, with square corners.
        val barModifier = Drawing.background(
            modifierValue.fillMaxWidth(1.0f),
            backgroundColorValue,
            RectangleShape
        )
        // The column node is created when the composer is inserting and reused otherwise. Its
        // measure policy, locals, key hash and modifier are then written in. It stays open until
        // the final endNode, so the divider, row and spacer become its children.
        val columnPolicy = LayoutCalls.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
        val columnHash = composer.compositeKeyHashCode.hashCode()
        val columnLocals = composer.currentCompositionLocalMap
        val columnModifier = composer.materialize(barModifier)
        val factory = LayoutNodeSetters.Constructor
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = LayoutNodeSetters.SetMeasurePolicy
        RuntimeCalls.updaterSet(composer, columnPolicy, setMeasurePolicy)
        val setLocals = LayoutNodeSetters.SetResolvedCompositionLocals
        RuntimeCalls.updaterSet(composer, columnLocals, setLocals)
        val setKeyHash = LayoutNodeSetters.SetCompositeKeyHash
        RuntimeCalls.updaterSet(composer, columnHash, setKeyHash)
        val deactivatedAssertion = LayoutNodeSetters.ApplyOnDeactivatedNodeAssertion
        RuntimeCalls.updaterReconcile(composer, deactivatedAssertion)
        val setModifier = LayoutNodeSetters.SetModifier
        RuntimeCalls.updaterSet(composer, columnModifier, setModifier)
        // Composer.Empty marks a remembered slot with nothing stored yet; every remember block
        // below compares against it.
        val empty = Composer.Empty
        if (showDividerValue) {
            // Each branch opens a replace group with its own key, so toggling showDivider swaps
            // whole groups instead of misaligning slots. The empty group in the else branch keeps
            // the slot structure in step.
            composer.startReplaceGroup(-1395644862)
            val thickness = TabBarDefaults.dividerThickness
            val dividerColor = (composer.consume(LocalAppTheme) as AppColors).divider.value.toLong()
            val dividerModifier = base.fillMaxWidth(1.0f).height(thickness)
            // The drawer is rebuilt only when thickness or colour changed or nothing is stored
            // yet. Otherwise the canvas receives the same instance across recompositions.
            val drawerChanged = composer.changed(thickness.value) or composer.changed(dividerColor)
            var drawer = composer.rememberedValue()
            if (drawerChanged || drawer === empty) {
                drawer = DividerDrawer(thickness.value, dividerColor)
                composer.updateRememberedValue(drawer)
            }
            // The remembered value is cast to a draw lambda, so DividerDrawer must implement
            // (DrawScope) -> Unit or this cast throws ClassCastException.
            Drawing.canvas(dividerModifier, drawer as (DrawScope) -> Unit, composer, 0)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(-1395603539)
            composer.endReplaceGroup()
        }
        val rowModifier = base.fillMaxWidth(1.0f)
        // SpaceBetween spreads the tabs over the full width, and CenterVertically centres them in
        // the row's height.
        val rowPolicy = LayoutCalls.rowMeasurePolicy(Arrangement.SpaceBetween, Alignment.CenterVertically, composer, 54)
        val rowHash = composer.compositeKeyHashCode.hashCode()
        val rowLocals = composer.currentCompositionLocalMap
        val rowMaterialized = composer.materialize(rowModifier)
        // The row node is created or reused the same way as the column. It closes at the endNode
        // below, before the spacer is added to the column.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        RuntimeCalls.updaterSet(composer, rowPolicy, setMeasurePolicy)
        RuntimeCalls.updaterSet(composer, rowLocals, setLocals)
        // Sets the key hash and applies the deactivated-node check in one call, matching the two
        // separate column calls above.
        RuntimeCalls.updaterSetAndReconcile(rowHash, composer, setKeyHash, composer, deactivatedAssertion)
        RuntimeCalls.updaterSet(composer, rowMaterialized, setModifier)
        // Content runs with modeValue provided through LocalNavItemLayout, which TabComposer consumes to
        // pick its layout.
        RuntimeCalls.CompositionLocalProvider(
            LocalNavItemLayout.provides(modeValue),
            RuntimeCalls.rememberComposableLambda(1127358417, ContentSlot(content, 0, 0.toByte()), composer),
            composer,
            56
        )
        composer.endNode()
        if (applyInsetsValue) {
            composer.startReplaceGroup(-1395209994)
            val spacerInsets = SystemInsets.current(composer).spacerInsets
            val insets = spacerInsets.asPaddingValues(composer.consume(densityLocal) as Density)
            val spacerBase = base.fillMaxWidth(1.0f)
            // The spacer's layout block is rebuilt when the padding values or the animated height
            // change, and otherwise the stored one is reused.
            val layoutChanged = composer.changed(insets) or composer.changed(insetHeight)
            var layoutBlock = composer.rememberedValue()
            if (layoutChanged || layoutBlock === empty) {
                layoutBlock = InsetsLayoutBlock(insets, 1, insetHeight)
                composer.updateRememberedValue(layoutBlock)
            }
            val spacerModifier = spacerBase.layout(layoutBlock as MeasureScope.(Measurable, Constraints) -> MeasureResult)
            // The pointer handler is stored on first composition and reused afterwards, and
            // pointerInput is keyed on Unit.
            var blocker = composer.rememberedValue()
            if (blocker === empty) {
                blocker = PressHandler.Default
                composer.updateRememberedValue(blocker)
            }
            val handler = blocker as PointerInputEventHandler
            LayoutCalls.spacer(composer, spacerModifier.pointerInput(Unit, handler))
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(-1394388339)
            composer.endReplaceGroup()
        }
        composer.endNode()
    } else {
        // Skipped: nothing is emitted, and the passed modifier and mode go to the restarter.
        composer.skipToGroupEnd()
        modifierValue = modifier
        modeValue = contentMode
    }
    // endRestartGroup returns null when nothing read in the body can invalidate it. Otherwise the
    // scope stores TabBarRestarter with the final values and the caller's original changed flags.
    val restartScope = composer.endRestartGroup()
    if (restartScope != null) {
        restartScope.updateScope(TabBarRestarter(
            modifierValue,
            backgroundColorValue,
            showDividerValue,
            applyInsetsValue,
            modeValue,
            content,
            changed
        ) as (Composer, Int) -> Unit)
    }
}

/**
 * One tab inside a row: a weighted column whose content depends on the NavItemLayout read from
 * LocalNavItemLayout. Pressing and selection change the colour alpha and the font weight.
 */
fun RowScope.TabComposer(
    selected: Boolean,
    onClick: () -> Unit,
    icon: ImageVector,
    text: String,
    modifier: Modifier,
    enabled: Boolean,
    composer: Composer,
    changed: Int,
) {
    // Set to true when the body runs, and its final value goes to the restarter.
    var enabledValue = enabled
    composer.startRestartGroup(42401812)
    var dirty: Int
    // For each parameter whose state the caller's changed flags leave open, the composer compares
    // it with the value stored last time and ORs the result into dirty. onClick uses
    // changedInstance, so only a new lambda instance counts as a change.
    if ((changed and 6) == 0) {
        dirty = (if (composer.changed(this)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(selected)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changedInstance(onClick)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changed(icon)) 2048 else 1024)
    }
    val dirty2 = 0x1b0000 or (if ((changed and 0x6000) == 0) dirty or (if (composer.changed(text)) 16384 else 8192) else dirty)
    val modifierValue: Modifier
    // Skips the whole tab when shouldExecute reports that nothing relevant changed.
    if (composer.shouldExecute((0x92493 and dirty2) != 599186, dirty2 and 1)) {
        val tabHeight = TabDefaults.tabHeight
        // The pressed flag lives in this tab's slot, is created once as false and is handed to the
        // pointer handler below. Reading it here makes the colour depend on it.
        var pressedValue = composer.rememberedValue()
        val empty = Composer.Empty
        if (pressedValue === empty) {
            pressedValue = mutableStateOf(false)
            composer.updateRememberedValue(pressedValue)
        }
        val pressed = pressedValue as MutableState<Boolean>
        // Pressed and selected uses pressedSelectedAlpha, and pressed and unselected uses
        // pressedUnselectedAlpha. Released and unselected uses unselectedAlpha, while released and
        // selected keeps onSurface unchanged.
        var color = (composer.consume(LocalAppTheme) as AppColors).onSurface()
        if (pressed.value) {
            if (selected) {
                color = color.copy(alpha = TabDefaults.pressedSelectedAlpha)
            } else {
                color = color.copy(alpha = TabDefaults.pressedUnselectedAlpha)
            }
        } else if (!selected) {
            color = color.copy(alpha = TabDefaults.unselectedAlpha)
        }
        val fontWeight = if (selected) FontWeight.Bold else FontWeight.Medium
        // Supplied by the nearest enclosing TabBar; outside one, the local's default is read.
        val mode = composer.consume(LocalNavItemLayout) as NavItemLayout
        val base = Modifier
        // weight(1f, fill = true) gives each tab an equal share of the row's width when every tab
        // carries the same weight. Each tab's height is fixed at tabHeight.
        val weighted = base.height(tabHeight).weight(1.0f, true)
        // The handler is rebuilt when clickChanged is non-zero or nothing is stored yet. Otherwise
        // it is kept with its captured pressed state and onClick.
        val clickChanged = (if ((dirty2 and 0x380000) == 1048576) 1 else 0) or (if ((dirty2 and 0x380) == 256) 1 else 0)
        var pressHandler = composer.rememberedValue()
        if (clickChanged != 0 || pressHandler === empty) {
            pressHandler = PressGestureHandler(pressed, 1, onClick)
            composer.updateRememberedValue(pressHandler)
        }
        val handler = pressHandler as PointerInputEventHandler
        val clickable = weighted.pointerInput(Unit, handler)
        val horizontal = Alignment.CenterHorizontally
        // IconAndText and IconWithSelectedLabel stack from the top, so the icon's top padding or
        // animated offset sets its position. Every other mode centres its content vertically.
        val columnPolicy = LayoutCalls.columnMeasurePolicy(
            if (mode != NavItemLayout.IconAndText && mode != NavItemLayout.IconWithSelectedLabel) Arrangement.Center else Arrangement.Top,
            horizontal,
            composer,
            48
        )
        val hash = composer.compositeKeyHashCode.hashCode()
        val locals = composer.currentCompositionLocalMap
        val materialized = composer.materialize(clickable)
        val factory = LayoutNodeSetters.Constructor
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        RuntimeCalls.updaterSet(composer, columnPolicy, LayoutNodeSetters.SetMeasurePolicy)
        RuntimeCalls.updaterSet(composer, locals, LayoutNodeSetters.SetResolvedCompositionLocals)
        RuntimeCalls.updaterSet(composer, hash, LayoutNodeSetters.SetCompositeKeyHash)
        RuntimeCalls.updaterReconcile(composer, LayoutNodeSetters.ApplyOnDeactivatedNodeAssertion)
        RuntimeCalls.updaterSet(composer, materialized, LayoutNodeSetters.SetModifier)
        // Branches on the ordinal, so reordering NavItemLayout's constants changes which layout
        // each mode receives. Ordinals 0, 2 and 3 have their own layouts, and every other value
        // falls to the icon-only branch.
        val ordinal = mode.ordinal
        if (ordinal != 0) {
            if (ordinal != 2) {
                if (ordinal != 3) {
                    // Icon only.
                    composer.startReplaceGroup(-726704000)
                    // SrcIn tinting paints the icon's opaque pixels in the state colour and keeps
                    // the icon's shape.
                    val iconModifier = base.size(TabDefaults.iconSize)
                    val tint = ColorFilter.tint(color, BlendMode.SrcIn)
                    val shifted = dirty2 shr 9
                    Drawing.image(icon, text, iconModifier, tint, composer, (shifted and 0x70) or ((shifted and 0xe) or 0x180))
                    composer.endReplaceGroup()
                } else {
                    // Icon slides and the label fades in while selected.
                    composer.startReplaceGroup(-729054234)
                    val iconSize = TabDefaults.iconSize
                    // Animates over 300 ms between iconTopPadding when selected and the offset
                    // that centres the icon vertically. For example, a 56 dp tab with a 24 dp icon
                    // centres it at 16 dp.
                    val iconOffset = AnimatedValues.animateDp(
                        if (selected) TabDefaults.iconTopPadding else (tabHeight - iconSize) / 2,
                        tween(300),
                        composer,
                        432,
                        8
                    )
                    val targetAlpha = if (selected) 1.0f else 0.0f
                    // The label fades between 0 and 1 over the same 300 ms in which the icon
                    // moves.
                    val textAlpha = AnimatedValues.animateFloat(
                        targetAlpha,
                        tween(300),
                        "textAlpha",
                        composer,
                        3120,
                        20
                    )
                    val offsetChanged = composer.changed(iconOffset)
                    var offsetBlock = composer.rememberedValue()
                    // Rebuilt whenever the animated offset changes, so the image's layout uses the
                    // latest value.
                    if (offsetChanged || offsetBlock === empty) {
                        offsetBlock = OffsetLayoutBlock(4, iconOffset)
                        composer.updateRememberedValue(offsetBlock)
                    }
                    Drawing.image(
                        icon,
                        text,
                        base.layout(offsetBlock as MeasureScope.(Measurable, Constraints) -> MeasureResult).size(iconSize),
                        ColorFilter.tint(color, BlendMode.SrcIn),
                        composer,
                        (dirty2 shr 9) and 0x7e
                    )
                    val labelModifier = Modifier.padding(bottom = TabDefaults.labelBottomPadding)
                    val alphaChanged = composer.changed(textAlpha)
                    var alphaBlock = composer.rememberedValue()
                    if (alphaChanged || alphaBlock === empty) {
                        // Alpha is applied in a graphics layer, which does not affect layout, so
                        // the hidden label still keeps its space below the icon.
                        alphaBlock = AlphaLayerBlock(textAlpha, 0)
                        composer.updateRememberedValue(alphaBlock)
                    }
                    MaterialComponentsKt.text(
                        text, labelModifier.graphicsLayer(alphaBlock as GraphicsLayerScope.() -> Unit), color,
                        TabDefaults.labelFontSize, fontWeight, 0L, TextAlign.Center, 0L, 0, false, 0, 0, null,
                        composer, ((dirty2 shr 12) and 0xe) or 0x6000, 0, 261032
                    )
                    composer.endReplaceGroup()
                }
            } else {
                // Label only.
                composer.startReplaceGroup(-727171759)
                // The label-only layout uses LabelSizes.regular instead of the tab label font
                // size, and pads the label at both top and bottom.
                MaterialComponentsKt.text(
                    text, base.padding(vertical = TabDefaults.labelBottomPadding), color,
                    LabelSizes.regular, fontWeight, 0L, TextAlign.Center, 0L, 0, false, 0, 0, null, composer,
                    ((dirty2 shr 12) and 0xe) or 0x6000, 0, 261032
                )
                composer.endReplaceGroup()
            }
        } else {
            // Icon above its label.
            composer.startReplaceGroup(-729885034)
            // The icon is padded from the top and the label from the bottom, and the column
            // centres both horizontally.
            val iconModifier = Modifier.padding(top = TabDefaults.iconTopPadding).size(
                TabDefaults.iconSize
            )
            val tint = ColorFilter.tint(color, BlendMode.SrcIn)
            val shifted = dirty2 shr 9
            Drawing.image(icon, text, iconModifier, tint, composer, (shifted and 0xe) or 0x180 or (shifted and 0x70))
            MaterialComponentsKt.text(
                text, Modifier.padding(bottom = TabDefaults.labelBottomPadding),
                color, TabDefaults.labelFontSize, fontWeight, 0L, TextAlign.Center, 0L, 0, false, 0, 0,
                null, composer, ((dirty2 shr 12) and 0xe) or 0x6000, 0, 261032
            )
            composer.endReplaceGroup()
        }
        // Closes the tab's column node opened above.
        composer.endNode()
        enabledValue = true
        modifierValue = base
    } else {
        // Skipped: nothing is emitted, and the passed modifier goes to the restarter.
        composer.skipToGroupEnd()
        modifierValue = modifier
    }
    val restartScope = composer.endRestartGroup()
    // The restarter also captures the RowScope receiver, which this extension function needs to be
    // called again.
    if (restartScope != null) {
        restartScope.updateScope(TabComposerRestarter(
            this,
            selected,
            onClick,
            icon,
            text,
            modifierValue,
            enabledValue,
            changed
        ) as (Composer, Int) -> Unit)
    }
}
