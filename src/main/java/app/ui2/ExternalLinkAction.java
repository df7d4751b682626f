package app.ui2;

import android.content.Context;
import android.content.Intent;

public final class ExternalLinkAction implements kotlin.jvm.functions.Function0 {
    public final Context $this_apply;
    public final int $this_url_resp;

    public ExternalLinkAction(Context $this_apply, int $this_url_resp) {
        this.$this_url_resp = $this_url_resp;
        this.$this_apply = $this_apply;
    }

    @Override
    public final Object invoke() {
        Intent it;
        // Cases 0 to 2 open fixed web pages through SettingsScreens.openUrl. Case 3 and any other
        // value send the same refresh-config broadcast through the captured context.
        switch (this.$this_url_resp) {
            case 0:
                SettingsScreens.openUrl(this.$this_apply, "https://developer.example/");
                return kotlin.Unit.INSTANCE;
            case 1:
                SettingsScreens.openUrl(this.$this_apply, "https://www.coolapk.com/u/10000000");
                return kotlin.Unit.INSTANCE;
            case 2:
                SettingsScreens.openUrl(this.$this_apply, "https://github.com/example-dev/RhythmicTouch");
                return kotlin.Unit.INSTANCE;
            case 3:
                it = new Intent("com.example.rhythmictouch.ACTION_REFRESH_CONFIG");
                this.$this_apply.sendBroadcast(it);
                return kotlin.Unit.INSTANCE;
            default:
                it = new Intent("com.example.rhythmictouch.ACTION_REFRESH_CONFIG");
                this.$this_apply.sendBroadcast(it);
                return kotlin.Unit.INSTANCE;
        }
    }
}
