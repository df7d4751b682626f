package app.ui2;

import android.content.Context;

import app.profiles.DeviceConfigStore;
import app.profiles.DeviceVibrationConfig;

import java.util.List;

/**
 * Renders one row of items as a bottom sheet. It wires three ListItemUpdater callbacks (modes 0,
 * 1, 2) and a refresh-broadcast callback.
 */
public final class ChannelListItem implements l2.g_2 {
    public final R.X_2 state;
    public final List items;
    public final int selectedIndex;
    public final int tabCount;
    public final DeviceConfigStore tracker;
    public final Context context;

    public ChannelListItem(List items, int selectedIndex, int tabCount, DeviceConfigStore tracker, Context context, R.X_2 state) {
        this.items = items;
        this.selectedIndex = selectedIndex;
        this.tabCount = tabCount;
        this.tracker = tracker;
        this.context = context;
        this.state = state;
    }

    @Override
    public final Object i(Object receiver, Object indexObj, Object composerObj, Object changedObj) {
        x.d_2 scope = (x.d_2) receiver;
        int itemIndex = ((Number) indexObj).intValue();
        R.q_2 composer = (R.q_2) composerObj;
        int changed = ((Number) changedObj).intValue();
        int flags;
        // When the caller left mask 6 clear, it is filled from composer.f(scope): 4 if true, 2 if
        // false. Mask 48 is filled from the index the same way, with 32 or 16.
        if((changed & 6) == 0) {
            flags = changed | ((composer.f(scope)) ? 4 : 2);
        } else {
            flags = changed;
        }
        if((changed & 48) == 0) {
            flags |= (composer.d(itemIndex)) ? 32 : 16;
        }
        // 147 covers bits 1, 2, 16 and 128, and 146 is those bits without bit 1. When O returns
        // false, only R() runs and no item is read or rendered.
        if(!composer.O(flags & 1, (flags & 147) != 146)) {
            composer.R();
            return Y1.n_2.a;
        }
        
        DeviceVibrationConfig config = (DeviceVibrationConfig) this.items.get(itemIndex);
        composer.W(-957356788);
        R.X_2 channelState = this.state;
        List listValue = (List) channelState.getValue();
        // indexOf gives -1 when config is not in the state's current list, and that -1 is passed
        // to every updater.
        int listIndex = listValue.indexOf(config);
        
        boolean cond = composer.f(config) | composer.d(listIndex);
        DeviceConfigStore trk = this.tracker;
        boolean needsCallback = cond | composer.h(trk);
        Object cached = composer.L();
        // Rebuilt when config, listIndex or tracker report a change, or when L() returns R.l_2.a.
        // Otherwise the stored callback is reused.
        if(needsCallback || cached == R.l_2.a) {
            ListItemUpdater updater = new ListItemUpdater(config, trk, channelState, listIndex, 0);
            composer.h0(updater);
            cached = updater;
        }
        l2.c_2 action = (l2.c_2) cached;
        
        boolean enableCond = composer.f(config) | composer.d(listIndex) | composer.h(trk);
        Object cachedEnable = composer.L();
        if(enableCond || cachedEnable == R.l_2.a) {
            ListItemUpdater updater = new ListItemUpdater(config, trk, channelState, listIndex, 1);
            composer.h0(updater);
            cachedEnable = updater;
        }
        l2.c_2 action2 = (l2.c_2) cachedEnable;
        
        boolean disableCond = composer.f(config) | composer.d(listIndex) | composer.h(trk);
        Object cachedDisable = composer.L();
        if(disableCond || cachedDisable == R.l_2.a) {
            ListItemUpdater updater = new ListItemUpdater(config, trk, channelState, listIndex, 2);
            composer.h0(updater);
            cachedDisable = updater;
        }
        l2.c_2 action3 = (l2.c_2) cachedDisable;
        
        // Callback that broadcasts a config refresh
        Context ctx = this.context;
        // Depends only on the context, so it is rebuilt only when h(ctx) reports a change or the
        // slot holds R.l_2.a.
        boolean applyCond = composer.h(ctx);
        Object cachedApply = composer.L();
        if(applyCond || cachedApply == R.l_2.a) {
            RefreshAction callback = new RefreshAction(0, ctx);
            composer.h0(callback);
            cachedApply = callback;
        }
        l2.a_2 onApply = (l2.a_2) cachedApply;
        
        SettingsScreens.BottomSheetContent(config, this.selectedIndex, this.tabCount, action, action2, action3, onApply, composer, 0);
        
        composer.p(false);
        return Y1.n_2.a;
    }
}
