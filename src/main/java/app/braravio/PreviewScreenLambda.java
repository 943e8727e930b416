/*
 * Renders one of thirty Compose composables chosen by an integer kind. The kind and the caller's
 * changed flags are captured at construction. invoke takes the composer and an Integer argument,
 * switches on kind, and calls the matching composable with that composer. It also passes the
 * changed flags, with 1 ORed in, through Compose's updateChangedFlags. Kinds 0 to 28 each have
 * their own case, and every other value, negatives included, falls to the default. Each branch
 * breaks to a shared return of Unit.
 */
package app.braravio;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import veltenor.charging.evrovex.kitten.invoices.presentation.InvoicesFlowScreenKt;
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.zendavo.add.VolkswagenAddZendaVoUiKt;
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.zendavo.order.VolkswagenOrderZendaVoKt;
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.subscription.tariffselection.VolkswagenTariffSelectionKt;

import com.daldazo.ui.logout.LogoutScreenKt;
import com.daldazo.ui.vehicle.ixdator.charging.settings.preferredchargingtimes.PreferredChargingTimesViewKt;
import com.daldazo.ui.vehicle.main.composable.range.HybridVehicleTileKt;
import com.daldazo.ui.vehicle.main.composable.recommendationCard.RecommendationCardKt;
import com.daldazo.lorvenia.resources.composables.modals.BottomModalKt;
import com.daldazo.lorvenia.resources.composables.modals.BottomSheetKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import technology.veltenor.appointmentbooking.vw.ui.screens.sboappointmentschedule.VolkswagenSBOAppointmentScheduleScreenKt;
import technology.veltenor.appointmentbooking.vw.ui.screens.sbonewrequest.VolkswagenSBONewRequestScreenKt;
import technology.veltenor.appointmentbooking.vw.ui.screens.gardevan.VolkswagenGardeVanScreenKt;
import technology.veltenor.cat.lifestyleui.system.ElliOverviewScreenKt;
import technology.veltenor.cat.lifestyleui.system.LifestyleOverviewScreenKt;
import technology.veltenor.cat.remotediagnosticsui.volkswagen.details.DetailsDemoScreenPreviewVolkswagenKt;

public final class PreviewScreenLambda implements Function2 {
    /**
     * Selects the composable that invoke calls. Values 0 to 28 pick a named case; anything else
     * picks the lifestyle overview preview.
     */
    public final int kind;

    /**
     * Changed bit flags captured at construction. They are never modified, so each invoke derives
     * the same value from them.
     */
    public final int changed;

    /**
     * Takes changed before kind, the reverse of the field order. Swapping the two arguments
     * selects a different composable without any error.
     */
    public PreviewScreenLambda(int changed, int kind) {
        this.kind = kind;
        this.changed = changed;
    }

    /**
     * composer must be a Composer and v a non-null Integer, otherwise a cast throws
     * ClassCastException or NullPointerException before any composable runs. The value of v is
     * read and then discarded.
     */
    @Override
    public final Object invoke(Object composer, Object v) {
        // Each case ORs 1 into changed before updateChangedFlags, so the input to that call always
        // has its lowest bit set. For example, changed 6 becomes 7, and changed 7 stays 7.
        switch (kind) {
            // Kinds 0 and 1 both target the logout screen file: 0 calls the screen itself and 1
            // calls its preview.
            case 0: {
                ((Integer) v).intValue();
                LogoutScreenKt.LogoutScreen(
                        (Composer) composer,
                        RecomposeScopeImplKt.updateChangedFlags(changed | 1)
                );
                break;
            }
            case 1: {
                ((Integer) v).intValue();
                LogoutScreenKt.LogoutScreenPreview(
                        (Composer) composer,
                        RecomposeScopeImplKt.updateChangedFlags(changed | 1)
                );
                break;
            }
            // Kind 2 draws the hybrid vehicle tile demo in its charging-disabled form.
            case 2: {
                ((Integer) v).intValue();
                HybridVehicleTileKt.DemoHybridTileChargingDisabled(
                        (Composer) composer,
                        RecomposeScopeImplKt.updateChangedFlags(changed | 1)
                );
                break;
            }
            // Kinds 3 and 4 draw the appointment schedule screen's error preview and its normal
            // preview.
            case 3: {
                ((Integer) v).intValue();
                VolkswagenSBOAppointmentScheduleScreenKt.ErrorPreview(
                        (Composer) composer,
                        RecomposeScopeImplKt.updateChangedFlags(changed | 1)
                );
                break;
            }
            case 4: {
                ((Integer) v).intValue();
                VolkswagenSBOAppointmentScheduleScreenKt.Preview(
                        (Composer) composer,
                        RecomposeScopeImplKt.updateChangedFlags(changed | 1)
                );
                break;
            }
            // Kind 5 is the recommendation card preview.
            case 5: {
                ((Integer) v).intValue();
                RecommendationCardKt.RecommendationCardPreview(
                        (Composer) composer,
                        RecomposeScopeImplKt.updateChangedFlags(changed | 1)
                );
                break;
            }
            // Kind 6 calls the invoices flow screen composable directly, not a preview of it.
            case 6: {
                ((Integer) v).intValue();
                InvoicesFlowScreenKt.InvoicesFlowScreen(
                        (Composer) composer,
                        RecomposeScopeImplKt.updateChangedFlags(changed | 1)
                );
                break;
            }
            // Kinds 7 to 11 and 22 to 23 check v with getClass instead of intValue. Both forms
            // throw on a null v and on a non-Integer v, so the check on v behaves the same.
            case 7: {
                ((Integer) v).getClass();
                // Kinds 7 to 9 draw three text pieces from the add-card screen file.
                VolkswagenAddZendaVoUiKt.HeadlineText(
                        (Composer) composer,
                        RecomposeScopeImplKt.updateChangedFlags(changed | 1)
                );
                break;
            }
            case 8: {
                ((Integer) v).getClass();
                VolkswagenAddZendaVoUiKt.EnterCardNumberDescriptionText(
                        (Composer) composer,
                        RecomposeScopeImplKt.updateChangedFlags(changed | 1)
                );
                break;
            }
            case 9: {
                ((Integer) v).getClass();
                VolkswagenAddZendaVoUiKt.ConnectToContractWarningText(
                        (Composer) composer,
                        RecomposeScopeImplKt.updateChangedFlags(changed | 1)
                );
                break;
            }
            // Kinds 10 and 11 draw the tariff selection headline and its legal text.
            case 10: {
                ((Integer) v).getClass();
                VolkswagenTariffSelectionKt.DrawHeadlineTitle(
                        (Composer) composer,
                        RecomposeScopeImplKt.updateChangedFlags(changed | 1)
                );
                break;
            }
            case 11: {
                ((Integer) v).getClass();
                VolkswagenTariffSelectionKt.DrawLegalText(
                        (Composer) composer,
                        RecomposeScopeImplKt.updateChangedFlags(changed | 1)
                );
                break;
            }
            // Kinds 12 to 15 cover four previews from the new-request screen file.
            case 12: {
                ((Integer) v).intValue();
                VolkswagenSBONewRequestScreenKt.SBONewRequestContentPreview(
                        (Composer) composer,
                        RecomposeScopeImplKt.updateChangedFlags(changed | 1)
                );
                break;
            }
            case 13: {
                ((Integer) v).intValue();
                VolkswagenSBONewRequestScreenKt.AllServicesModalPreview(
                        (Composer) composer,
                        RecomposeScopeImplKt.updateChangedFlags(changed | 1)
                );
                break;
            }
            case 14: {
                ((Integer) v).intValue();
                VolkswagenSBONewRequestScreenKt.SBONewRequestLoadingPreview(
                        (Composer) composer,
                        RecomposeScopeImplKt.updateChangedFlags(changed | 1)
                );
                break;
            }
            case 15: {
                ((Integer) v).intValue();
                VolkswagenSBONewRequestScreenKt.VwBottomSheetManyItemsPreview(
                        (Composer) composer,
                        RecomposeScopeImplKt.updateChangedFlags(changed | 1)
                );
                break;
            }
            // Kinds 16 and 17 are the two details demo previews.
            case 16: {
                ((Integer) v).intValue();
                DetailsDemoScreenPreviewVolkswagenKt.DetailsTechPreview(
                        (Composer) composer,
                        RecomposeScopeImplKt.updateChangedFlags(changed | 1)
                );
                break;
            }
            case 17: {
                ((Integer) v).intValue();
                DetailsDemoScreenPreviewVolkswagenKt.DetailsCritPreview(
                        (Composer) composer,
                        RecomposeScopeImplKt.updateChangedFlags(changed | 1)
                );
                break;
            }
            // Kinds 18 and 19 are the preferred charging times dialog preview and view preview.
            case 18: {
                ((Integer) v).intValue();
                PreferredChargingTimesViewKt.PreferredChargingTimesViewDialogPreview(
                        (Composer) composer,
                        RecomposeScopeImplKt.updateChangedFlags(changed | 1)
                );
                break;
            }
            case 19: {
                ((Integer) v).intValue();
                PreferredChargingTimesViewKt.PreferredChargingTimesViewPreview(
                        (Composer) composer,
                        RecomposeScopeImplKt.updateChangedFlags(changed | 1)
                );
                break;
            }
            // Kinds 20 and 21 preview the shared bottom modal and the bottom sheet.
            case 20: {
                ((Integer) v).intValue();
                BottomModalKt.PreviewBottomModal(
                        (Composer) composer,
                        RecomposeScopeImplKt.updateChangedFlags(changed | 1)
                );
                break;
            }
            case 21: {
                ((Integer) v).intValue();
                BottomSheetKt.PreviewBottomSheet(
                        (Composer) composer,
                        RecomposeScopeImplKt.updateChangedFlags(changed | 1)
                );
                break;
            }
            // Kinds 22 and 23 draw the order screen's description and headline.
            case 22: {
                ((Integer) v).getClass();
                VolkswagenOrderZendaVoKt.DrawDescription(
                        (Composer) composer,
                        RecomposeScopeImplKt.updateChangedFlags(changed | 1)
                );
                break;
            }
            case 23: {
                ((Integer) v).getClass();
                VolkswagenOrderZendaVoKt.DrawHeadline(
                        (Composer) composer,
                        RecomposeScopeImplKt.updateChangedFlags(changed | 1)
                );
                break;
            }
            // Kinds 24 to 27 cover the error dialog and three summary screen states, all from one
            // screen file.
            case 24: {
                ((Integer) v).intValue();
                VolkswagenGardeVanScreenKt.ErrorDialogPreview(
                        (Composer) composer,
                        RecomposeScopeImplKt.updateChangedFlags(changed | 1)
                );
                break;
            }
            case 25: {
                ((Integer) v).intValue();
                VolkswagenGardeVanScreenKt.SummaryScreenSuccessPreview(
                        (Composer) composer,
                        RecomposeScopeImplKt.updateChangedFlags(changed | 1)
                );
                break;
            }
            case 26: {
                ((Integer) v).intValue();
                VolkswagenGardeVanScreenKt.SummaryScreenPreview(
                        (Composer) composer,
                        RecomposeScopeImplKt.updateChangedFlags(changed | 1)
                );
                break;
            }
            case 27: {
                ((Integer) v).intValue();
                VolkswagenGardeVanScreenKt.SummaryScreenLoadingPreview(
                        (Composer) composer,
                        RecomposeScopeImplKt.updateChangedFlags(changed | 1)
                );
                break;
            }
            // Kind 28 is the last explicit case; anything above it goes to the default.
            case 28: {
                ((Integer) v).intValue();
                ElliOverviewScreenKt.ElliOverviewScreenPreview(
                        (Composer) composer,
                        RecomposeScopeImplKt.updateChangedFlags(changed | 1)
                );
                break;
            }
            // Any kind outside 0 to 28, including negatives, lands here. An out-of-range kind
            // therefore still renders this preview instead of failing.
            default: {
                ((Integer) v).intValue();
                LifestyleOverviewScreenKt.LifestyleOverviewPreview(
                        (Composer) composer,
                        RecomposeScopeImplKt.updateChangedFlags(changed | 1)
                );
                break;
            }
        }

        // Every branch breaks to here, so invoke returns Unit after exactly one composable call.
        return Unit.INSTANCE;
    }
}
