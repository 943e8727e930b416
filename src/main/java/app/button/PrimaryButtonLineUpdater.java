/*
 * Restart block for PrimaryButtonLine: invoke calls it again with the captured enabled, loading,
 * fullWidth and selected values and the Composer it receives, ignoring its second argument.
 */
package app.button;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.daldazo.ui.button.PrimaryButtonsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PrimaryButtonLineUpdater implements Function2 {

    public final boolean enabled;
    public final boolean loading;
    public final boolean fullWidth;
    public final boolean selected;
    public final int changedFlags;

    public PrimaryButtonLineUpdater(boolean enabled, boolean loading, boolean fullWidth, boolean selected, int changedFlags) {
        this.enabled = enabled;
        this.loading = loading;
        this.fullWidth = fullWidth;
        this.selected = selected;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Bit 0 is added to changedFlags before updateChangedFlags, which forces the body to run.
        PrimaryButtonsKt.PrimaryButtonLine(enabled, loading, fullWidth, selected, (Composer) composer,
            RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
        return Unit.INSTANCE;
    }
}
