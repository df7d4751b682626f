/*
 * Coroutine body that rebuilds the device list shown in settings and saves it. On API 31 and later
 * it first checks BLUETOOTH_CONNECT, and if that permission is missing it launches the permission
 * request and stops. Otherwise it indexes the current list by address. It then builds a new list
 * of the speaker entry, the headphone entry and one entry per bonded Bluetooth device, reusing a
 * saved config wherever the address matches. The result replaces $listState and is written to
 * $store, so configs whose address is not among these entries are dropped from both.
 */
package app.ui2;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.os.Build;
import app.profiles.DeviceConfigStore;
import app.profiles.DeviceVibrationConfig;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

public final class BluetoothDeviceLoader extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Receives the BLUETOOTH_CONNECT permission string when the check fails.
     */
    public final androidx.activity.result.ActivityResultLauncher $launcher;
    public final DeviceConfigStore $store;
    public final Context $context;
    /**
     * Holds the List of DeviceVibrationConfig; it is read as the source of saved configs and then
     * replaced with the rebuilt list.
     */
    public final androidx.compose.runtime.MutableState $listState;

    public BluetoothDeviceLoader(
        Context context,
        androidx.activity.result.ActivityResultLauncher launcher,
        DeviceConfigStore store,
        androidx.compose.runtime.MutableState listState,
        kotlin.coroutines.Continuation
            continuation
    )
    {
        // Arity 2 matches the Function2 shape, a scope and a continuation, that invoke receives.
        super(2, continuation);
        this.$context = context;
        this.$launcher = launcher;
        this.$store = store;
        this.$listState = listState;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // Each start gets a fresh instance with the same captured context, launcher, store and
        // state, plus the new continuation.
        return new BluetoothDeviceLoader(this.$context, this.$launcher, this.$store, this.$listState, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // invokeSuspend never suspends here, so its result is discarded and Unit is returned
        // directly.
        BluetoothDeviceLoader loader = (BluetoothDeviceLoader) create(coroutineScope, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        loader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        // 0 is the granted result. BLUETOOTH_CONNECT exists only from API 31, so older versions
        // skip this check.
        if (Build.VERSION.SDK_INT >= 31 && this.$context.checkSelfPermission("android.permission.BLUETOOTH_CONNECT") != 0) {
            this.$launcher.launch("android.permission.BLUETOOTH_CONNECT");
            // Returns before the list is touched, so the state and the store keep their previous
            // contents.
            return kotlin.Unit.INSTANCE;
        }
        androidx.compose.runtime.MutableState state = this.$listState;
        Iterable listToMap = (List) state.getValue();
        // Sizes the map for the list's length to avoid rehashing. For a handful of configs
        // mapCapacity gives a value below 16, so the floor of 16 is used.
        int capacity = kotlin.collections.MapsKt.mapCapacity(kotlin.collections.CollectionsKt.collectionSizeOrDefault(listToMap, 10));
        LinkedHashMap map = new LinkedHashMap(capacity < 16 ? 16 : capacity);
        // index the saved configs by device address
        for (Object element$iv$iv : listToMap) {
            DeviceVibrationConfig it2 = (DeviceVibrationConfig) element$iv$iv;
            // A later config with the same address replaces an earlier one in the index.
            map.put(it2.getDeviceAddress(), element$iv$iv);
        }
        ArrayList<DeviceVibrationConfig> list = new ArrayList<>();
        DeviceVibrationConfig config = (DeviceVibrationConfig) map.get("speaker");
        if (config == null) {
            // The two built-in outputs always come first and reuse their saved config when one
            // exists. A new speaker entry differs from a new headphone entry only in name and in
            // the type value, 0 versus 1.
            config = new DeviceVibrationConfig("speaker", "扬声器", 0, false, 70, 0);
        }
        list.add(config);
        DeviceVibrationConfig config2 = (DeviceVibrationConfig) map.get("headphone");
        if (config2 == null) {
            config2 = new DeviceVibrationConfig("headphone", "耳机孔", 1, false, 70, 0);
        }
        list.add(config2);
        // Repeats the permission test so the bonded-device query runs only when it is allowed.
        if (Build.VERSION.SDK_INT < 31 || this.$context.checkSelfPermission("android.permission.BLUETOOTH_CONNECT") == 0) {
            try {
                Object systemService = this.$context.getSystemService("bluetooth");
                BluetoothManager bluetoothManager = systemService instanceof BluetoothManager ? (BluetoothManager) systemService : null;
                BluetoothAdapter bluetoothAdapter = bluetoothManager != null ? bluetoothManager.getAdapter() : null;
                // Falls back to the default adapter when the system service is missing or is not a
                // BluetoothManager.
                if (bluetoothAdapter == null) {
                    bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
                }
                if (bluetoothAdapter != null) {
                    Set<BluetoothDevice> bondedDevices = bluetoothAdapter.getBondedDevices();
                    if (bondedDevices != null) {
                        for (BluetoothDevice bluetoothDevice : bondedDevices) {
                            String address = bluetoothDevice.getAddress();
                            // Devices without an address are left out, because the address is the
                            // key used for saved configs.
                            if (address != null) {
                                DeviceVibrationConfig config3 = (DeviceVibrationConfig) map.get(address);
                                if (config3 == null) {
                                    String name = bluetoothDevice.getName();
                                    // A device with no name is labelled by its address, and new
                                    // Bluetooth entries use type 2 with the same remaining
                                    // defaults.
                                    config3 = new DeviceVibrationConfig(address, name != null ? name : address, 2, false, 70, 0);
                                }
                                list.add(config3);
                            }
                        }
                    }
                }
            } catch (Throwable th) {
                // without Bluetooth access only the built-in outputs are listed
            }
        }
        // The new list object replaces the state value, and then that same list is saved.
        this.$listState.setValue(list);
        this.$store.saveDevices(list);
        return kotlin.Unit.INSTANCE;
    }
}
