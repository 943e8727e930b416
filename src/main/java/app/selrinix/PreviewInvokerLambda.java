/*
 * Renders one of thirty composable functions, selected by previewId, when invoked as a Kotlin
 * two-argument function. The first argument must be the Composer; the second is cast to Integer
 * and its value discarded. Each case passes the composer and the stored changedFlags with bit 0
 * set, run through updateChangedFlags, to exactly one function, then returns Unit. Ids 0 to 28
 * each have their own case, and any other id reaches the default.
 */
package app.selrinix;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.daldazo.ui.design.preview.system.TypographyScreenKt;
import com.daldazo.ui.list.AccordionKt;
import com.daldazo.ui.list.ListItem48PreviewKt;
import com.daldazo.ui.list.ListItem64PreviewKt;
import com.daldazo.ui.list.ListItemCountrySelectionKt;
import com.daldazo.ui.list.ListItemFlexiblePreviewKt;
import com.daldazo.ui.list.ListItemSingleLineWithIconKt;
import com.daldazo.ui.login.LoginIdKitFragmentKt;
import com.daldazo.ui.vehicle.main.composable.NoInternetAndNoCachedDataKt;
import com.daldazo.ui.vehicle.main.composable.ServiceDeactivatedTooltipKt;
import com.daldazo.ui.vehicle.main.composable.VehicleEnrollmentIncompleteKt;
import com.daldazo.ui.vehicle.main.composable.VehicleEnrollmentLoadingKt;
import com.daldazo.ui.vehicle.main.composable.VehicleTabSkeletonViewKt;
import com.daldazo.ui.vehicle.main.composable.climate.AirConditioningTileKt;
import com.daldazo.lorvenia.resources.composables.cards.CardsKt;
import com.daldazo.lorvenia.resources.composables.cards.VwdRecommendationCardsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import technology.veltenor.appointmentbooking.vw.ui.screens.newrequest.VolkswagenNewRequestScreenKt;
import technology.veltenor.appointmentbooking.vw.ui.screens.router.VolkswagenModuleVersionRouterScreenKt;
import technology.veltenor.cat.remotetripstatistics.ui.vw.screen.initialteaser.RtsInitialTeaserScreenKt;

public final class PreviewInvokerLambda implements Function2 {
    /**
     * Chooses the switch case; being final, one instance always renders the same function.
     */
    public final int previewId;
    /**
     * Captured at construction and never changed here; each invocation derives the passed flags
     * from it anew.
     */
    public final int changedFlags;

    /**
     * Flags come first and the id second, so new PreviewInvokerLambda(0, 5) renders case 5 with
     * flags 0, while new PreviewInvokerLambda(5, 0) renders case 0 with flags 5.
     */
    public PreviewInvokerLambda(int changedFlags, int previewId) {
        this.previewId = previewId;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // No case falls through: every branch ends in break, so exactly one function runs per
        // invocation.
        switch (this.previewId) {
            case 0:
                // A first argument that is not a Composer throws ClassCastException here, before
                // any function is called; the same holds in every case.
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // ORing 1 sets the lowest bit before updateChangedFlags rewrites the value, so
                // stored flags 0 become updateChangedFlags(1) and 6 become updateChangedFlags(7);
                // flags that already have bit 0 set pass through the OR unchanged.
                TypographyScreenKt.TypographyContent(composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
            // Cases 1 and 2 both call into AccordionKt and differ only in which preview function
            // runs, so swapping their ids swaps the rendered variant.
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                AccordionKt.AccordionNoIconPreview(composer2, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                AccordionKt.AccordionWithIconPreview(composer3, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
            // Cases 3 to 8 cover the list-item files; 5 and 6 both come from
            // ListItemCountrySelectionKt, one a single preview and one a column.
            case 3:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                ListItem48PreviewKt.ListItem48PreviewColumn(composer4, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
            case 4:
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).intValue();
                ListItem64PreviewKt.ListItem64PreviewColumn(composer5, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
            case 5:
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).intValue();
                ListItemCountrySelectionKt.ListItemCountrySelectionPreview(composer6, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
            case 6:
                Composer composer7 = (Composer) obj;
                ((Integer) obj2).intValue();
                ListItemCountrySelectionKt.ListItemCountrySelectionPreviewColumn(composer7, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
            case 7:
                Composer composer8 = (Composer) obj;
                ((Integer) obj2).intValue();
                ListItemFlexiblePreviewKt.ListItemFlexiblePreviewColumn(composer8, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
            case 8:
                Composer composer9 = (Composer) obj;
                ((Integer) obj2).intValue();
                ListItemSingleLineWithIconKt.ListItemGrid(composer9, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
            // Cases 9 and 10 call the content function and its preview from
            // NoInternetAndNoCachedDataKt under consecutive ids.
            case 9:
                Composer composer10 = (Composer) obj;
                ((Integer) obj2).intValue();
                NoInternetAndNoCachedDataKt.NoInternetAndNoCachedData(composer10, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
            case 10:
                Composer composer11 = (Composer) obj;
                ((Integer) obj2).intValue();
                NoInternetAndNoCachedDataKt.NoInternetAndNoCachedDataPreview(composer11, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
            case 11:
                Composer composer12 = (Composer) obj;
                ((Integer) obj2).intValue();
                ServiceDeactivatedTooltipKt.ServiceDeactivatedTooltipPreview(composer12, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
            // Cases 12 to 14 are three separate previews from VehicleEnrollmentIncompleteKt, each
            // given only the composer and the derived flags.
            case 12:
                Composer composer13 = (Composer) obj;
                ((Integer) obj2).intValue();
                VehicleEnrollmentIncompleteKt.LoadingPreview(composer13, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
            case 13:
                Composer composer14 = (Composer) obj;
                ((Integer) obj2).intValue();
                VehicleEnrollmentIncompleteKt.ContinueDisabledPreview(composer14, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
            case 14:
                Composer composer15 = (Composer) obj;
                ((Integer) obj2).intValue();
                VehicleEnrollmentIncompleteKt.ImagePreview(composer15, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
            // Cases 15 and 16 call the screen function itself and then its preview, with the same
            // flag derivation.
            case 15:
                Composer composer16 = (Composer) obj;
                ((Integer) obj2).intValue();
                VehicleEnrollmentLoadingKt.VehicleEnrollmentLoadingScreen(composer16, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
            case 16:
                Composer composer17 = (Composer) obj;
                ((Integer) obj2).intValue();
                VehicleEnrollmentLoadingKt.VehicleEnrollmentLoadingPreview(composer17, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
            // Cases 17 to 20 all call into VehicleTabSkeletonViewKt, mixing lower-case and
            // capitalized function names; each still takes just the composer and the derived
            // flags.
            case 17:
                Composer composer18 = (Composer) obj;
                ((Integer) obj2).intValue();
                VehicleTabSkeletonViewKt.skeletonDivider(composer18, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
            case 18:
                Composer composer19 = (Composer) obj;
                ((Integer) obj2).intValue();
                VehicleTabSkeletonViewKt.VehicleTabShimmerView(composer19, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
            case 19:
                Composer composer20 = (Composer) obj;
                ((Integer) obj2).intValue();
                VehicleTabSkeletonViewKt.skeletonListItem(composer20, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
            case 20:
                Composer composer21 = (Composer) obj;
                ((Integer) obj2).intValue();
                VehicleTabSkeletonViewKt.shimmerListView(composer21, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
            // Cases 21 and 22 call the loading preview and then the regular preview of the
            // new-request screen; cases 27 and 28 below pair the router screen previews in the
            // opposite order.
            case 21:
                Composer composer22 = (Composer) obj;
                ((Integer) obj2).intValue();
                VolkswagenNewRequestScreenKt.VwNewRequestScreenLoadingPreview(composer22, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
            case 22:
                Composer composer23 = (Composer) obj;
                ((Integer) obj2).intValue();
                VolkswagenNewRequestScreenKt.VwNewRequestScreenPreview(composer23, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
            case 23:
                Composer composer24 = (Composer) obj;
                ((Integer) obj2).intValue();
                LoginIdKitFragmentKt.LoginIdKitPreview(composer24, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
            // Case 24 calls OffStatusCenterTileText, whose name does not end in Preview; it still
            // receives only the composer and the derived flags.
            case 24:
                Composer composer25 = (Composer) obj;
                ((Integer) obj2).intValue();
                AirConditioningTileKt.OffStatusCenterTileText(composer25, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
            // Cases 25 and 26 come from two different card files in the resources package.
            case 25:
                Composer composer26 = (Composer) obj;
                ((Integer) obj2).intValue();
                CardsKt.PreviewVwdCards(composer26, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
            case 26:
                Composer composer27 = (Composer) obj;
                ((Integer) obj2).intValue();
                VwdRecommendationCardsKt.PreviewRecommendationCards(composer27, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
            case 27:
                Composer composer28 = (Composer) obj;
                ((Integer) obj2).intValue();
                VolkswagenModuleVersionRouterScreenKt.VolkswagenModuleVersionRouterScreenPreview(composer28, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
            case 28:
                Composer composer29 = (Composer) obj;
                ((Integer) obj2).intValue();
                VolkswagenModuleVersionRouterScreenKt.VolkswagenModuleVersionRouterScreenLoadingPreview(composer29, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
            // Reached for id 29 and for any id outside 0 to 28, negatives included, so an
            // unrecognized id still renders this preview instead of throwing.
            default:
                Composer composer30 = (Composer) obj;
                ((Integer) obj2).intValue();
                RtsInitialTeaserScreenKt.RtsInitialTeaserScreenPreview(composer30, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
        }
        // Every case breaks to here, so the result is always Unit unless a cast or the called
        // function throws first.
        return Unit.INSTANCE;
    }
}
