/*
 * Packs a provider type, label, icon painter, enabled flag, a three-argument content function and
 * change flags so DynamicChargingServiceProviderContent can be invoked later with the same values.
 * Both branches of invoke make the same call with the same arguments, so the stored variant does
 * not change the outcome. The composer arrives as the first argument, and the flags get bit 0 set
 * through updateChangedFlags before the call.
 */
package charging.provider.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.painter.Painter;

import veltenor.charging.evrovex.sdk.common.provider.presentation.ChargingServiceProviderScreenKt;
import veltenor.charging.evrovex.sdk.common.provider.presentation.ChargingServiceProviderType;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ChargingProviderItemLambda
        implements Function2
{

    // selects which of the shared lambda bodies runs
    public final int variant;

    public final ChargingServiceProviderType providerType;

    public final String label;

    public final Painter icon;

    /**
     * Forwarded as the fourth argument; this class does not read it itself.
     */
    public final boolean enabled;

    /**
     * Three-argument composable content, forwarded unchanged to the target as its fifth argument.
     */
    public final Function3 content;

    public final int changedFlags;

    @Override public final Object invoke(Object composerArg, Object value)
    {
        switch (variant) {
            case 0:
            {
                Composer composer = (Composer) composerArg;
                ((Integer) value).intValue();
                // Arguments follow the field order: type, label, icon, enabled, content, then
                // composer and flags.
                ChargingServiceProviderScreenKt.DynamicChargingServiceProviderContent(providerType,
                    label,
                    icon,
                    enabled,
                    content,
                    composer,
                    RecomposeScopeImplKt.updateChangedFlags(0x1 | changedFlags));
                return Unit.INSTANCE;
            }
            default:
            {
                Composer composer = (Composer) composerArg;
                ((Integer) value).intValue();
                ChargingServiceProviderScreenKt.DynamicChargingServiceProviderContent(providerType,
                    label,
                    icon,
                    enabled,
                    content,
                    composer,
                    RecomposeScopeImplKt.updateChangedFlags(0x1 | changedFlags));
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * The type parameter fills providerType; variant comes last.
     */
    public ChargingProviderItemLambda(
                                      ChargingServiceProviderType type,
                                      String label,
                                      Painter icon,
                                      boolean enabled,
                                      Function3 content,
                                      int changedFlags,
                                      int variant
    )
    {
        this.variant = variant;
        this.providerType = type;
        this.label = label;
        this.icon = icon;
        this.enabled = enabled;
        this.content = content;
        this.changedFlags = changedFlags;
    }
}
