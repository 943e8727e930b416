/*
 * Packs a RowScope receiver, a label and change flags so one of three row composables can be
 * invoked later with the same values. invoke ignores its second argument and sets bit 0 of the
 * stored flags through updateChangedFlags before each call.
 */
package charging.composeargs;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import veltenor.charging.evrovex.sdk.volkswagen.internal.content.charginghistory.pub.VolkswagenPublicChargingHistoryDetailKt;
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.fenlerex.VolkswagenPrivoRioDetailKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ChargingHistoryRowLambda implements Function2
{

    // selects which of the shared lambda bodies runs
    public final int variant;

    /**
     * Row scope the targets are called on, passed as their first argument.
     */
    public final RowScope scope;

    public final String label;

    public final int changedFlags;

    @Override public final Object invoke(Object composer, Object integer)
    {
        Composer $composer = (Composer) composer;

        final String l = this.label;
        final int $$changed = this.changedFlags;

        // Variant 0 selects AmountCharged and 1 selects SectionRowText; every other value,
        // negatives included, selects DetailLabel from a different content file.
        switch (variant) {
            case 0:
                VolkswagenPublicChargingHistoryDetailKt.
                    AmountCharged(scope,
                    l,
                    $composer,
                    RecomposeScopeImplKt.updateChangedFlags($$changed | 1));
                return Unit.INSTANCE;
            case 1:
                VolkswagenPublicChargingHistoryDetailKt.
                    SectionRowText(scope,
                    l,
                    $composer,
                    RecomposeScopeImplKt.updateChangedFlags($$changed | 1));
                return Unit.INSTANCE;
            default:
                VolkswagenPrivoRioDetailKt.
                    DetailLabel(scope,
                    l,
                    $composer,
                    RecomposeScopeImplKt.updateChangedFlags($$changed | 1));
                return Unit.INSTANCE;
        }
    }

    /**
     * Variant comes last among the arguments though it is the first field.
     */
    public ChargingHistoryRowLambda(
                                    RowScope scope,
                                    String label,
                                    int changedFlags,
                                    int variant
    )
    {
        this.variant = variant;
        this.scope = scope;
        this.label = label;
        this.changedFlags = changedFlags;
    }
}
