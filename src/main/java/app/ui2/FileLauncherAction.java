/*
 * Click handler that starts a file launcher with a string chosen by kind.
 */
package app.ui2;

public final class FileLauncherAction implements kotlin.jvm.functions.Function0 {
    public final androidx.activity.result.ActivityResultLauncher launcher;
    /**
     * Kind 0 passes a JSON MIME type, kinds 1 and 2 pass the wildcard type, and any other kind
     * passes a JSON file name. The launcher's contract must therefore accept the kind of input its
     * kind sends.
     */
    public final int kind;

    public FileLauncherAction(androidx.activity.result.ActivityResultLauncher launcher, int kind) {
        this.kind = kind;
        this.launcher = launcher;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        androidx.activity.result.ActivityResultLauncher fileLauncher = this.launcher;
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
