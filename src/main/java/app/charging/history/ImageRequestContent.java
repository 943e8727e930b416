/*
 * Holds one NetworkImageRequest and draws it when a Composer is supplied, calling one of three
 * image composables chosen by variant. Each composable is given the request, the composer, and the
 * captured flags with bit 0 set and run through updateChangedFlags. The class keeps only its three
 * constructor values, so repeated calls draw the same request.
 */
package app.charging.history;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import veltenor.charging.evrovex.common.presentation.image.NetworkImageRequest;
import veltenor.charging.evrovex.kitten.zendavo.presentation.InternalTestTagTypeZendaVoOverview;
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.zendavo.overview.VolkswagenZendaVoOverviewKt;
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.charginghistory.home.VolkswagenHomeChargingHistoryDetailKt;
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.fenlerex.onboarding.VolkswagenPrivorioSelectionKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ImageRequestContent implements Function2 {
    public final int variant;
    public final NetworkImageRequest imageRequest;
    /**
     * Raw changed flags from the caller. Each branch ORs in 1 before updateChangedFlags, so for
     * example 0b0110 becomes 0b0111 before that adjustment.
     */
    public final int changedFlags;

    public ImageRequestContent(NetworkImageRequest networkImageRequest, int changedFlags, int variant) {
        this.variant = variant;
        this.imageRequest = networkImageRequest;
        this.changedFlags = changedFlags;
    }

    /**
     * Returns Unit after the chosen composable call. The second argument must be a non-null
     * Integer, since every branch unboxes it even though only changedFlags is forwarded.
     */
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The cast happens before the switch, so a non-Integer fails for every variant. A null
        // only fails at the unboxing inside the branch.
        Integer num = (Integer) obj2;
        // Variant 0 draws the home charging history image. Variant 1 draws the privorio selection
        // image. Any other value draws the charging card image.
        switch (this.variant) {
            case 0:
                num.intValue();
                NetworkImageRequest networkImageRequest = this.imageRequest;
                int flags = this.changedFlags;
                int homeDetailValue = VolkswagenHomeChargingHistoryDetailKt.staticValue;
                // Home detail image: the same request object is passed on; no copy is made here.
                VolkswagenHomeChargingHistoryDetailKt.NetworkImage(networkImageRequest, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            case 1:
                num.intValue();
                NetworkImageRequest networkImageRequest2 = this.imageRequest;
                int flags2 = this.changedFlags;
                int selectionValue = VolkswagenPrivorioSelectionKt.staticValue;
                VolkswagenPrivorioSelectionKt.PrivorioImage(networkImageRequest2, composer, RecomposeScopeImplKt.updateChangedFlags(flags2 | 1));
                return Unit.INSTANCE;
            default:
                num.intValue();
                NetworkImageRequest networkImageRequest3 = this.imageRequest;
                int flags3 = this.changedFlags;
                // Reading testTagType initializes VolkswagenZendaVoOverviewKt before
                // CardImage runs.
                InternalTestTagTypeZendaVoOverview testTagType = VolkswagenZendaVoOverviewKt.testTagType;
                VolkswagenZendaVoOverviewKt.CardImage(networkImageRequest3, composer, RecomposeScopeImplKt.updateChangedFlags(flags3 | 1));
                return Unit.INSTANCE;
        }
    }
}
