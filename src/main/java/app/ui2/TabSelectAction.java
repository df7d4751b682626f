/*
 * Click handler that asks the navigator for a tab chosen by index.
 */
package app.ui2;

public final class TabSelectAction implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function1 $navigator;
    public final int index;

    public TabSelectAction(kotlin.jvm.functions.Function1 $navigator, int index) {
        this.index = index;
        this.$navigator = $navigator;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                // Index 0 passes null instead of a tab.
                this.$navigator.invoke(null);
                break;
            case 1:
                this.$navigator.invoke(SettingsTab.Monitor);
                break;
            case 2:
                this.$navigator.invoke(SettingsTab.Config);
                break;
            case 3:
                this.$navigator.invoke(SettingsTab.Scope);
                break;
            default:
                // Index 4 and any other value outside 0 to 3 select the Settings tab.
                this.$navigator.invoke(SettingsTab.Settings);
                break;
        }

        return kotlin.Unit.INSTANCE;
    }
}
