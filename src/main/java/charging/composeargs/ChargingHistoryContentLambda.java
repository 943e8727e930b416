/*
 * Packs the arguments of one of four int-taking composables into a Function2 so that composable
 * can be invoked later with a composer. invoke casts its first argument to Composer, ignores the
 * second, and picks the target by variant. Each target gets the stored int, the composer, and the
 * stored flags with bit 0 set through updateChangedFlags.
 */
package charging.composeargs;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import veltenor.charging.evrovex.sdk.volkswagen.internal.content.charginghistory.pub.VolkswagenPublicChargingHistoryDetailKt;

import com.daldazo.cat.recommendation.cards.BottomSheetContentKt;
import com.daldazo.ui.map.viewtype.MapViewTypeScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ChargingHistoryContentLambda
        implements Function2
{

    // selects which of the shared lambda bodies runs
    public final int variant;

    /**
     * Passed as the first argument to whichever target variant picks; the constructor fills it
     * from its title parameter.
     */
    public final int image;

    public final int changedFlags;

    @Override public final Object invoke(Object composer, Object integer)
    {
        Composer $composer = (Composer) composer;

        // Variants 0, 1 and 2 each pick one target; any other value, negatives included, reaches
        // the default branch.
        switch (variant) {
            case 0:
                VolkswagenPublicChargingHistoryDetailKt.
                    SectionTitle(image,
                    $composer,
                    RecomposeScopeImplKt.updateChangedFlags(0x1 | changedFlags));
                return Unit.INSTANCE;
            case 1:
                VolkswagenPublicChargingHistoryDetailKt.
                    SectionLabel(image,
                    $composer,
                    RecomposeScopeImplKt.updateChangedFlags(0x1 | changedFlags));
                return Unit.INSTANCE;
            case 2:
                MapViewTypeScreenKt.MapViewTypeItem(image, $composer,
                    RecomposeScopeImplKt.updateChangedFlags(0x1 | changedFlags));
                return Unit.INSTANCE;
            default:
                BottomSheetContentKt.BottomSheetTitle(image, $composer,
                    RecomposeScopeImplKt.updateChangedFlags(0x1 | changedFlags));
                return Unit.INSTANCE;
        }
    }

    /**
     * Argument order differs from field order: the int comes first and the variant last.
     */
    public ChargingHistoryContentLambda(
                                        int title,
                                        int changedFlags,
                                        int variant
    )
    {
        this.variant = variant;
        this.image = title;
        this.changedFlags = changedFlags;
    }
}
