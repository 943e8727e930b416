/*
 * Restart block for the small button line: invoke runs PrimaryButtonSLine or SecondaryButtonSLine
 * again, as picked by variant, with the captured enabled, loading and selected values and the
 * Composer it is given. Its second argument is never read; the captured changedFlags are sent
 * instead.
 */
package app.button;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.daldazo.ui.button.PrimaryButtonsKt;
import com.daldazo.ui.button.SecondaryButtonsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ButtonLineUpdater implements Function2 {

    public final int variant;
    public final boolean enabled;
    public final boolean loading;
    public final boolean selected;
    public final int changedFlags;

    public ButtonLineUpdater(int changedFlags, int variant, boolean enabled, boolean loading, boolean selected) {
        this.variant = variant;
        this.enabled = enabled;
        this.loading = loading;
        this.selected = selected;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // variant 0 restarts the primary line, any other the secondary one
        switch (variant) {
            case 0: {
                // updateChangedFlags(changedFlags | 1) sets bit 0, the force bit that
                // shouldExecute reads, so the re-run body executes even when its inputs look
                // unchanged.
                PrimaryButtonsKt.PrimaryButtonSLine(enabled, loading, selected, (Composer) composer,
                    RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            }
            default: {
                SecondaryButtonsKt.SecondaryButtonSLine(enabled, loading, selected, (Composer) composer,
                    RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
