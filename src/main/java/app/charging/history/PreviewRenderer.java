/*
 * Renders one Compose preview chosen by an integer, as a callback shaped like Kotlin's (Composer,
 * Int) -> Unit. The constructor fixes the variant, the UI state and a changed-flags mask in final
 * fields. Each invoke call reads them, casts its first argument to a Composer, and calls exactly
 * one preview function from the imported Kt classes. Every branch passes the same three arguments:
 * the stored state, the composer, and the mask with its lowest bit set and then run through
 * RecomposeScopeImplKt.updateChangedFlags. Nothing is kept between calls, so repeated calls repeat
 * the same dispatch.
 */
package app.charging.history;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import veltenor.charging.evrovex.common.presentation.loadingcontenterror.UiState;
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.zendavo.order.VolkswagenOrderZendaVoKt;
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.zendavo.overview.VolkswagenZendaVoOverviewKt;
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.charginghistory.home.VolkswagenHomeChargingHistoryDetailKt;
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.charginghistory.home.VolkswagenHomeChargingHistoryExportPDFKt;
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.charginghistory.home.VolkswagenHomeChargingHistoryKt;
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.charginghistory.pub.VolkswagenPublicChargingHistoryKt;
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.garvivia.overview.VWGarviViaOverviewKt;
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.common.consents.VolkswagenConsentsFormKt;
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.coupons.VolkswagenCouponsOverviewKt;
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.cpoi.VolkswagenCpoiDetailsKt;
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.cpoi.VolkswagenCpoiHeaderKt;
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.invoices.VolkswagenInvoicesOverviewKt;
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.payment.VolkswagenAddOrReplacePaymentKt;
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.payment.VolkswagenPaymentOverviewKt;
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.lanvezo.VolkswagenLanveZoOverviewKt;
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.subscription.confirmation.VolkswagenMibeNorKt;
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.subscription.overview.VolkswagenSubscriptionOverviewKt;
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.subscription.tariffselection.VolkswagenTariffSelectionKt;
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.fenlerex.VolkswagenPrivoRioDetailKt;
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.fenlerex.VolkswagenFenlerexOverviewKt;
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.fenlerex.firmware.VolkswagenPrivorioFirmwareKt;
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.fenlerex.settings.VolkswagenTelveRioKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/* Recomposes one of the preview composables, picked by variant, with the given UI state. */
public final class PreviewRenderer implements Function2 {
    /**
     * Selects the preview. 0 to 22 each map to a fixed composable, and any other value, negative
     * ones included, falls through to the fenlerex overview.
     */
    public final int variant;
    /**
     * State handed unchanged to whichever preview runs. It is not checked for null here, so a null
     * reaches the preview function as is.
     */
    public final UiState uiState;
    /**
     * Changed-flags mask from the caller, which is never passed raw. Each branch ORs in 1 and
     * hands the result to updateChangedFlags, so for changed = 0 the value given is
     * updateChangedFlags(1), and for changed = 6 it is updateChangedFlags(7).
     */
    public final int changed;

    /**
     * Parameters come in the order state, mask, variant, unlike the field order. A caller that
     * swaps the two ints gets a different preview and a different mask without any compile error.
     */
    public PreviewRenderer(UiState uiState, int changed, int variant) {
        this.variant = variant;
        this.uiState = uiState;
        this.changed = changed;
    }

    /**
     * Implements Function2's erased signature, so both arguments arrive as Object and are cast
     * below.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object flagsObject) {
        ((Integer) flagsObject).intValue();
        int variant = this.variant;
        int changed = this.changed;
        UiState uiState = this.uiState;
        // This cast fails with ClassCastException if the first argument is not a Composer, before
        // any preview runs.
        Composer composer = (Composer) composerObject;
        // Some files supply two previews: variants 9 and 10 both call into
        // VolkswagenCpoiDetailsKt, and 11 and 12 into VolkswagenCpoiHeaderKt, with the
        // even-numbered one of each pair being the CatNav form. For example, variant 12 runs
        // PreviewVolkswagenCpoiHeaderCatNav.
        switch (variant) {
            case 0:
                // Every branch uses this same argument pattern, so changing how the mask is built
                // means changing it in all 24 calls.
                VolkswagenHomeChargingHistoryDetailKt.PreviewVolkswagenHomeChargingHistoryDetail(uiState, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                break;
            case 1:
                VolkswagenHomeChargingHistoryExportPDFKt.PreviewVolkswagenHomeChargingHistoryExportPDF(uiState, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                break;
            case 2:
                VolkswagenHomeChargingHistoryKt.PreviewVolkswagenHomeChargingHistoryOverview(uiState, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                break;
            case 3:
                // Variant 3 reaches into the fenlerex firmware package, between the charging
                // history previews at 2 and 4, so the numbers do not follow package grouping.
                VolkswagenPrivorioFirmwareKt.PreviewVolkswagenPrivorioFirmware(uiState, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                break;
            case 4:
                VolkswagenPublicChargingHistoryKt.PreviewVolkswagenPublicChargingHistoryOverview(uiState, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                break;
            case 5:
                VWGarviViaOverviewKt.PreviewVWGarviViaOverview(uiState, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                break;
            case 6:
                VolkswagenTelveRioKt.PreviewVolkswagenTelveRio(uiState, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                break;
            case 7:
                VolkswagenConsentsFormKt.PreviewVolkswagenConsents(uiState, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                break;
            case 8:
                VolkswagenCouponsOverviewKt.PreviewVolkswagenCouponsOverview(uiState, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                break;
            case 9:
                VolkswagenCpoiDetailsKt.PreviewVolkswagenCpoiDetails(uiState, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                break;
            case 10:
                VolkswagenCpoiDetailsKt.PreviewVolkswagenCpoiDetailsCatNav(uiState, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                break;
            case 11:
                VolkswagenCpoiHeaderKt.PreviewVolkswagenCpoiHeader(uiState, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                break;
            case 12:
                VolkswagenCpoiHeaderKt.PreviewVolkswagenCpoiHeaderCatNav(uiState, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                break;
            case 13:
                VolkswagenInvoicesOverviewKt.PreviewVolkswagenInvoicesOverview(uiState, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                break;
            case 14:
                VolkswagenAddOrReplacePaymentKt.PreviewVolkswagenPaymentEdit(uiState, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                break;
            case 15:
                VolkswagenPaymentOverviewKt.PreviewVolkswagenPaymentOverview(uiState, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                break;
            case 16:
                VolkswagenLanveZoOverviewKt.PreviewCupraLanveZoOverview(uiState, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                break;
            case 17:
                VolkswagenMibeNorKt.PreviewVolkswagenMibeNor(uiState, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                break;
            case 18:
                VolkswagenSubscriptionOverviewKt.PreviewVolkswagenSubscriptionOverview(uiState, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                break;
            case 19:
                VolkswagenTariffSelectionKt.PreviewVolkswagenTariffSelection(uiState, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                break;
            case 20:
                VolkswagenOrderZendaVoKt.PreviewVWOrderZendaVo(uiState, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                break;
            case 21:
                VolkswagenZendaVoOverviewKt.PreviewVWZendaVoOverview(uiState, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                break;
            case 22:
                VolkswagenPrivoRioDetailKt.PreviewVolkswagenPrivoRioDetail(uiState, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                break;
            default:
                // No numbered case calls the fenlerex overview, so this branch is its only path.
                // Adding a case 23 would take that number away from it.
                VolkswagenFenlerexOverviewKt.PreviewVolkswagenFenlerexOverview(uiState, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                break;
        }
        // Function2 must return an Object, and Unit.INSTANCE is what a Kotlin caller expects from
        // a Unit-returning block.
        return Unit.INSTANCE;
    }
}
