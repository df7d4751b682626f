/*
 * Compose slot bodies for settings section headers: two title bars and the chips placed in them.
 * Kinds 0 and 4 each build a TopBarTitle whose content is a new SectionContent of kind 1 or 5,
 * wrapped by composableLambdaInstance under a fixed key, so the same $content passes from the
 * title to the chip. Kinds 1, 3 and 5 draw a ClickableChip with $content as its click action and
 * differ only in icon. Kind 2 first wraps $content in a remembered DelegatingAction.
 */
package app.ui2;

import app.layout.flow.MaterialComponentsKt;
import app.layout.flow.RuntimeCalls;

/**
 * One class serves several slot bodies, selected by kind. Modes 0 and 4 build title bars
 * whose content is this class in mode 1 or 5.
 */
public final class SectionContent implements kotlin.jvm.functions.Function2 {
    /**
     * Click action shared by every kind; the title kinds only pass it on to the nested chip.
     */
    public final kotlin.jvm.functions.Function0 $content;
    /**
     * Values 0 to 4 select a specific body, and any other value draws the update chip.
     */
    public final int kind;

    public SectionContent(kotlin.jvm.functions.Function0 $content, int kind) {
        this.kind = kind;
        this.$content = $content;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) composer;
        // Unboxing assumes the changed argument is an Integer.
        int $changed = (Integer) changed;
        switch (this.kind) {
            case 0:
                // When shouldExecute returns false, skipToGroupEnd() skips the group and nothing is emitted. Every case
                // repeats this guard with the same changed bits.
                if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
                    // The fixed key identifies this nested lambda in the composition; kind 4 uses
                    // a different key for its own title.
                    MaterialComponentsKt.TopBarTitle("关于", RuntimeCalls.composableLambdaInstance(-1982530887, new SectionContent(this.$content, 1), $composer), null, $composer, 24582, 494);
                    return kotlin.Unit.INSTANCE;
                } else {
                    $composer.skipToGroupEnd();
                    return kotlin.Unit.INSTANCE;
                }
            case 1:
                // Worked guard: changed 2 has low bits 2, so the first argument is false, while
                // changed 0 or 1 makes it true.
                if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
                    MaterialComponentsKt.ClickableChip(this.$content, null, false, 0L, 0.0F, 0.0F, 0.0F, SettingsScreens.aboutBackIcon, $composer, 100663296);
                    return kotlin.Unit.INSTANCE;
                } else {
                    $composer.skipToGroupEnd();
                    return kotlin.Unit.INSTANCE;
                }
            case 2:
                if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
                    final kotlin.jvm.functions.Function0 $content = this.$content;
                    // changed compares $content with the value recorded for this call on the
                    // previous pass.
                    boolean changedContent = $composer.changed($content);
                    Object it$iv = $composer.rememberedValue();
                    // reuse the remembered action unless the content changed
                    if (changedContent || it$iv == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        // Mode 3 of DelegatingAction just calls the content. Storing the wrapper
                        // with updateRememberedValue keeps the same instance across passes while the content is
                        // unchanged.
                        it$iv = new DelegatingAction($content, 3);
                        $composer.updateRememberedValue(it$iv);
                    }

                    // Receives the remembered wrapper rather than $content itself, along with the
                    // delegating icon.
                    MaterialComponentsKt.ClickableChip((kotlin.jvm.functions.Function0) it$iv, null, false, 0L, 0.0F, 0.0F, 0.0F, SettingsScreens.delegatingBackIcon, $composer, 100663296);
                    return kotlin.Unit.INSTANCE;
                } else {
                    $composer.skipToGroupEnd();
                    return kotlin.Unit.INSTANCE;
                }
            case 3:
                if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {

                    // Same chip as kind 1 with $content passed directly; only the icon differs.
                    MaterialComponentsKt.ClickableChip(this.$content, null, false, 0L, 0.0F, 0.0F, 0.0F, SettingsScreens.plainBackIcon, $composer, 100663296);
                    return kotlin.Unit.INSTANCE;
                } else {
                    $composer.skipToGroupEnd();
                    return kotlin.Unit.INSTANCE;
                }
            case 4:
                if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
                    // Mirrors kind 0 with a different title, a different key and nested kind 5.
                    MaterialComponentsKt.TopBarTitle("检查更新", RuntimeCalls.composableLambdaInstance(538749669, new SectionContent(this.$content, 5), $composer), null, $composer, 24582, 494);
                    return kotlin.Unit.INSTANCE;
                } else {
                    $composer.skipToGroupEnd();
                    return kotlin.Unit.INSTANCE;
                }
            default:
                if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {

                    // Reached for kind 5 and for any unlisted kind.
                    MaterialComponentsKt.ClickableChip(this.$content, null, false, 0L, 0.0F, 0.0F, 0.0F, SettingsScreens.updateBackIcon, $composer, 100663296);
                    return kotlin.Unit.INSTANCE;
                } else {
                    $composer.skipToGroupEnd();
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
