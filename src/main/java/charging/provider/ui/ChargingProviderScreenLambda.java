/*
 * Packs a provider type, an int index, a three-argument content function and change flags so
 * ChargingServiceProviderScreen can be invoked later with the same values. Both branches of invoke
 * make the same call, so every variant value gives the same result. The second argument to invoke
 * is ignored.
 */
package charging.provider.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import veltenor.charging.evrovex.sdk.common.provider.presentation.ChargingServiceProviderScreenKt;
import veltenor.charging.evrovex.sdk.common.provider.presentation.ChargingServiceProviderType;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ChargingProviderScreenLambda
        implements Function2
{

    // selects which of the shared lambda bodies runs
    public final int variant;

    public final ChargingServiceProviderType providerType;

    /**
     * Passed as the second argument, between the type and the content.
     */
    public final int providerIndex;

    public final Function3 content;

    public final int changedFlags;

    @Override public final Object invoke(Object composer, Object value)
    {
        switch (variant) {
            case 0:
                // The composer is cast inline, and the flags get bit 0 set by updateChangedFlags
                // on each invoke, not only the first.
                ChargingServiceProviderScreenKt.ChargingServiceProviderScreen(providerType,
                    providerIndex,
                    content,
                    (Composer) composer,
                    RecomposeScopeImplKt.updateChangedFlags(0x1 | changedFlags));
                return Unit.INSTANCE;
            default:
                ChargingServiceProviderScreenKt.ChargingServiceProviderScreen(providerType,
                    providerIndex,
                    content,
                    (Composer) composer,
                    RecomposeScopeImplKt.updateChangedFlags(0x1 | changedFlags));
                return Unit.INSTANCE;
        }
    }

    /**
     * The type parameter fills providerType; variant comes last.
     */
    public ChargingProviderScreenLambda(
                                        ChargingServiceProviderType type,
                                        int providerIndex,
                                        Function3 content,
                                        int changedFlags,
                                        int variant
    )
    {
        this.variant = variant;
        this.providerType = type;
        this.providerIndex = providerIndex;
        this.content = content;
        this.changedFlags = changedFlags;
    }
}
