/*
 * Emits small pieces of Compose UI chosen by kind, each written directly against the Composer.
 * They are a theme-coloured drawBehind modifier, two empty row slots, a centred hint text for a
 * lazy item, a column around SpectrumScreenContent, a warning row with a restart button, a white
 * text label and a coloured strip. Branches that emit nodes share one sequence: build a measure
 * policy, read the key hash and composition locals, materialize the modifier, create or reuse a
 * node, apply the LayoutNodeSetters, emit children and end the node. Every branch except kind 0
 * gates its work on shouldExecute and otherwise calls skipCurrentGroup.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.ui

import androidx.compose.ui.unit.sp
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import app.icons.AppIcons
import app.theme.LocalAppTheme
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.unit.dp
import app.layout.flow.LayoutCalls
import androidx.compose.runtime.mutableStateOf
import app.ui2.SpectrumScreenContent
import app.layout.flow.MaterialComponentsKt
import app.layout.flow.RuntimeCalls
import app.ui.toolbar.IconViews

/**
 * Shared composable body; [kind] selects which content is emitted.
 */
class SwitchLambda(@JvmField val kind: Int) : Function3<Any?, Any?, Any?, Any?> {
  /**
   * Each branch casts its three arguments to the types that branch expects. Any kind other
   * than 0–6 falls to the last branch, which requires a ColorSpec, so mismatched arguments fail
   * with ClassCastException.
   */
  override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
    return when (kind) {
      0 -> {
        val modifier = p1 as Modifier
        val composer = p2 as Composer
        p3 as Int
        // The group opened here is closed just before the modifier is returned, so the remembered
        // slot stays tied to this call.
        composer.startReplaceableGroup(-2126899193)
        val tokens = composer.consume(LocalAppTheme)
        val background = tokens.background
        // The callback is rebuilt on first composition, when the slot holds Composer.Empty, or
        // when the theme background has changed. Otherwise the remembered ColorLambda is reused,
        // so drawBehind keeps receiving the same instance.
        val invalid = composer.changed(background)
        var drawCallback = composer.rememberedValue()
        if (invalid || drawCallback === Composer.Empty) {
          drawCallback = ColorLambda(0, background)
          composer.updateRememberedValue(drawCallback)
        }

        // Appends the draw step after whatever the incoming modifier already holds.
        val next = modifier.then(Modifier.drawBehind(drawCallback as DrawScope.() -> Unit))
        composer.endReplaceGroup()
        next
      }

      1 -> {
        p1 as RowScope
        val composer = p2 as Composer
        val flags = p3 as Int
        // This slot emits nothing. When shouldExecute returns false the group is skipped, and
        // when it returns true there is no content.
        if (!composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
          composer.skipCurrentGroup()
        }

        Unit
      }

      2 -> {
        p1 as RowScope
        val composer = p2 as Composer
        val flags = p3 as Int
        // Same empty slot as kind 1, used for a different row.
        if (!composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
          composer.skipCurrentGroup()
        }

        Unit
      }

      3 -> {
        p1 as LazyItemScope
        val composer = p2 as Composer
        val flags = p3 as Int
        // Content is composed only when shouldExecute returns true; otherwise the group is
        // skipped and the previous output is kept.
        if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
          val modifier =
            Modifier.fillMaxWidth(1.0f).padding(24.dp)
          val measurePolicy = LayoutCalls.boxMeasurePolicy(Alignment.Center, false)
          // Folds the 64-bit composite key into an Int for SetCompositeKeyHash.
          val hash = java.lang.Long.hashCode(composer.compositeKeyHashCode)
          val localMap = composer.currentCompositionLocalMap
          val materialized = composer.materialize(modifier)
          val factory = LayoutNodeSetters.Constructor
          // While inserting, a new node is built from Constructor. Otherwise the node already at
          // this position is reused and only the setters that follow touch it.
          composer.startNode()
          if (composer.inserting) {
            composer.createNode(factory)
          } else {
            composer.useNode()
          }

          RuntimeCalls.updaterSet(composer, measurePolicy, LayoutNodeSetters.SetMeasurePolicy)
          RuntimeCalls.updaterSet(composer, localMap, LayoutNodeSetters.SetResolvedCompositionLocals)
          RuntimeCalls.updaterSet(composer, hash, LayoutNodeSetters.SetCompositeKeyHash)
          RuntimeCalls.updaterReconcile(composer, LayoutNodeSetters.ApplyOnDeactivatedNodeAssertion)
          // The modifier materialized before startNode is applied last, after the policy, locals
          // and key hash.
          RuntimeCalls.updaterSet(composer, materialized, LayoutNodeSetters.SetModifier)
          val tokens = composer.consume(LocalAppTheme)
          val color = tokens.hintColor()
          // Hint message drawn in the theme hint colour. The remaining arguments are left at zero
          // or null.
          MaterialComponentsKt.text(
            "没有匹配的应用",
            null,
            color,
            0L,
            null,
            0L,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            composer,
            6,
            0,
            262138
          )
          // Closes the centred box that was opened by startNode.
          composer.endNode()
        } else {
          composer.skipCurrentGroup()
        }

        Unit
      }

      4 -> {
        p1 as ColumnScope
        val composer = p2 as Composer
        val flags = p3 as Int
        if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
          // Top-arranged, start-aligned column; whatever SpectrumScreenContent emits becomes its
          // children.
          val columnPolicy = LayoutCalls.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
          val hash = java.lang.Long.hashCode(composer.compositeKeyHashCode)
          val localMap = composer.currentCompositionLocalMap
          val materialized = composer.materialize(Modifier)
          val factory = LayoutNodeSetters.Constructor
          composer.startNode()
          if (composer.inserting) {
            composer.createNode(factory)
          } else {
            composer.useNode()
          }

          RuntimeCalls.updaterSet(composer, columnPolicy, LayoutNodeSetters.SetMeasurePolicy)
          RuntimeCalls.updaterSet(composer, localMap, LayoutNodeSetters.SetResolvedCompositionLocals)
          RuntimeCalls.updaterSet(composer, hash, LayoutNodeSetters.SetCompositeKeyHash)
          RuntimeCalls.updaterReconcile(composer, LayoutNodeSetters.ApplyOnDeactivatedNodeAssertion)
          RuntimeCalls.updaterSet(composer, materialized, LayoutNodeSetters.SetModifier)
          // Composes inside the open column node, so its output is nested under that node.
          SpectrumScreenContent.content(composer, 0)
          composer.endNode()
        } else {
          composer.skipCurrentGroup()
        }

        Unit
      }

      5 -> {
        p1 as ColumnScope
        val composer = p2 as Composer
        val flags = p3 as Int
        if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
          val baseModifier = Modifier
          val modifier = baseModifier.fillMaxWidth(1.0f)
          // The same 12 dp serves as the row's vertical padding and as the gap between its
          // children; horizontal padding is 16 dp.
          val spacing = 12.0f
          val paddedModifier = modifier.padding(16.dp, spacing.dp)
          val rowPolicy = LayoutCalls.rowMeasurePolicy(
            Arrangement.spacedBy(spacing.dp),
            Alignment.CenterVertically,
            composer,
            54
          )
          val hash = java.lang.Long.hashCode(composer.compositeKeyHashCode)
          val localMap = composer.currentCompositionLocalMap
          val materialized = composer.materialize(paddedModifier)
          val factory = LayoutNodeSetters.Constructor
          composer.startNode()
          if (composer.inserting) {
            composer.createNode(factory)
          } else {
            composer.useNode()
          }

          // The setters are kept in locals because the nested column node below applies them
          // again.
          val setMeasurePolicy = LayoutNodeSetters.SetMeasurePolicy
          RuntimeCalls.updaterSet(composer, rowPolicy, setMeasurePolicy)
          val setLocalMap = LayoutNodeSetters.SetResolvedCompositionLocals
          RuntimeCalls.updaterSet(composer, localMap, setLocalMap)
          val setKeyHash = LayoutNodeSetters.SetCompositeKeyHash
          RuntimeCalls.updaterSet(composer, hash, setKeyHash)
          val deactivatedNodeAssertion = LayoutNodeSetters.ApplyOnDeactivatedNodeAssertion
          RuntimeCalls.updaterReconcile(composer, deactivatedNodeAssertion)
          val setModifier = LayoutNodeSetters.SetModifier
          RuntimeCalls.updaterSet(composer, materialized, setModifier)
          // Leading 20 dp warning icon tinted with the theme accent colour.
          val warningIcon = AppIcons.warningIcon()
          val tokens = composer.consume(LocalAppTheme)
          IconViews.icon(
            warningIcon,
            null,
            baseModifier.size(20.dp),
            tokens.accent.value,
            composer,
            432,
            0
          )
          if (!(1.0f > 0.0)) {
            throw IllegalArgumentException("invalid weight; must be greater than zero")
          }

          // The text column gets weight 1.0 with fill true, so inside the row it takes the room
          // the two icons leave.
          val weightModifier = LayoutCalls.weight(1.0f, true)
          val columnPolicy = LayoutCalls.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
          val columnHash = java.lang.Long.hashCode(composer.compositeKeyHashCode)
          val columnLocalMap = composer.currentCompositionLocalMap
          val columnModifier = composer.materialize(weightModifier)
          // Starts the column while the row node is still open, making the column the row's child.
          composer.startNode()
          if (composer.inserting) {
            composer.createNode(factory)
          } else {
            composer.useNode()
          }

          RuntimeCalls.updaterSet(composer, columnPolicy, setMeasurePolicy)
          RuntimeCalls.updaterSet(composer, columnLocalMap, setLocalMap)
          // Sets the key hash and runs the reconcile step in one call for the inner node.
          RuntimeCalls.updaterSetAndReconcile(columnHash, composer, setKeyHash, composer, deactivatedNodeAssertion)
          RuntimeCalls.updaterSet(composer, columnModifier, setModifier)
          val messageTokens = composer.consume(LocalAppTheme)
          val messageColor = messageTokens.titleColor()
          // Title line, 14 sp in the theme title colour; the next text is a 12 sp line in the
          // subtitle colour.
          MaterialComponentsKt.text(
            "模块版本不一致",
            null,
            messageColor,
            14.sp,
            null,
            0L,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            composer,
            24582,
            0,
            262122
          )
          val supportTokens = composer.consume(LocalAppTheme)
          val supportText = supportTokens.subtitleColor()
          MaterialComponentsKt.text(
            "请重启 SystemUI 使更新生效",
            null,
            supportText,
            12.sp,
            null,
            0L,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            composer,
            24582,
            0,
            262122
          )
          // Closes the text column only, so the restart button that follows becomes a sibling
          // inside the row.
          composer.endNode()
          val restartIcon = AppIcons.restartIcon()
          val buttonTokens = composer.consume(LocalAppTheme)
          val buttonIconColor = buttonTokens.iconColor()
          val buttonModifier = baseModifier.size(24.dp)
          // Remembered with no key: one StateAction and its mutable state live for as long as this
          // slot does and are not rebuilt when the theme changes.
          var onRestart = composer.rememberedValue()
          if (onRestart === Composer.Empty) {
            onRestart = StateAction(16, mutableStateOf(null))
            composer.updateRememberedValue(onRestart)
          }

          // Makes only the 24 dp icon clickable, with clicking enabled and the other options
          // passed as null.
          val clickableModifier = buttonModifier.clickable(
            true,
            null,
            null,
            null,
            onRestart as () -> Unit
          )
          // Content description for the clickable icon.
          val buttonDesc = "重启 SystemUI"
          IconViews.icon(restartIcon, buttonDesc, clickableModifier, buttonIconColor, composer, 48, 0)
          // Closes the outer row opened for this branch.
          composer.endNode()
        } else {
          composer.skipCurrentGroup()
        }

        Unit
      }

      6 -> {
        p1 as RowScope
        val composer = p2 as Composer
        val flags = p3 as Int
        if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
          // Single text in Color.White, with no wrapping node of its own; it goes straight into
          // the calling RowScope.
          MaterialComponentsKt.text(
            "前往浏览器下载",
            null,
            Color.White,
            0L,
            null,
            0L,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            composer,
            390,
            0,
            262138
          )
        } else {
          composer.skipCurrentGroup()
        }

        Unit
      }

      else -> {
        val spec = p1 as ColorSpec
        val composer = p2 as Composer
        var flags = p3 as Int
        // When neither bit of 6 is set, the caller gave no change state for spec, so it is checked
        // here: 4 if the instance changed, 2 if not. Example: flags 16 with an unchanged spec
        // gives 18, 18 and 0x13 is 18, so shouldExecute receives false and may skip. With a
        // changed spec the flags become 20, 20 and 0x13 is 16, and the strip is composed.
        if ((flags and 6) == 0) {
          flags = flags or if (composer.changedInstance(spec)) 4 else 2
        }

        if (composer.shouldExecute((flags and 0x13) != 18, flags and 1)) {
          // The strip fills the width, is Dimensions.thickness tall with Dimensions.spacing above
          // and below, and is filled with spec.color as a plain rectangle.
          val paddedModifier = Modifier.padding(vertical = Dimensions.spacing.dp)
          val widthModifier = paddedModifier.fillMaxWidth(1.0f)
          val sizedModifier = widthModifier.height(Dimensions.thickness.dp)
          val color = spec.color
          val stripModifier = sizedModifier.background(
            color,
            RectangleShape
          )
          // Emits an empty box; the strip is drawn entirely by the modifier's background.
          LayoutCalls.box(stripModifier, composer, 0)
        } else {
          composer.skipCurrentGroup()
        }

        Unit
      }
    }
  }
}
