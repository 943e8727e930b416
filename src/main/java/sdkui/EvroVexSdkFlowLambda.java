/*
 * Builds the composable content of three VIN-based flows of EvroVexSdkImpl, picked by caseIndex.
 * Each case first asks the composer whether the body must run and skips the group when it need
 * not. Case 0 validates the vin, with the SDK's debug feature switch, before handing it to the
 * subscription screen. Cases 1 and 2 pass the stored vin straight to their screens, together with
 * a remembered composable lambda that wraps SdkComposeFunction with its own index, sdk and vin.
 */
package sdkui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import veltenor.charging.evrovex.kitten.lanvezo.presentation.LanveZoFlowScreenKt;
import veltenor.charging.evrovex.kitten.plugandchargeoffline.presentation.LanveZoOfflineFlowKt;
import veltenor.charging.evrovex.kitten.subscription.presentation.SubscriptionManagementFlowScreenKt;
import veltenor.charging.evrovex.sdk.internal.InputValidation;
import veltenor.charging.evrovex.sdk.internal.EvroVexSdkImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Composable content for three VIN flows: caseIndex 0 is SubscriptionManagementFlow, 1 is
 * LanveZoOfflineFlow, and any other value is LanveZoFlow.
 */
public final class EvroVexSdkFlowLambda implements Function2 {
    /**
     * Case selector. The two-argument constructor fixes it at 0.
     */
    public final int caseIndex;
    public final EvroVexSdkImpl sdk;
    /**
     * Kept as given. Only case 0 sends it through InputValidation.
     */
    public final String vin;

    public EvroVexSdkFlowLambda(int i, EvroVexSdkImpl evroVexSdkImpl, String str) {
        this.caseIndex = i;
        this.vin = str;
        this.sdk = evroVexSdkImpl;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.caseIndex;
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                // False as a first argument only when the low two bits of intValue are 2.
                // Otherwise the body runs, subject to shouldExecute.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-331096846, intValue, -1, "veltenor.charging.evrovex.sdk.internal.EvroVexSdkImpl.SubscriptionManagementFlow.<anonymous> (EvroVexSdkImpl.kt:189)");
                    }
                    // validateVin gets the debug switch from sdkParams as well as the vin, so its
                    // result can depend on that setting. Flags 0 are passed to the screen.
                    SubscriptionManagementFlowScreenKt.SubscriptionManagementFlowScreen(InputValidation.INSTANCE.validateVin(this.sdk.sdkParams.getEnableDebugFeatures(), this.vin), composer, 0);
                    // The end event is written only while tracing is active, matching the start
                    // written above.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            case 1:
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1219401140, intValue, -1, "veltenor.charging.evrovex.sdk.internal.EvroVexSdkImpl.LanveZoOfflineFlow.<anonymous> (EvroVexSdkImpl.kt:254)");
                    }
                    // The same vin goes to both the screen and the wrapped content, so they stay
                    // consistent.
                    String str = this.vin;
                    // rememberComposableLambda keeps the lambda under key -1062813750 across
                    // recompositions. SdkComposeFunction index 1 selects the offline variant, and
                    // the first flag true marks it as tracked.
                    LanveZoOfflineFlowKt.LanveZoOfflineFlowScreen(str, (Function3) ComposableLambdaKt.rememberComposableLambda(-1062813750, true, new SdkComposeFunction(1, this.sdk, str), composer, 54), composer, 48);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            default:
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(211309517, intValue, -1, "veltenor.charging.evrovex.sdk.internal.EvroVexSdkImpl.LanveZoFlow.<anonymous> (EvroVexSdkImpl.kt:239)");
                    }
                    String str2 = this.vin;
                    // Same pattern as the offline case, with key -1631252465 and
                    // SdkComposeFunction index 2. Keys must stay distinct so the two remembered
                    // lambdas do not share a group.
                    LanveZoFlowScreenKt.LanveZoFlowScreen(str2, (Function3) ComposableLambdaKt.rememberComposableLambda(-1631252465, true, new SdkComposeFunction(2, this.sdk, str2), composer, 54), composer, 48);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    return Unit.INSTANCE;
                }
                // Skipping leaves the screen drawn by the last run in place.
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
        }
    }

    /**
     * Argument order differs from the other constructor. The result is the same as calling it with
     * caseIndex 0, the subscription content.
     */
    public EvroVexSdkFlowLambda(EvroVexSdkImpl evroVexSdkImpl, String str) {
        this.caseIndex = 0;
        this.sdk = evroVexSdkImpl;
        this.vin = str;
    }
}
