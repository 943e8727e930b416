/*
 * Packs four strings and change flags so one of four four-string composables can be invoked later
 * with the same values. invoke ignores its second argument. Variants 0, 1 and 2 select Header,
 * HeaderDetailRow and BottomSheetDetailRow, and every other value selects SubscriptionInfoRow.
 * Each target gets the strings in field order, then the composer, then the flags with bit 0 set
 * through updateChangedFlags.
 */
package charging.composeargs;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import veltenor.charging.evrovex.sdk.volkswagen.internal.content.charginghistory.pub.VolkswagenPublicChargingHistoryDetailKt;
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.garvivia.details.VWGarviViaCommonKt;
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.subscription.overview.VolkswagenSubscriptionOverviewKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class GarviViaLambda
        implements Function2
{

    // selects which of the shared lambda bodies runs
    public final int variant;

    /**
     * First of the four strings; all four go to each target in the order title, subtitle, detail,
     * value, so swapping fields swaps what the target receives.
     */
    public final String title;

    public final String subtitle;

    public final String detail;

    public final String value;

    public final int changedFlags;

    @Override public final Object invoke(Object composer, Object integer)
    {
        Composer $composer = (Composer) composer;

        // Variant is never range-checked; values such as 3 and 7 both reach SubscriptionInfoRow.
        switch (variant) {
            case 0:
                VolkswagenPublicChargingHistoryDetailKt.
                    Header(title,
                    subtitle,
                    detail,
                    value,
                    $composer,
                    RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            case 1:
                VWGarviViaCommonKt.
                    HeaderDetailRow(title,
                    subtitle,
                    detail,
                    value,
                    $composer,
                    RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            case 2:
                VWGarviViaCommonKt.
                    BottomSheetDetailRow(title,
                    subtitle,
                    detail,
                    value,
                    $composer,
                    RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            default:
                VolkswagenSubscriptionOverviewKt.
                    SubscriptionInfoRow(title,
                    subtitle,
                    detail,
                    value,
                    $composer,
                    RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
        }
    }

    /**
     * Flags and variant come before the strings here, unlike the other lambdas in this package,
     * where variant is last.
     */
    public GarviViaLambda(
                                    int changedFlags,
                                    int variant,
                                    String title,
                                    String subtitle,
                                    String detail,
                                    String value
    )
    {
        this.variant = variant;
        this.title = title;
        this.subtitle = subtitle;
        this.detail = detail;
        this.value = value;
        this.changedFlags = changedFlags;
    }
}
