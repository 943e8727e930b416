/*
 * Packs a detail UI state, a Function1 callback and change flags so either the full public
 * charging history detail or just its details list can be invoked later with the same values.
 * Variant 0 selects the full detail, and any other value selects DetailsList. Both targets get the
 * callback unchanged.
 */
package charging.composeargs;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import veltenor.charging.evrovex.kitten.charginghistory.presentation.pub.detail.PublicChargingHistoryDetailUiState;
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.charginghistory.pub.VolkswagenPublicChargingHistoryDetailKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ChargingHistoryScreenLambda
        implements Function2
{

    // selects which of the shared lambda bodies runs
    public final int variant;

    public final PublicChargingHistoryDetailUiState state;

    /**
     * Forwarded as the second argument to both targets.
     */
    public final Function1 callback;

    public final int changedFlags;

    /**
     * The second argument is ignored; the composer is cast inline in each branch, and the stored
     * flags get bit 0 set by updateChangedFlags.
     */
    @Override public final Object invoke(Object composer, Object integer)
    {
        switch (variant) {
            case 0:
                VolkswagenPublicChargingHistoryDetailKt.
                    VolkswagenPublicChargingHistoryDetail(state,
                    callback,
                    (Composer) composer,
                    RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            default:
                VolkswagenPublicChargingHistoryDetailKt.
                    DetailsList(state,
                    callback,
                    (Composer) composer,
                    RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
        }
    }

    public ChargingHistoryScreenLambda(
                                       PublicChargingHistoryDetailUiState state,
                                       Function1 callback,
                                       int changedFlags,
                                       int variant
    )
    {
        this.variant = variant;
        this.state = state;
        this.callback = callback;
        this.changedFlags = changedFlags;
    }
}
