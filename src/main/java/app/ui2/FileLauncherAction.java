package app.ui2;

public final class FileLauncherAction implements kotlin.jvm.functions.Function0 {
    public final androidx.activity.result.ActivityResultLauncher $this_launch;
    public final int $this_toShortString;

    public FileLauncherAction(androidx.activity.result.ActivityResultLauncher $this_launch, int $this_toShortString) {
        this.$this_toShortString = $this_toShortString;
        this.$this_launch = $this_launch;
    }

    @Override
    public final Object invoke() {
        int i = this.$this_toShortString;
        androidx.activity.result.ActivityResultLauncher fileLauncher = this.$this_launch;
        // The launcher input depends on the mode: a JSON MIME type for 0, a wildcard type for 1
        // and 2, and otherwise the fixed name device_config.json.
        switch (i) {
            case 0:
                fileLauncher.launch("application/json");
                return kotlin.Unit.INSTANCE;
            case 1:
                fileLauncher.launch("*/*");
                return kotlin.Unit.INSTANCE;
            case 2:
                fileLauncher.launch("*/*");
                return kotlin.Unit.INSTANCE;
            default:
                fileLauncher.launch("device_config.json");
                return kotlin.Unit.INSTANCE;
        }
    }

}
