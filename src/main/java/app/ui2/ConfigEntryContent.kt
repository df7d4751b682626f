/*
 * Lays out the editor body of one configuration as a scrollable column: a hint text chosen by
 * isBuiltIn, the name field, and two cards whose contents come from SettingsScreenContent modes 0
 * and 1. invoke runs inside a composition with the Composer it is given. It opens one layout node,
 * emits the children into it in order and closes it, or skips the whole group when the composer
 * reports nothing to do. isBuiltIn sets the read-only state for the hint, the name field and both
 * cards.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.ui2

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import app.layout.flow.callComposable
import androidx.compose.ui.materialize
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import app.layout.flow.LayoutCalls
import app.layout.flow.MaterialComponentsKt
import app.profiles.VibrationProfile
import app.profiles.ProfileStore
import app.ui.LayoutNodeSetters
import app.theme.LocalAppTheme
import app.layout.flow.RuntimeCalls

/**
 * Scrollable editor body for one configuration: hint line, name field and the two settings cards.
 */
class ConfigEntryContent(
    val isBuiltIn: Boolean,
    val nameState: MutableState<String>,
    val store: ProfileStore,
    val context: Context,
    val profileState: MutableState<VibrationProfile>,
) : Function3<PaddingValues, Composer, Int, Unit> {
    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) {
        var flags = changed
        // When bits 6 of changed are clear, the composer is asked whether padding changed, adding
        // 4 if it did and 2 if not. Bits already set are kept as given.
        if ((flags and 6) == 0) {
            flags = flags or if (composer.changed(padding)) 4 else 2
        }
        // Worked case: changed = 0 with padding unchanged gives flags 2, and 2 and 0x13 = 2, which
        // is not 18, so the first argument is true. changed = 16 with padding unchanged gives 18,
        // so the argument is false and the composer may skip to the group end.
        if (composer.shouldExecute((flags and 0x13) != 18, flags and 1)) {
            val contentModifier = Modifier.padding(padding).fillMaxSize().verticalScroll(composer.callComposable { rememberScrollState() }, true)
            val measurePolicy = LayoutCalls.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
            val keyHash = composer.compositeKeyHashCode.hashCode()
            val localMap = composer.currentCompositionLocalMap
            val materialized = composer.materialize(contentModifier)
            val factory = LayoutNodeSetters.Constructor
            // The node must be started before the updater calls and closed by endNode after the
            // last card, because every child emitted in between becomes a child of this column. A
            // new node is created only while inserting; otherwise the existing one is reused.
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
            val readOnly = isBuiltIn
            val desc: String = if (readOnly) {
                "\u6b64\u914d\u7f6e\u4e3a\u5185\u7f6e\u9ed8\u8ba4\uff0c\u4ec5\u53ef\u67e5\u770b"
            } else {
                "\u62d6\u52a8\u6ed1\u5757\u5b9e\u65f6\u751f\u6548\uff0c\u65e0\u9700\u91cd\u542f"
            }
            val hintColor = composer.consume(LocalAppTheme).hintColor()
            MaterialComponentsKt.Text(desc, Modifier.padding(horizontal = 20.dp, vertical = 4.dp), hintColor, TextUnit.Unspecified,
                null, 0L, null, 0L, 0, false, 0, 0, null, composer, 48, 0, 262136)
            val name = nameState
            val value: String = name.value
            // The name callback is built only when its remembered slot is still empty, so every
            // later recomposition reuses the instance holding the nameState captured the first
            // time.
            var onNameChange = composer.rememberedValue()
            if (onNameChange == Composer.Empty) {
                onNameChange = StateSetter(5, name)
                composer.updateRememberedValue(onNameChange)
            }
            val modifier2 = Modifier.fillMaxWidth(1f).padding(horizontal = 16.dp, vertical = 8.dp)
            MaterialComponentsKt.OutlinedField(value, onNameChange as (String) -> Unit, modifier2, 0L, 0L, 0.0f,
                "\u914d\u7f6e\u540d\u79f0", 0L, 0L, !readOnly, null, null, null, 0, 0, null, null, null,
                composer, 1573296, 16776120)
            // Both cards share one modifier and differ only in the SettingsScreenContent mode: 0
            // builds the per-key settings list and 1 builds the scope card. Each card gets
            // readOnly, store, context and profileState.
            MaterialComponentsKt.Card(
                Modifier.fillMaxWidth(1f).padding(horizontal = 16.dp, vertical = 8.dp),
                RuntimeCalls.composableLambdaInstance(-1844688971, SettingsScreenContent(readOnly, store, context, profileState, 0), composer),
                composer,
                24582)
            MaterialComponentsKt.Card(
                Modifier.fillMaxWidth(1f).padding(horizontal = 16.dp, vertical = 8.dp),
                RuntimeCalls.composableLambdaInstance(178455326, SettingsScreenContent(readOnly, store, context, profileState, 1), composer),
                composer,
                24582)
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
    }
}
