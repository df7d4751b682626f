/*
 * Compose content lambda that redraws one profile card with its active flag and four actions
 * captured at construction: select, edit, export and delete.
 */
package app.ui2;

import app.profiles.VibrationProfile;

public final class SettingsContent implements kotlin.jvm.functions.Function2 {
    /**
     * Whether this profile is the active one; it is passed through unchanged.
     */
    public final boolean $active;
    public final kotlin.jvm.functions.Function0 $onDelete;
    public final kotlin.jvm.functions.Function0 $onExport;
    public final kotlin.jvm.functions.Function0 $onSelect;
    public final kotlin.jvm.functions.Function0 $onEdit;
    public final VibrationProfile $profile;

    /**
     * The trailing changed value is discarded, so a redraw through this lambda never carries the
     * caller's flags.
     */
    public SettingsContent(VibrationProfile profile, boolean active, kotlin.jvm.functions.Function0 onSelect, kotlin.jvm.functions.Function0 onEdit, kotlin.jvm.functions.Function0 onExport, kotlin.jvm.functions.Function0 onDelete, int changed) {
        this.$profile = profile;
        this.$active = active;
        this.$onSelect = onSelect;
        this.$onEdit = onEdit;
        this.$onExport = onExport;
        this.$onDelete = onDelete;
    }

    @Override
    public final Object invoke(Object $composer, Object $changed) {
        // The changed argument is ignored, and the flags passed on are always androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1).
        RhythmSettingsKt.ConfigCard(this.$profile, this.$active, this.$onSelect, this.$onEdit, this.$onExport, this.$onDelete, (androidx.compose.runtime.Composer) $composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
        return kotlin.Unit.INSTANCE;
    }
}
