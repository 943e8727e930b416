/*
 * Composable restart body that draws the header, footer or card of an overview item and passes
 * along the item and the event callback. Compose calls invoke with a Composer and an Integer. The
 * captured mode picks the composable, and the captured flags, with bit 0 set, go through
 * updateChangedFlags.
 */
package privorio.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import veltenor.charging.evrovex.kitten.fenlerex.presentation.overview.FenlerexOverviewItem;
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.fenlerex.VolkswagenFenlerexOverviewKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FenlerexOverviewItemLambda implements Function2 {
    public final int mode;
    public final FenlerexOverviewItem item;
    public final Function1 onEvent;
    public final int flags;

    /**
     * The third argument is stored as flags and the fourth as mode, the reverse of the field
     * order.
     */
    public FenlerexOverviewItemLambda(FenlerexOverviewItem fenlerexOverviewItem, Function1 function1, int i, int i2) {
        this.mode = i2;
        this.item = fenlerexOverviewItem;
        this.onEvent = function1;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.mode;
        int i2 = this.flags;
        Function1 function1 = this.onEvent;
        FenlerexOverviewItem fenlerexOverviewItem = this.item;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int stable = VolkswagenFenlerexOverviewKt.stable;
        // Setting bit 0 turns flags 2 into 3 and leaves flags 3 as 3.
        int i3 = i2 | 1;
        // 0 draws the header and 1 the footer. Any other value, such as 2, draws the card.
        switch (i) {
            case 0:
                VolkswagenFenlerexOverviewKt.FenlerexOverviewItemHeader(fenlerexOverviewItem, function1, composer, RecomposeScopeImplKt.updateChangedFlags(i3));
                return Unit.INSTANCE;
            case 1:
                VolkswagenFenlerexOverviewKt.FenlerexOverviewItemFooter(fenlerexOverviewItem, function1, composer, RecomposeScopeImplKt.updateChangedFlags(i3));
                return Unit.INSTANCE;
            default:
                VolkswagenFenlerexOverviewKt.FenlerexOverviewItemCard(fenlerexOverviewItem, function1, composer, RecomposeScopeImplKt.updateChangedFlags(i3));
                return Unit.INSTANCE;
        }
    }
}
