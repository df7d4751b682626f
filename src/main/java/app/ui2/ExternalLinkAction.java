/*
 * Click handler that either opens one of three fixed web pages through SettingsScreens.openUrl or
 * broadcasts the app's refresh-config action, depending on kind.
 */
package app.ui2;

import android.content.Context;
import android.content.Intent;

public final class ExternalLinkAction implements kotlin.jvm.functions.Function0 {
    public final Context context;
    /**
     * Kinds 0 to 2 pick a page; 3 and every other value send the broadcast.
     */
    public final int kind;

    public ExternalLinkAction(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        Intent it;
        switch (this.kind) {
            case 0:
                SettingsScreens.openUrl(this.context, "https://developer.example/");
                return kotlin.Unit.INSTANCE;
            case 1:
                SettingsScreens.openUrl(this.context, "https://www.coolapk.com/u/10000000");
                return kotlin.Unit.INSTANCE;
            case 2:
                SettingsScreens.openUrl(this.context, "https://github.com/example-dev/RhythmicTouch");
                return kotlin.Unit.INSTANCE;
            case 3:
                it = new Intent("com.example.rhythmictouch.ACTION_REFRESH_CONFIG");
                // Only the action string is set and no extras are attached, so receivers can act
                // on nothing but the action itself.
                this.context.sendBroadcast(it);
                return kotlin.Unit.INSTANCE;
            default:
                it = new Intent("com.example.rhythmictouch.ACTION_REFRESH_CONFIG");
                this.context.sendBroadcast(it);
                return kotlin.Unit.INSTANCE;
        }
    }
}
