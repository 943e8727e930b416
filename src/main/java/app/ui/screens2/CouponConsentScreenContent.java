/*
 * Restart lambda for the coupon consent UI. It stores the state, the event, dismiss and consent
 * callbacks, and a changed mask. On invoke it re-runs CouponConsentScreen for kind 0, or
 * CouponConsentContent for any other kind, with the given composer. Both branches pass identical
 * arguments, so kind only chooses the composable. In both branches the mask gets its force bit set
 * and is normalised through updateChangedFlags before the call.
 */
package app.ui.screens2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import technology.veltenor.cat.couponsui.presentation.CouponConsentViewModel;
import technology.veltenor.cat.couponsui.system.CouponConsentScreenKt;

public final class CouponConsentScreenContent implements Function2 {
    // Selects which of the two consent composables is recomposed
    public final int kind;
    /**
     * The state captured at construction. A restart redraws this value, not any newer state.
     */
    public final CouponConsentViewModel.State state;
    public final Function1 onEvent;
    public final Function0 onDismiss;
    public final Function1 onConsent;
    /**
     * The mask from the original call, reused unchanged for every restart.
     */
    public final int changedFlags;

    public CouponConsentScreenContent(CouponConsentViewModel.State state,Function1 onEvent,Function0 onDismiss,Function1 onConsent,int changedFlags,int kind) {
        this.kind = kind;
        this.state = state;
        this.onEvent = onEvent;
        this.onDismiss = onDismiss;
        this.onConsent = onConsent;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // OR-ing in 1 sets Compose's force bit, so the screen recomposes instead of
                // skipping on unchanged inputs.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                CouponConsentScreenKt.CouponConsentScreen(this.state, this.onEvent, this.onDismiss, this.onConsent, composer, updatedFlags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int updatedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // Takes the same arguments as the kind 0 branch but calls the content composable
                // instead of the screen composable.
                CouponConsentScreenKt.CouponConsentContent(this.state, this.onEvent, this.onDismiss, this.onConsent, composer2, updatedFlags2);
                return Unit.INSTANCE;
        }
    }
}
