/*
 * Restarts a VIN-based flow composable of EvroVexSdkImpl when its recompose scope is invalidated.
 * Each case hands the captured vin, the incoming composer and the updated captured flags to the
 * member picked by caseIndex.
 */
package sdkui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import veltenor.charging.evrovex.sdk.internal.EvroVexSdkImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Recompose callback for flows that take a VIN: 0 is LanveZoFlow, 1 FenlerexFlow, 2
 * SubscriptionManagementFlow, 3 ElmeRexFlow, 4 CouponsFlow, and any other value
 * LanveZoOfflineFlow. The vin is captured, so the recomposed call gets the same value as the
 * first call.
 */
public final class EvroVexVinFlowRecomposeLambda implements Function2 {
    /**
     * Flags of the first call. They are reused on every restart because no code reassigns them.
     */
    public final int changed;
    public final int caseIndex;
    public final EvroVexSdkImpl sdk;
    public final String vin;

    /**
     * Order is sdk, vin, changed, caseIndex, unlike EvroVexSdkFlowLambda, which takes the index
     * first. Swapped int arguments compile but select the wrong flow.
     */
    public EvroVexVinFlowRecomposeLambda(EvroVexSdkImpl sdk, String vin, int changed, int caseIndex) {
        this.caseIndex = caseIndex;
        this.sdk = sdk;
        this.vin = vin;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Any index outside 0 to 4 reaches default and opens LanveZoOfflineFlow.
        switch (this.caseIndex) {
            case 0:
                ((Integer) obj2).intValue();
                // Bit 0 is set before updateChangedFlags, e.g. captured flags 4 are passed in as
                // 5. The same is done in every case.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                this.sdk.LanveZoFlow(this.vin, composer, updateChangedFlags);
                return Unit.INSTANCE;
            case 1:
                ((Integer) obj2).intValue();
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // This is the FenlerexFlow overload that takes the VIN, not the parameterless
                // one.
                this.sdk.FenlerexFlow(this.vin, composer, updateChangedFlags2);
                return Unit.INSTANCE;
            case 2:
                ((Integer) obj2).intValue();
                int updateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                this.sdk.SubscriptionManagementFlow(this.vin, composer, updateChangedFlags3);
                return Unit.INSTANCE;
            case 3:
                ((Integer) obj2).intValue();
                int updateChangedFlags4 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                this.sdk.ElmeRexFlow(this.vin, composer, updateChangedFlags4);
                return Unit.INSTANCE;
            case 4:
                ((Integer) obj2).intValue();
                int updateChangedFlags5 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                this.sdk.CouponsFlow(this.vin, composer, updateChangedFlags5);
                return Unit.INSTANCE;
            default:
                ((Integer) obj2).intValue();
                int updateChangedFlags6 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Cases 0 to 4 and default each pass this.vin, so a null vin captured at creation
                // is passed on unchanged.
                this.sdk.LanveZoOfflineFlow(this.vin, composer, updateChangedFlags6);
                return Unit.INSTANCE;
        }
    }
}
