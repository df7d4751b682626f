package app.ui2;

import android.content.Context;

import app.profiles.DeviceConfigStore;
import app.profiles.DeviceVibrationConfig;

import java.util.List;

/**
 * Renders one row of items as a device card. It wires three ListItemUpdater callbacks (modes 0,
 * 1, 2) and a refresh-broadcast callback.
 */
public final class ChannelListItem implements kotlin.jvm.functions.Function4 {
    public final androidx.compose.runtime.MutableState state;
    public final List items;
    public final int horizontalPadding;
    public final int verticalPadding;
    public final DeviceConfigStore store;
    public final Context context;

    public ChannelListItem(List items, int horizontalPadding, int verticalPadding, DeviceConfigStore store, Context context, androidx.compose.runtime.MutableState state) {
        this.items = items;
        this.horizontalPadding = horizontalPadding;
        this.verticalPadding = verticalPadding;
        this.store = store;
        this.context = context;
        this.state = state;
    }

    @Override
    public final Object invoke(Object receiver, Object indexObj, Object composerObj, Object changedObj) {
        androidx.compose.foundation.lazy.LazyItemScope scope = (androidx.compose.foundation.lazy.LazyItemScope) receiver;
        int itemIndex = ((Number) indexObj).intValue();
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
        int changed = ((Number) changedObj).intValue();
        int flags;
        // When the caller left mask 6 clear, it is filled from composer.changed(scope): 4 if true, 2 if
        // false. Mask 48 is filled from the index the same way, with 32 or 16.
        if((changed & 6) == 0) {
            flags = changed | ((composer.changed(scope)) ? 4 : 2);
        } else {
            flags = changed;
        }
        if((changed & 48) == 0) {
            flags |= (composer.changed(itemIndex)) ? 32 : 16;
        }
        // 147 covers bits 1, 2, 16 and 128, and 146 is those bits without bit 1. When shouldExecute returns
        // false, only skipToGroupEnd() runs and no item is read or rendered.
        if(!composer.shouldExecute((flags & 147) != 146, flags & 1)) {
            composer.skipToGroupEnd();
            return kotlin.Unit.INSTANCE;
        }
        
        DeviceVibrationConfig config = (DeviceVibrationConfig) this.items.get(itemIndex);
        composer.startReplaceGroup(-957356788);
        androidx.compose.runtime.MutableState channelState = this.state;
        List listValue = (List) channelState.getValue();
        // indexOf gives -1 when config is not in the state's current list, and that -1 is passed
        // to every updater.
        int listIndex = listValue.indexOf(config);
        
        boolean cond = composer.changed(config) | composer.changed(listIndex);
        DeviceConfigStore store = this.store;
        boolean needsCallback = cond | composer.changedInstance(store);
        Object cached = composer.rememberedValue();
        // Rebuilt when config, listIndex or store report a change, or when rememberedValue() returns Composer.Empty.
        // Otherwise the stored callback is reused.
        if(needsCallback || cached == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            ListItemUpdater updater = new ListItemUpdater(config, store, channelState, listIndex, 0);
            composer.updateRememberedValue(updater);
            cached = updater;
        }
        kotlin.jvm.functions.Function1 onEnabledChange = (kotlin.jvm.functions.Function1) cached;
        
        boolean intensityCond = composer.changed(config) | composer.changed(listIndex) | composer.changedInstance(store);
        Object cachedIntensity = composer.rememberedValue();
        if(intensityCond || cachedIntensity == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            ListItemUpdater updater = new ListItemUpdater(config, store, channelState, listIndex, 1);
            composer.updateRememberedValue(updater);
            cachedIntensity = updater;
        }
        kotlin.jvm.functions.Function1 onIntensityChange = (kotlin.jvm.functions.Function1) cachedIntensity;
        
        boolean delayCond = composer.changed(config) | composer.changed(listIndex) | composer.changedInstance(store);
        Object cachedDelay = composer.rememberedValue();
        if(delayCond || cachedDelay == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            ListItemUpdater updater = new ListItemUpdater(config, store, channelState, listIndex, 2);
            composer.updateRememberedValue(updater);
            cachedDelay = updater;
        }
        kotlin.jvm.functions.Function1 onDelayChange = (kotlin.jvm.functions.Function1) cachedDelay;
        
        // Callback that broadcasts a config refresh
        Context ctx = this.context;
        // Depends only on the context, so it is rebuilt only when changedInstance(ctx) reports a change or the
        // slot holds Composer.Empty.
        boolean applyCond = composer.changedInstance(ctx);
        Object cachedApply = composer.rememberedValue();
        if(applyCond || cachedApply == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            RefreshAction callback = new RefreshAction(0, ctx);
            composer.updateRememberedValue(callback);
            cachedApply = callback;
        }
        kotlin.jvm.functions.Function0 onApply = (kotlin.jvm.functions.Function0) cachedApply;
        
        SettingsScreens.DeviceCard(config, this.horizontalPadding, this.verticalPadding, onEnabledChange, onIntensityChange, onDelayChange, onApply, composer, 0);
        
        composer.endReplaceGroup();
        return kotlin.Unit.INSTANCE;
    }
}
