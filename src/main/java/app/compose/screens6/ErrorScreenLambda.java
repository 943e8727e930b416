/*
 * Holds a title, message, modifier and changed flags, and when invoked with a Composer passes all
 * four to one of three Composer-taking functions chosen by variant. Variant 0 goes to
 * OverviewImage, 1 to the loyalty LoadingErrorTitle, and any other value to the
 * appointment-booking loadingErrorTitle. Every branch sends the same argument tuple in the same
 * order and returns Unit.
 */
package app.compose.screens6;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import technology.veltenor.cat.alvebex.presentation.OverviewState;
import technology.veltenor.cat.alvebex.system.OverviewScreenKt;
import technology.veltenor.cat.loyalty.products.vw.component.FullScreenErrorKt;

public final class ErrorScreenLambda implements Function2 {
    /**
     * Branch selector read on each invoke; it is the last constructor parameter even though it is
     * declared first.
     */
    public final int variant;
    public final String title;
    public final String message;
    public final Modifier modifier;
    /**
     * Caller's changed flags; invoke never forwards them raw but sets the lowest bit first.
     */
    public final int changed;

    public ErrorScreenLambda(String title, String message, Modifier modifier, int changed, int variant) {
        this.variant = variant;
        this.title = title;
        this.message = message;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        int changed = this.changed;
        Modifier modifier = this.modifier;
        String message = this.message;
        String title = this.title;
        // The second argument must be a non-null Integer, since it is cast and unboxed; the flags
        // forwarded come from the captured field instead.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        switch (variant) {
            case 0: {
                OverviewState.ProductState productState = OverviewScreenKt.sampleAvailableProduct1;
                // OR-ing 1 sets the lowest bit before updateChangedFlags adjusts the flags, so
                // changed 6 becomes 7; the same step repeats in each branch.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                OverviewScreenKt.OverviewImage(title, message, modifier, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                FullScreenErrorKt.LoadingErrorTitle(title, message, modifier, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            default: {
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                technology.veltenor.appointmentbooking.vw.ui.components.FullScreenErrorKt.loadingErrorTitle(title, message, modifier, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
