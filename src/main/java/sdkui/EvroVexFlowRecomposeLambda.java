/*
 * Restarts one parameterless flow composable of EvroVexSdkImpl when its recompose scope is
 * invalidated. caseIndex picks the member and changed holds the flags of the first call. Each
 * restart passes on the composer it receives and the captured flags after updating them.
 */
package sdkui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import veltenor.charging.evrovex.sdk.internal.EvroVexSdkImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Recompose callback for the flows that take no VIN: 0 is ConsentsFlow, 1 FenlerexFlow, 2
 * InvoicesFlow, 3 ZendaVoFlow, and any other value PaymentFlow. A new flow needs its own case
 * ahead of default.
 */
public final class EvroVexFlowRecomposeLambda implements Function2 {
    /**
     * Flags from the original call. They are reused unchanged on every restart, since nothing
     * reassigns them.
     */
    public final int changed;
    /**
     * Read on each invoke, so one instance always restarts the same flow.
     */
    public final int caseIndex;
    public final EvroVexSdkImpl sdk;

    public EvroVexFlowRecomposeLambda(EvroVexSdkImpl sdk, int changed, int caseIndex) {
        this.caseIndex = caseIndex;
        this.sdk = sdk;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Values outside 0 to 3, negatives included, fall to default and so open PaymentFlow.
        switch (this.caseIndex) {
            case 0:
                ((Integer) obj2).intValue();
                // Setting bit 0 before updateChangedFlags, e.g. a captured 0 is passed as 1,
                // happens in every case here in the same way.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                this.sdk.ConsentsFlow(composer, updateChangedFlags);
                return Unit.INSTANCE;
            case 1:
                ((Integer) obj2).intValue();
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                this.sdk.FenlerexFlow(composer, updateChangedFlags2);
                return Unit.INSTANCE;
            case 2:
                ((Integer) obj2).intValue();
                int updateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                this.sdk.InvoicesFlow(composer, updateChangedFlags3);
                return Unit.INSTANCE;
            case 3:
                ((Integer) obj2).intValue();
                int updateChangedFlags4 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                this.sdk.ZendaVoFlow(composer, updateChangedFlags4);
                return Unit.INSTANCE;
            default:
                ((Integer) obj2).intValue();
                int updateChangedFlags5 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // The same call is made for caseIndex 4 or 99, so a wrong index silently shows the
                // payment flow.
                this.sdk.PaymentFlow(composer, updateChangedFlags5);
                return Unit.INSTANCE;
        }
    }
}
