@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.ui

import androidx.compose.ui.unit.sp
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import app.icons.AppIcons
import layout.Arrangements
import layout.CardScope
import layout.ColumnLayout
import layout.PaddingModifier2
import layout.RowContent
import layout.RowLayout
import layout.RowLayoutDefaults
import layout.SizeModifier
import layout.WeightModifier
import lazy.ItemScope
import modifier.AlignmentValues
import modifier.ApplierFn
import modifier.BrowserFactory
import modifier.UiModifier
import app.theme.AppColors
import app.theme.LocalAppTheme
import androidx.compose.runtime.Composer
import app.ui2.SpectrumScreenContent as SpectrumScreen
import widgets.IconComponentsKt
import app.layout.flow.MaterialComponentsKt
import app.layout.flow.RuntimeCalls

/**
 * Shared composable body; [switchId] selects which content is emitted.
 */
class SwitchLambda(@JvmField val switchId: Int) : Function3<Any?, Any?, Any?, Any?> {
  /**
   * Each branch casts its three arguments to the types that branch expects. Any switchId other
   * than 0–6 falls to the last branch, which requires a ColorSpec, so mismatched arguments fail
   * with ClassCastException.
   */
  override fun invoke(p0: Any?, p1: Any?, p2: Any?): Any? {
    return when (switchId) {
      0 -> {
        val modifier = p0 as UiModifier
        val composer = p1 as Composer
        p2 as Int
        composer.startReplaceableGroup(-2126899193)
        val tokens = composer.consume(LocalAppTheme) as AppColors
        val key = tokens.color
        // The draw callback is rebuilt only when the theme color changed or nothing has been
        // remembered yet, so an unchanged color reuses the same callback instance.
        val invalid = composer.changed(key)
        var fn = composer.rememberedValue()
        if (invalid || fn === Composer.Empty) {
          fn = ColorLambda(0, key)
          composer.updateRememberedValue(fn)
        }

        val next = modifier.then(BrowserFactory.empty.drawBehind(fn as DrawScope.() -> Unit))
        // Closes the group opened by startReplaceableGroup; the two calls must stay paired.
        composer.endReplaceGroup()
        next
      }

      1 -> {
        p0 as RowContent
        val composer = p1 as Composer
        val flags = p2 as Int
        // This slot emits nothing. When shouldExecute returns false the group is skipped, and
        // when it returns true there is no content.
        if (!composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
          composer.skipCurrentGroup()
        }

        Unit
      }

      2 -> {
        p0 as RowContent
        val composer = p1 as Composer
        val flags = p2 as Int
        if (!composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
          composer.skipCurrentGroup()
        }

        Unit
      }

      3 -> {
        p0 as ItemScope
        val composer = p1 as Composer
        val flags = p2 as Int
        // Content is composed only when shouldExecute returns true; otherwise the group is
        // skipped and the previous output is kept.
        if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
          val modifier =
            PaddingModifier2.allSides(SizeModifier.fillWidth(BrowserFactory.empty, 1.0f), 24f)
          val arrangement = RowLayout.measurePolicy(AlignmentValues.boxAlignment, false)
          val hash = java.lang.Long.hashCode(composer.compositeKeyHashCode)
          val scope = composer.currentCompositionLocalMap
          val fn = ApplierFn.materialize(composer, modifier)
          val factory = LayoutNodeSetters.Constructor
          // startNode must be followed by exactly one of createNode (first composition, while
          // inserting) or useNode (reusing the existing node). The setters below then apply to
          // that node.
          composer.startNode()
          if (composer.inserting) {
            composer.createNode(factory)
          } else {
            composer.useNode()
          }

          RuntimeCalls.updaterSet(composer, arrangement, LayoutNodeSetters.SetMeasurePolicy)
          RuntimeCalls.updaterSet(composer, scope, LayoutNodeSetters.SetResolvedCompositionLocals)
          RuntimeCalls.updaterSet(composer, hash, LayoutNodeSetters.SetCompositeKeyHash)
          RuntimeCalls.updaterReconcile(composer, LayoutNodeSetters.ApplyOnDeactivatedNodeAssertion)
          RuntimeCalls.updaterSet(composer, fn, LayoutNodeSetters.SetModifier)
          val tokens = composer.consume(LocalAppTheme) as AppColors
          val color = tokens.hintColor()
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
          // Closes the node opened by startNode.
          composer.endNode()
        } else {
          composer.skipCurrentGroup()
        }

        Unit
      }

      4 -> {
        p0 as CardScope
        val composer = p1 as Composer
        val flags = p2 as Int
        if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
          val arrangement = Arrangements.columnDefault
          val alignment = AlignmentValues.columnAlignment
          val columnPolicy = ColumnLayout.measurePolicy(arrangement, alignment, composer, 0)
          val hash = java.lang.Long.hashCode(composer.compositeKeyHashCode)
          val scope = composer.currentCompositionLocalMap
          val fn = ApplierFn.materialize(composer, BrowserFactory.empty)
          val factory = LayoutNodeSetters.Constructor
          composer.startNode()
          if (composer.inserting) {
            composer.createNode(factory)
          } else {
            composer.useNode()
          }

          RuntimeCalls.updaterSet(composer, columnPolicy, LayoutNodeSetters.SetMeasurePolicy)
          RuntimeCalls.updaterSet(composer, scope, LayoutNodeSetters.SetResolvedCompositionLocals)
          RuntimeCalls.updaterSet(composer, hash, LayoutNodeSetters.SetCompositeKeyHash)
          RuntimeCalls.updaterReconcile(composer, LayoutNodeSetters.ApplyOnDeactivatedNodeAssertion)
          RuntimeCalls.updaterSet(composer, fn, LayoutNodeSetters.SetModifier)
          // Children are emitted after all node setters have run, so they become children of this
          // column.
          SpectrumScreen.content(composer, 0)
          composer.endNode()
        } else {
          composer.skipCurrentGroup()
        }

        Unit
      }

      5 -> {
        p0 as CardScope
        val composer = p1 as Composer
        val flags = p2 as Int
        if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
          val empty = BrowserFactory.empty
          val modifier = SizeModifier.fillWidth(empty, 1.0f)
          val spacing = 12.0f
          // Padding of 16 and 12; the 12 is also the gap between row children.
          val paddedModifier = PaddingModifier2.symmetric(modifier, 16.0f, spacing)
          val rowAlignment = AlignmentValues.rowAlignment
          val arrangement = RowLayoutDefaults.measurePolicy(
            Arrangements.spaced(spacing),
            rowAlignment,
            composer,
            54
          )
          val hash = java.lang.Long.hashCode(composer.compositeKeyHashCode)
          val scope = composer.currentCompositionLocalMap
          val fn = ApplierFn.materialize(composer, paddedModifier)
          val factory = LayoutNodeSetters.Constructor
          composer.startNode()
          if (composer.inserting) {
            composer.createNode(factory)
          } else {
            composer.useNode()
          }

          val setMeasurePolicy = LayoutNodeSetters.SetMeasurePolicy
          RuntimeCalls.updaterSet(composer, arrangement, setMeasurePolicy)
          val setLocalScope = LayoutNodeSetters.SetResolvedCompositionLocals
          RuntimeCalls.updaterSet(composer, scope, setLocalScope)
          val setKeyHash = LayoutNodeSetters.SetCompositeKeyHash
          RuntimeCalls.updaterSet(composer, hash, setKeyHash)
          val updateHook = LayoutNodeSetters.ApplyOnDeactivatedNodeAssertion
          RuntimeCalls.updaterReconcile(composer, updateHook)
          val setModifier = LayoutNodeSetters.SetModifier
          RuntimeCalls.updaterSet(composer, fn, setModifier)
          val warningIcon = AppIcons.warningIcon()
          val key = LocalAppTheme
          val tokens = composer.consume(key) as AppColors
          val color = tokens.accent
          val iconColor = color.value
          IconComponentsKt.icon(
            warningIcon,
            null,
            SizeModifier.size(empty, 20f),
            iconColor,
            composer,
            432,
            0
          )
          // The weight is the constant 1.0f, so this check never fails. It keeps the rule that a
          // weight must be greater than zero.
          if (!(1.0f > 0.0)) {
            throw IllegalArgumentException("invalid weight; must be greater than zero")
          }

          // Weight 1 with fill = true gives the text column the row width left over after the two
          // icons.
          val weightModifier = WeightModifier(1.0f, true)
          val arrangement2 = Arrangements.columnDefault
          val columnPolicy = ColumnLayout.measurePolicy(arrangement2, AlignmentValues.columnAlignment, composer, 0)
          val hash2 = java.lang.Long.hashCode(composer.compositeKeyHashCode)
          val scope2 = composer.currentCompositionLocalMap
          val fn2 = ApplierFn.materialize(composer, weightModifier)
          // The inner column reuses the node factory and setters fetched for the outer row.
          composer.startNode()
          if (composer.inserting) {
            composer.createNode(factory)
          } else {
            composer.useNode()
          }

          RuntimeCalls.updaterSet(composer, columnPolicy, setMeasurePolicy)
          RuntimeCalls.updaterSet(composer, scope2, setLocalScope)
          RuntimeCalls.updaterSetAndReconcile(hash2, composer, setKeyHash, composer, updateHook)
          RuntimeCalls.updaterSet(composer, fn2, setModifier)
          val tokens2 = composer.consume(key) as AppColors
          val messageColor = tokens2.titleColor()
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
          val tokens3 = composer.consume(key) as AppColors
          val supportText = tokens3.subtitleColor()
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
          // Closes the inner column, so the restart icon below becomes a sibling in the row.
          composer.endNode()
          val restartIcon = AppIcons.restartIcon()
          val tokens4 = composer.consume(key) as AppColors
          val buttonIconColor = tokens4.iconColor()
          val buttonModifier = SizeModifier.size(empty, 24f)
          // The restart callback is remembered without a key. It is created once for this slot and
          // never replaced on recomposition.
          var onRestart = composer.rememberedValue()
          if (onRestart === Composer.Empty) {
            onRestart = ActionLambda(16)
            composer.updateRememberedValue(onRestart)
          }

          val clickableModifier = buttonModifier.clickable(
            true,
            null,
            null,
            null,
            onRestart as () -> Unit
          )
          val buttonDesc = "重启 SystemUI"
          IconComponentsKt.icon(restartIcon, buttonDesc, clickableModifier, buttonIconColor, composer, 48, 0)
          // Closes the outer row opened earlier in this branch.
          composer.endNode()
        } else {
          composer.skipCurrentGroup()
        }

        Unit
      }

      6 -> {
        p0 as RowContent
        val composer = p1 as Composer
        val flags = p2 as Int
        if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
          val tokens5 = Color.onAccent
          MaterialComponentsKt.text(
            "前往浏览器下载",
            null,
            tokens5,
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
        val spec = p0 as ColorSpec
        val composer = p1 as Composer
        var flags = p2 as Int
        // When neither of the 6 bits is set, the caller has not said whether spec changed. It is
        // then checked here: 4 if changed, 2 if not.
        if ((flags and 6) == 0) {
          flags = flags or if (composer.changedInstance(spec)) 4 else 2
        }

        if (composer.shouldExecute((flags and 0x13) != 18, flags and 1)) {
          // A strip padded by Dimensions.spacing, filling the width, Dimensions.thickness tall,
          // and filled with spec.color as a rectangle.
          val labelModifier = PaddingModifier2.withDefaults(BrowserFactory.empty, 0.0f, Dimensions.spacing, 1)
          val damageModifier = SizeModifier.fillWidth(labelModifier, 1.0f)
          val borderedModifier = SizeModifier.height(damageModifier, Dimensions.thickness)
          val content = spec.color
          val outlinedModifier = borderedModifier.background(
            content,
            RectangleShape
          )
          RowLayout.box(outlinedModifier, composer, 0)
        } else {
          composer.skipCurrentGroup()
        }

        Unit
      }
    }
  }
}
