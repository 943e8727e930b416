/*
 * Captures every argument that OverviewContent needs and, when invoked with a Composer, calls it
 * once with them in the same order. The state, the callbacks and the content slot pass through
 * unchanged. Only the changed flags are adjusted, by setting the lowest bit and running them
 * through updateChangedFlags. The result is always Unit.
 */
package app.compose.screens6;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import technology.veltenor.cat.alvebex.presentation.OverviewState;
import technology.veltenor.cat.alvebex.presentation.OverviewViewModel;
import technology.veltenor.cat.alvebex.system.OverviewScreenKt;

public final class OverviewScreenLambda implements Function2 {
    public final OverviewViewModel.State state;
    public final Function0 onRefresh;
    public final Function0 onBack;
    public final Function1 onProductClick;
    public final Function2 content;
    public final Function1 onSearchChange;
    public final Function0 onRetry;
    public final Function0 onDismiss;
    /**
     * Forwarded raw just before the composer, unlike changed, which is adjusted.
     */
    public final int stateFlags;
    public final int changed;
    /**
     * Forwarded unmodified as the last argument, after the adjusted flags.
     */
    public final int defaultMask;

    public OverviewScreenLambda(OverviewViewModel.State state, Function0 onRefresh, Function0 onBack, Function1 onProductClick, Function2 content, Function1 onSearchChange, Function0 onRetry, Function0 onDismiss, int stateFlags, int changed, int defaultMask) {
        this.state = state;
        this.onRefresh = onRefresh;
        this.onBack = onBack;
        this.onProductClick = onProductClick;
        this.content = content;
        this.onSearchChange = onSearchChange;
        this.onRetry = onRetry;
        this.onDismiss = onDismiss;
        this.stateFlags = stateFlags;
        this.changed = changed;
        this.defaultMask = defaultMask;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // Requires a non-null Integer second argument; only the captured changed field feeds the
        // forwarded flags.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        OverviewState.ProductState productState = OverviewScreenKt.sampleAvailableProduct1;
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // The call is positional and several parameters share the type Function0, so a swap in
        // either the constructor or this call would still compile while wiring the wrong handler.
        OverviewScreenKt.OverviewContent(this.state, this.onRefresh, this.onBack, this.onProductClick, this.content, this.onSearchChange, this.onRetry, this.onDismiss, this.stateFlags, composer, updateChangedFlags, this.defaultMask);
        return Unit.INSTANCE;
    }
}
