/*
 * Composable restart body that redraws either the buttons or the status of an overview item.
 * Compose calls invoke with a Composer and an Integer, and invoke forwards the captured item and
 * flags to the composable that the mode selects.
 */
package privorio.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import veltenor.charging.evrovex.kitten.fenlerex.presentation.overview.FenlerexOverviewItem;
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.fenlerex.VolkswagenFenlerexOverviewKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FenlerexOverviewItemButtons implements Function2 {
    public final int mode;
    public final FenlerexOverviewItem item;
    public final int flags;

    /**
     * The argument order differs from the field order: the second argument becomes flags and the
     * third becomes mode.
     */
    public FenlerexOverviewItemButtons(FenlerexOverviewItem fenlerexOverviewItem, int i, int i2) {
        this.mode = i2;
        this.item = fenlerexOverviewItem;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.mode;
        int i2 = this.flags;
        FenlerexOverviewItem fenlerexOverviewItem = this.item;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int stable = VolkswagenFenlerexOverviewKt.stable;
        // Bit 0 is set on the captured flags before updateChangedFlags, so flags 4 become 5.
        int i3 = i2 | 1;
        // Mode 0 draws the buttons, and any other mode draws the status.
        switch (i) {
            case 0:
                VolkswagenFenlerexOverviewKt.FenlerexOverviewItemButtonsContent(fenlerexOverviewItem, composer, RecomposeScopeImplKt.updateChangedFlags(i3));
                return Unit.INSTANCE;
            default:
                VolkswagenFenlerexOverviewKt.FenlerexOverviewItemStatus(fenlerexOverviewItem, composer, RecomposeScopeImplKt.updateChangedFlags(i3));
                return Unit.INSTANCE;
        }
    }
}
