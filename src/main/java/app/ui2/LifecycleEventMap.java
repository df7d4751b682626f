/*
 * Builds, once at class load, a table from Lifecycle.Event ordinal to a small case number, so a
 * switch can dispatch on events without relying on their ordinal values.
 */
package app.ui2;

public abstract class LifecycleEventMap {
    // Ordinal lookup tables for switches on lifecycle events and settings tabs
    public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$Event;

    static {
        // Entries that are not set stay 0: only ON_START (1) and ON_STOP (2) get a case number,
        // and every other event reads as 0.
        int[] eventMap = new int[androidx.lifecycle.Lifecycle.Event.values().length];
        try {
            eventMap[androidx.lifecycle.Lifecycle.Event.ON_START.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            eventMap[androidx.lifecycle.Lifecycle.Event.ON_STOP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$lifecycle$Lifecycle$Event = eventMap;
        int[] tabMap = new int[SettingsTab.values().length];
        try {
            tabMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            tabMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            tabMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            tabMap[3] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
