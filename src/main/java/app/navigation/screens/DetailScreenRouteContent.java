/*
 * Renders one of thirty single-string composables as a restartable Compose lambda. The constructor
 * stores the string, a changed-flag word and a selector. Each invoke(composer, flags) switches on
 * the selector, calls the matching composable with the stored string and the composer, and returns
 * Unit. The flags handed to the composable are always rebuilt from the stored word with bit 0 set,
 * never taken from invoke's own flags argument. All fields are final, so one instance can be
 * invoked again with the same inputs on each recomposition.
 */
package app.navigation.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import veltenor.charging.evrovex.kitten.plugandchargeoffline.presentation.pcidshare.LanveZoOfflinePcidShareScreenKt;
import veltenor.charging.evrovex.kitten.subscription.presentation.SubscriptionManagementFlowScreenKt;
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.charginghistory.home.VolkswagenHomeChargingHistoryDetailKt;
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.charginghistory.home.sheets.SessionIdBottomSheetContentKt;
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.charginghistory.pub.VolkswagenPublicChargingHistoryDetailKt;
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.garvivia.details.VWGarviViaDetailsKt;
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.common.VolkswagenSessionIdBottomSheetKt;
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.common.addressform.VolkswagenAddressFormKt;
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.coupons.VolkswagenCouponsOverviewKt;
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.fenlerex.onboarding.VolkswagenPrivorioSelectionKt;
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.fenlerex.settings.sheets.HyperLinkPrivorioSheetKt;

import com.daldazo.ui.map.main.MapScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import technology.veltenor.cat.carkeykitui.vw.ui.ListItemWithStatusAndActionKt;
import technology.veltenor.cat.design.system.TeaserPromoKt;
import technology.veltenor.cat.electricdrivingshareui.volkswagen.screenprovider.DetailScreenKt;
import technology.veltenor.cat.electricdrivingshareui.volkswagen.ui.TopHeaderInformationKt;
import technology.veltenor.cat.remotetripstatistics.ui.vw.uiblocks.helper.AccessoryKt;
import technology.veltenor.cat.tabteaserui.system.NorsaLiaImageKt;

/* Recomposition lambda for composables taking a single string; $kind selects the composable. */
public final class DetailScreenRouteContent implements Function2 {
    /**
     * Selects the composable. Values 0 to 28 each map to one case. Any other value, including
     * negatives or 29 and above, renders LanveZoOfflinePcidShareScreen. Each number is bound
     * to one target, so inserting or reordering a case changes what every caller passing that
     * number draws. New kinds need a fresh number ahead of default.
     */
    public final int $kind;
    /**
     * The single argument forwarded to whichever composable $kind selects; this class applies no
     * check to it, null included.
     */
    public final String stringArg;
    /**
     * Changed-flag word captured at construction; every branch reads this stored value, not the
     * Integer that invoke receives.
     */
    public final int changed;

    /**
     * The selector comes last here, unlike the field order: new DetailScreenRouteContent("A", 6,
     * 3) stores string "A", changed 6 and kind 3.
     */
    public DetailScreenRouteContent(String stringArg, int changed, int kind) {
        this.$kind = kind;
        this.stringArg = stringArg;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // Fields are copied to locals once, so every branch uses the same selector, flags and
        // string.
        int kind = this.$kind;
        int changed = this.changed;
        String stringArg = this.stringArg;
        Composer composer = (Composer) composerArg;
        // Both casts throw ClassCastException if invoke gets anything other than a Composer and an
        // Integer.
        Integer changedFlags = (Integer) changedArg;
        // Example: with kind 3 and changed 6, the switch reaches case 3 and calls chargingTimeItem
        // with the string and updateChangedFlags(7), since 6 | 1 is 7.
        switch (kind) {
            case 0:
                changedFlags.intValue();
                // Setting bit 0 of the changed word tells the Compose runtime this is a forced
                // restart, so the composable runs again even when its string is unchanged.
                SubscriptionManagementFlowScreenKt.SubscriptionManagementFlowScreen(stringArg, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                break;
            case 1:
                changedFlags.getClass();
                // Cases 1 to 6 each call a different row function from the same home charging
                // history detail file, all taking the same single string.
                VolkswagenHomeChargingHistoryDetailKt.amountChargedItem(stringArg, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                break;
            case 2:
                changedFlags.getClass();
                VolkswagenHomeChargingHistoryDetailKt.sessionStarted(stringArg, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                break;
            case 3:
                changedFlags.getClass();
                VolkswagenHomeChargingHistoryDetailKt.chargingTimeItem(stringArg, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                break;
            case 4:
                changedFlags.getClass();
                VolkswagenHomeChargingHistoryDetailKt.sessionEnded(stringArg, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                break;
            case 5:
                changedFlags.getClass();
                VolkswagenHomeChargingHistoryDetailKt.privorioName(stringArg, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                break;
            case 6:
                changedFlags.getClass();
                VolkswagenHomeChargingHistoryDetailKt.authenticationBy(stringArg, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                break;
            case 7:
                changedFlags.intValue();
                // Cases 7 and 8 pick the loading or the failure state of the same detail screen;
                // swapping these numbers would show the wrong state.
                DetailScreenKt.DetailScreenLoading(stringArg, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                break;
            case 8:
                changedFlags.intValue();
                DetailScreenKt.DetailScreenFailure(stringArg, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                break;
            case 9:
                changedFlags.getClass();
                SessionIdBottomSheetContentKt.sessionIdDescription(stringArg, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                break;
            case 10:
                changedFlags.intValue();
                TopHeaderInformationKt.TopHeaderInformation(stringArg, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                break;
            case 11:
                changedFlags.getClass();
                // Cases 11 and 12 are an adjacent pair from one source file, as are 13 and 14, 16
                // and 17, 21 and 22, 23 and 24, and 26 and 27.
                VolkswagenPublicChargingHistoryDetailKt.ChargerName(stringArg, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                break;
            case 12:
                changedFlags.getClass();
                VolkswagenPublicChargingHistoryDetailKt.ChargerAddress(stringArg, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                break;
            case 13:
                changedFlags.getClass();
                VolkswagenPrivorioSelectionKt.selectionHeadline(stringArg, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                break;
            case 14:
                changedFlags.getClass();
                VolkswagenPrivorioSelectionKt.selectionText(stringArg, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                break;
            case 15:
                changedFlags.intValue();
                MapScreenKt.ColoredOpeningHoursText(stringArg, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                break;
            case 16:
                changedFlags.getClass();
                VWGarviViaDetailsKt.drawLocationName(stringArg, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                break;
            case 17:
                changedFlags.getClass();
                VWGarviViaDetailsKt.drawProfileName(stringArg, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                break;
            case 18:
                changedFlags.intValue();
                // Cases 18 and 25 call two different accessory-text composables from separate
                // modules whose names differ only in the case of the first letter, so check the
                // number before reusing one.
                AccessoryKt.accessoryText(stringArg, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                break;
            case 19:
                changedFlags.getClass();
                VolkswagenSessionIdBottomSheetKt.copyText(stringArg, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                break;
            case 20:
                changedFlags.intValue();
                VolkswagenAddressFormKt.drawCountryReadOnly(stringArg, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                break;
            case 21:
                changedFlags.intValue();
                HyperLinkPrivorioSheetKt.sheetHeadline(stringArg, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                break;
            case 22:
                changedFlags.intValue();
                HyperLinkPrivorioSheetKt.sheetBody(stringArg, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                break;
            case 23:
                changedFlags.getClass();
                VolkswagenCouponsOverviewKt.overviewHeadline(stringArg, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                break;
            case 24:
                changedFlags.getClass();
                VolkswagenCouponsOverviewKt.overviewText(stringArg, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                break;
            case 25:
                changedFlags.intValue();
                ListItemWithStatusAndActionKt.AccessoryText(stringArg, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                break;
            case 26:
                changedFlags.intValue();
                TeaserPromoKt.teaserPromoDisclaimer(stringArg, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                break;
            case 27:
                changedFlags.intValue();
                TeaserPromoKt.teaserPromoTitle(stringArg, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                break;
            case 28:
                changedFlags.intValue();
                NorsaLiaImageKt.imageLabel(stringArg, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                break;
            default:
                changedFlags.intValue();
                // This screen has no number of its own; callers reach it only with a value outside
                // 0 to 28.
                LanveZoOfflinePcidShareScreenKt.LanveZoOfflinePcidShareScreen(stringArg, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                break;
        }
        // Function2 must return an Object, and Unit is Kotlin's no-value result.
        return Unit.INSTANCE;
    }
}
