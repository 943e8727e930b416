/*
 * Implements a Compose restart callback as a Kotlin Function2. Compose calls it with a Composer
 * and a boxed Integer. The variant chosen at construction selects one of twenty-three screen
 * composables. Each one receives the stored uiState and onEvent, plus a flag mask built from the
 * stored changed value. Every branch returns Unit.INSTANCE, and the four fields are final, so
 * repeated calls on one instance always run the same composable with the same captured arguments.
 */
package charging;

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
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.payment.VolkswagenPaymentOverviewKt;
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.lanvezo.VolkswagenLanveZoConfirmUninstallationKt;
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.lanvezo.VolkswagenLanveZoOverviewKt;
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.lanvezo.VolkswagenLanveZoRequirementsKt;
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.subscription.confirmation.VolkswagenMibeNorKt;
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.subscription.overview.VolkswagenSubscriptionOverviewKt;
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.subscription.tariffselection.VolkswagenTariffSelectionKt;
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.fenlerex.VolkswagenPrivoRioDetailKt;
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.fenlerex.VolkswagenFenlerexOverviewKt;
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.fenlerex.firmware.VolkswagenPrivorioFirmwareKt;
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.fenlerex.settings.VolkswagenTelveRioKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Recomposition callback that re-invokes one of the Volkswagen screen composables, chosen by variant.
public final class VolkswagenContentLambda implements Function2 {
    /**
     * The only switch key, read fresh on each invoke; values 0 through 21 each have their own
     * case.
     */
    public final int variant;
    /**
     * Passed as-is to whichever composable runs, so every rerun of one instance sees the state
     * object captured at construction, not a newer one.
     */
    public final UiState uiState;
    /**
     * Forwarded untouched as the second argument of every branch; this class never calls it
     * itself.
     */
    public final Function1 onEvent;
    /**
     * The bitmask captured from the original call, never modified here, so each invoke derives an
     * identical flag value from it.
     */
    public final int changed;

    /**
     * Parameter order differs from field order: uiState, onEvent, changed, then variant. Because
     * changed and variant are both ints, swapping them still compiles. For example, (state,
     * handler, 0, 5) selects case 5 with a mask of 0, while (state, handler, 5, 0) selects case 0
     * with a mask of 5.
     */
    public VolkswagenContentLambda(UiState uiState, Function1 onEvent, int changed, int variant) {
        this.variant = variant;
        this.uiState = uiState;
        this.onEvent = onEvent;
        this.changed = changed;
    }

    /**
     * Expects obj to be a Composer and obj2 to be an Integer. The Composer cast runs before the
     * switch, so a wrong first argument throws ClassCastException before any composable is chosen.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Copies the fields into locals once, so every branch reads the same three values.
        int changed = this.changed;
        Function1 onEvent = this.onEvent;
        UiState uiState = this.uiState;
        Composer composer = (Composer) obj;
        // Each case repeats the same three steps with a different target: check the second
        // argument, call the composable, and return Unit.
        switch (this.variant) {
            // The unboxed value is discarded. The cast still throws ClassCastException if obj2 is
            // not an Integer, and unboxing throws NullPointerException if it is null, so callers
            // must pass a boxed int even though it goes unused.
            case 0:
                ((Integer) obj2).intValue();
                // OR-ing 1 sets the lowest bit of the captured mask before updateChangedFlags
                // adjusts it. For example, a stored changed of 6 becomes 7 and a stored 0 becomes
                // 1, while a value whose low bit is already set, such as 3, stays 3 before the
                // adjustment.
                VolkswagenHomeChargingHistoryDetailKt.VolkswagenHomeChargingHistoryDetail(uiState, onEvent, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 1:
                ((Integer) obj2).intValue();
                VolkswagenHomeChargingHistoryExportPDFKt.VolkswagenHomeChargingHistoryExportPDF(uiState, onEvent, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 2:
                ((Integer) obj2).intValue();
                VolkswagenHomeChargingHistoryKt.VolkswagenHomeChargingHistory(uiState, onEvent, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            // Case numbers do not follow package grouping: case 3 goes to a fenlerex firmware
            // screen between charging-history cases, and case 21 to a fenlerex detail screen. A
            // variant's meaning must be read from this switch, not inferred from its neighbours.
            case 3:
                ((Integer) obj2).intValue();
                VolkswagenPrivorioFirmwareKt.VolkswagenPrivorioFirmware(uiState, onEvent, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 4:
                ((Integer) obj2).intValue();
                VolkswagenPublicChargingHistoryKt.VolkswagenPublicChargingHistory(uiState, onEvent, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 5:
                ((Integer) obj2).intValue();
                VWGarviViaOverviewKt.VWGarviViaOverview(uiState, onEvent, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 6:
                ((Integer) obj2).intValue();
                VolkswagenTelveRioKt.VolkswagenTelveRio(uiState, onEvent, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 7:
                ((Integer) obj2).intValue();
                VolkswagenConsentsFormKt.VolkswagenConsentsForm(uiState, onEvent, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 8:
                ((Integer) obj2).intValue();
                VolkswagenCouponsOverviewKt.VolkswagenCouponsOverview(uiState, onEvent, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 9:
                ((Integer) obj2).intValue();
                VolkswagenCpoiDetailsKt.VolkswagenCpoiDetails(uiState, onEvent, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 10:
                ((Integer) obj2).intValue();
                VolkswagenCpoiHeaderKt.VolkswagenCpoiHeader(uiState, onEvent, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 11:
                ((Integer) obj2).intValue();
                // Unlike the other branches, the function called here is named differently from
                // its containing class: VolkswagenInvoicesContent inside
                // VolkswagenInvoicesOverviewKt.
                VolkswagenInvoicesOverviewKt.VolkswagenInvoicesContent(uiState, onEvent, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 12:
                ((Integer) obj2).intValue();
                VolkswagenPaymentOverviewKt.VolkswagenPaymentOverview(uiState, onEvent, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 13:
                ((Integer) obj2).intValue();
                VolkswagenLanveZoConfirmUninstallationKt.VolkswagenLanveZoConfirmUninstallation(uiState, onEvent, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 14:
                ((Integer) obj2).intValue();
                VolkswagenLanveZoOverviewKt.VolkswagenLanveZoOverview(uiState, onEvent, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 15:
                ((Integer) obj2).intValue();
                VolkswagenLanveZoRequirementsKt.VolkswagenLanveZoRequirements(uiState, onEvent, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 16:
                ((Integer) obj2).intValue();
                // Forwards the same three arguments and derived mask as every other branch; only
                // the target differs.
                VolkswagenMibeNorKt.VolkswagenMibeNor(uiState, onEvent, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 17:
                ((Integer) obj2).intValue();
                VolkswagenSubscriptionOverviewKt.VolkswagenSubscriptionOverview(uiState, onEvent, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 18:
                ((Integer) obj2).intValue();
                VolkswagenTariffSelectionKt.VolkswagenTariffSelection(uiState, onEvent, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 19:
                ((Integer) obj2).intValue();
                VolkswagenOrderZendaVoKt.VolkswagenOrderZendaVo(uiState, onEvent, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 20:
                ((Integer) obj2).intValue();
                VolkswagenZendaVoOverviewKt.VolkswagenZendaVoOverview(uiState, onEvent, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 21:
                ((Integer) obj2).intValue();
                VolkswagenPrivoRioDetailKt.VolkswagenPrivoRioDetail(uiState, onEvent, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            // Any variant outside 0–21 lands here, including 22 and negative values, so a mistyped
            // variant shows the fenlerex overview instead of failing.
            default:
                ((Integer) obj2).intValue();
                // No numbered case calls the fenlerex overview, so the default branch is the only
                // path to it. Adding a case 22 or higher leaves this branch in place for all
                // remaining values.
                VolkswagenFenlerexOverviewKt.VolkswagenFenlerexOverview(uiState, onEvent, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
        }
    }
}
