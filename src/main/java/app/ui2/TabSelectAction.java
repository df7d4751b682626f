package app.ui2;

public final class TabSelectAction implements l2.a_2 {
    public final l2.c_2 $navigator;
    public final int $this_selectedIndex;

    public TabSelectAction(l2.c_2 $navigator, int $this_selectedIndex) {
        this.$this_selectedIndex = $this_selectedIndex;
        this.$navigator = $navigator;
    }

    /** The same action for a plain Kotlin function as navigator. */
    public TabSelectAction(kotlin.jvm.functions.Function1 navigator, int selectedIndex) {
        this(asNavigator(navigator), selectedIndex);
    }

    private static l2.c_2 asNavigator(kotlin.jvm.functions.Function1 navigator) {
        if (navigator instanceof l2.c_2) {
            return (l2.c_2) navigator;
        }
        return navigator::invoke;
    }

    @Override
    public final Object a() {
        // Index 0 clears the selection with null. Indexes 1 to 3 map to Monitor, Config and Scope,
        // and any other index falls back to Settings.
        switch (this.$this_selectedIndex) {
            case 0:
                this.$navigator.c(null);
                break;
            case 1:
                this.$navigator.c(SettingsTab.Monitor);
                break;
            case 2:
                this.$navigator.c(SettingsTab.Config);
                break;
            case 3:
                this.$navigator.c(SettingsTab.Scope);
                break;
            default:
                this.$navigator.c(SettingsTab.Settings);
                break;
        }

        return kotlin.Unit.INSTANCE;
    }
}
