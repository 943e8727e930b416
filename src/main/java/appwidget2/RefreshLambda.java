/*
 * Replays the Refresh_XO_JAsU composable from CommonContentKt with captured refreshing, enabled
 * and tint values, acting as a Function2 that takes a Composer and an Integer. The Integer is
 * unboxed only as a check. The captured changedFlags are passed on with bit 0 set through
 * updateChangedFlags.
 */
package appwidget2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.daldazo.appwidget.ui.composables.CommonContentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RefreshLambda implements Function2 {
    public final boolean refreshing;
    public final boolean enabled;
    public final long tint;
    public final int changedFlags;

    /**
     * Parameters arrive as flags, tint, refreshing, enabled, which differs from the field order,
     * so callers must match this order.
     */
    public RefreshLambda(int changedFlags, long tint, boolean refreshing, boolean enabled) {
        this.refreshing = refreshing;
        this.enabled = enabled;
        this.tint = tint;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        ((Integer) p1).intValue();
        CommonContentKt.Refresh_XO_JAsU(this.refreshing, this.enabled, this.tint, (Composer) p0, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
