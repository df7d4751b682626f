/*
 * Change callback for one device row that replaces that row's config in the shared list and saves
 * the whole list. Kind 0 takes a Boolean and sets enabled, kind 1 takes a number and sets
 * intensity, and any other kind takes a number and sets the vibration delay. Each branch copies
 * the list, puts the edited copy at the captured index, writes the copy back to the state, and
 * then saves what the state now holds.
 */
package app.ui2;

import app.profiles.DeviceConfigStore;
import app.profiles.DeviceVibrationConfig;

import java.util.List;

public final class ListItemUpdater implements kotlin.jvm.functions.Function1 {
    public final int kind;
    /**
     * Snapshot of the row's config from when the callback was built. Every field that is not being
     * edited comes from it, not from the list's current element at that index.
     */
    public final DeviceVibrationConfig $device;
    public final DeviceConfigStore $store;
    public final androidx.compose.runtime.MutableState $listState;
    /**
     * Position in the list; set throws IndexOutOfBoundsException if the list has become shorter
     * than this index.
     */
    public final int $$index;

    public ListItemUpdater(
        DeviceVibrationConfig device,
        DeviceConfigStore store,
        androidx.compose.runtime.MutableState listState, int $$index, int kind
    )
    {
        this.kind = kind;
        this.$device = device;
        this.$store = store;
        this.$listState = listState;
        this.$$index = $$index;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.kind) {
            case 0:
                boolean enabled = (Boolean) p1;
                DeviceVibrationConfig deviceVibrationConfigCopy$default = this.$device.copy(this.$device.getDeviceAddress(), this.$device.getDeviceName(), this.$device.getDeviceType(), enabled, this.$device.getIntensity(), this.$device.getVibrationDelay());
                androidx.compose.runtime.MutableState state = this.$listState;
                // toMutableList builds a new list, so the state receives a different object and
                // the old list is not changed in place.
                List arrayList = kotlin.collections.CollectionsKt.toMutableList((List)state.getValue());
                arrayList.set(this.$$index, deviceVibrationConfigCopy$default);
                state.setValue(arrayList);
                List newList$iv = (List)state.getValue();
                // Saving the value read back from the state keeps the store and the displayed list
                // identical.
                this.$store.saveDevices(newList$iv);
                break;
            case 1:
                // Any Number is accepted and truncated by intValue; for example, a Float 3.7 gives
                // 3.
                int intValue = ((Number) p1).intValue();
                DeviceVibrationConfig deviceVibrationConfigCopy$default2 = this.$device.copy(this.$device.getDeviceAddress(), this.$device.getDeviceName(), this.$device.getDeviceType(), this.$device.getEnabled(), intValue, this.$device.getVibrationDelay());
                androidx.compose.runtime.MutableState state2 = this.$listState;
                List arrayList2 = kotlin.collections.CollectionsKt.toMutableList((List)state2.getValue());
                arrayList2.set(this.$$index, deviceVibrationConfigCopy$default2);
                state2.setValue(arrayList2);
                List newList$iv2 = (List)state2.getValue();
                this.$store.saveDevices(newList$iv2);
                break;
            default:
                int intValue2 = ((Number) p1).intValue();
                DeviceVibrationConfig deviceVibrationConfigCopy$default3 = this.$device.copy(this.$device.getDeviceAddress(), this.$device.getDeviceName(), this.$device.getDeviceType(), this.$device.getEnabled(), this.$device.getIntensity(), intValue2);
                androidx.compose.runtime.MutableState state3 = this.$listState;
                List arrayList3 = kotlin.collections.CollectionsKt.toMutableList((List)state3.getValue());
                arrayList3.set(this.$$index, deviceVibrationConfigCopy$default3);
                state3.setValue(arrayList3);
                List newList$iv3 = (List)state3.getValue();
                this.$store.saveDevices(newList$iv3);
                break;
        }

        return kotlin.Unit.INSTANCE;
    }
}
