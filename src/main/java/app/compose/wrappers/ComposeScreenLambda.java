/*
 * Re-runs one of many composables when Compose restarts its group. Each instance captures up to
 * five arguments, the caller's changed-flags int and a kind code, and invoke(composer, changed)
 * calls the composable that kind selects, casting the stored arguments back to their types. The
 * constructors differ only in which field each parameter lands in. Each fixed-kind constructor
 * fills the fields so that the branch for its kind passes the arguments on in the order they were
 * given. The second argument to invoke is never read; the captured changedFlags is used instead.
 */
package app.compose.wrappers;

import android.net.Uri;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.text.AnnotatedString;

import app.poi.VwThemedComposables;

import veltenor.charging.evrovex.common.presentation.addressforms.AddressFormData;
import veltenor.charging.evrovex.common.presentation.addressforms.Country;
import veltenor.charging.evrovex.kitten.charginghistory.presentation.main.ChargingHistoryScreenKt;
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.KolaWizardScreenKt;
import veltenor.charging.evrovex.kitten.lanvezo.presentation.overview.LanveZoOverviewScreenKt;
import veltenor.charging.evrovex.kitten.subscription.presentation.carddeliveryaddress.CardDeliveryAddressScreenKt;
import veltenor.charging.evrovex.kitten.subscription.presentation.carddeliveryaddress.ZendaVoDeliveryOption;
import veltenor.charging.evrovex.kitten.subscription.presentation.overview.SubscriptionOverviewScreenKt;
import veltenor.charging.evrovex.kitten.fenlerex.presentation.location.BraveVexUiState;
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.fenlerex.location.VolkswagenBraveVexKt;

import com.daldazo.domain.vehicle.clima.GetClimateStatusUseCase;
import com.daldazo.ui.image.ImageListItemKt;
import com.daldazo.ui.map.filters.MapFilterScreenKt;
import com.daldazo.ui.map.googlemapsconsent.GoogleMapsConsentScreenKt;
import com.daldazo.ui.map.googlemapsconsent.GoogleMapsUsageScreenKt;
import com.daldazo.ui.profile.settings.consents.ConsentsScreenKt;
import com.daldazo.ui.profile.settings.consents.ConsentsViewState;
import com.daldazo.ui.vehicle.clima.galsatro.AuxiliaryHeatingBottomSheetFragment;
import com.daldazo.ui.vehicle.clima.galsatro.AuxiliaryHeatingViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import kotlinx.collections.immutable.ImmutableList;
import kotlinx.collections.immutable.ImmutableSet;
import kotlinx.coroutines.flow.StateFlow;

import technology.cariad.cat.carkeykitui.api.localization.EntryCollections;
import technology.cariad.cat.carkeykitui.api.localization.EntryImages;
import technology.cariad.cat.carkeykitui.api.localization.EntryStrings;
import technology.veltenor.cat.carkeykitui.vw.screenprovider.EntryScreenKt;
import technology.veltenor.cat.customerfeedbackui.api.RequestTypeConfig;
import technology.veltenor.cat.customerfeedbackui.start.CustomerFeedbackRootScreenState;
import technology.veltenor.cat.customerfeedbackuivw.start.RootScreenVWKt;
import technology.veltenor.cat.alvebex.presentation.DrawableResource;
import technology.veltenor.cat.alvebex.presentation.OverviewState;
import technology.veltenor.cat.alvebex.presentation.ProductDetailViewModel;
import technology.veltenor.cat.alvebex.system.MenuBottomSheetKt;
import technology.veltenor.cat.alvebex.system.ProductDetailScreenKt;
import technology.veltenor.cat.navigation.domain.routing.Percent;
import technology.veltenor.cat.navigation.routing.domain.VehicleEngineType;
import technology.veltenor.cat.navigation.ui.core.map.MapComposables;
import technology.veltenor.cat.navigation.ui.core.map.states.ChargingPoiType;
import technology.veltenor.cat.navigation.ui.core.map.states.StartDestinationPoiType;
import technology.veltenor.cat.navigation.ui.core.map.utils.TrafficIntensity;
import technology.veltenor.cat.navigation.ui.core.resources.PoiDetailsStrings;
import technology.veltenor.cat.navigation.ui.core.resources.SearchViewStrings;
import technology.veltenor.cat.navigation.ui.core.resources.TripViewStrings;
import technology.veltenor.cat.navigation.ui.core.search.PoiDetailLevel;
import technology.veltenor.cat.navigation.ui.core.search.SearchFiltersUiState;
import technology.veltenor.cat.navigation.ui.core.tripsummary.state.LoadingTextPlacement;
import technology.veltenor.cat.navigation.ui.vw.bridevio.BrideVioComposablesImpl;
import technology.veltenor.cat.navigation.ui.vw.map.MapComposableImpl;

// Recompose callback: kind selects which composable is invoked again with the captured arguments.
public final class ComposeScreenLambda implements Function2 {
    /**
     * The five argument slots hold values of any type. Which slot a parameter goes into depends on
     * the constructor, and invoke casts each slot to the type its kind expects, so a wrong type
     * for a kind shows up only as a ClassCastException when invoke runs.
     */
    public final Object arg0;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;
    public final Object arg5;
    /**
     * Changed-flags int captured from the enclosing composable call. invoke sets its lowest bit
     * and passes it through updateChangedFlags, and the Compose runtime reads that low bit as a
     * request to recompose the group rather than skip it.
     */
    public final int changedFlags;
    /**
     * Selects the switch branch in invoke. Values 0 to 28 each name one call, and any other value
     * falls to the auxiliary-heating branch.
     */
    public final int kind;

    /**
     * Fixed kind 4. Each parameter goes into the field of the same name, matching the order case 4
     * reads them: arg0, arg2, arg3, arg4, arg5.
     */
    public ComposeScreenLambda(BraveVexUiState arg0, Function1 arg2, Function2 arg3, Function4 arg4, Modifier arg5, int changedFlags) {
        this.kind = 4;
        this.arg0 = arg0;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
        this.arg5 = arg5;
        this.changedFlags = changedFlags;
    }

    /**
     * Fixed kind 22. Case 22 reads arg5, arg0, arg4, arg3, arg2, so KolaWizardScreen gets the two
     * strings and three callbacks in the order passed here.
     */
    public ComposeScreenLambda(String arg0, String arg3, Function0 arg4, Function0 arg5, Function1 arg6, int changedFlags) {
        this.kind = 22;
        this.arg5 = arg0;
        this.arg0 = arg3;
        this.arg4 = arg4;
        this.arg3 = arg5;
        this.arg2 = arg6;
        this.changedFlags = changedFlags;
    }

    /**
     * Generic form with the kind as the last parameter. Parameters 0 to 4 go to arg5, arg0, arg4,
     * arg2, arg3, which is the read order of kinds such as 5, 6 and 24, so those branches receive
     * them in call order.
     */
    public ComposeScreenLambda(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, int changedFlags, int arg6) {
        this.kind = arg6;
        this.arg5 = arg0;
        this.arg0 = arg1;
        this.arg4 = arg2;
        this.arg2 = arg3;
        this.arg3 = arg4;
        this.changedFlags = changedFlags;
    }

    /**
     * Variant whose first parameter is a map-composables receiver, kept in arg0, with the Modifier
     * in arg5 and the rest in arg4, arg2, arg3. That is the layout kinds 27 and 28 read: receiver,
     * then Modifier, then three values.
     */
    public ComposeScreenLambda(MapComposables arg0, Modifier arg1, Object arg2, Object arg3, Object arg4, int changedFlags, int arg6) {
        this.kind = arg6;
        this.arg0 = arg0;
        this.arg5 = arg1;
        this.arg4 = arg2;
        this.arg2 = arg3;
        this.arg3 = arg4;
        this.changedFlags = changedFlags;
    }

    /**
     * Fixed kind 1. The consents state lands in arg5 and the Function2 in arg3, so case 1's read
     * order (arg5, arg0, arg3, arg2, arg4) restores the constructor order.
     */
    public ComposeScreenLambda(ConsentsViewState arg0, Function0 arg1, Function2 arg2, Function1 arg3, Function1 arg4, int changedFlags) {
        this.kind = 1;
        this.arg5 = arg0;
        this.arg0 = arg1;
        this.arg3 = arg2;
        this.arg2 = arg3;
        this.arg4 = arg4;
        this.changedFlags = changedFlags;
    }

    /**
     * Fixed kind 19. Case 19 reads arg0, arg4, arg5, arg3, arg2, which matches this mapping, so
     * MenuBottomSheetContent gets the drawable, menu, Modifier and both callbacks in the order
     * given.
     */
    public ComposeScreenLambda(DrawableResource arg0, OverviewState.Menu arg1, Modifier arg2, Function0 arg3, Function1 arg4, int changedFlags) {
        this.kind = 19;
        this.arg0 = arg0;
        this.arg4 = arg1;
        this.arg5 = arg2;
        this.arg3 = arg3;
        this.arg2 = arg4;
        this.changedFlags = changedFlags;
    }

    /**
     * Generic form with a Function1 third. Parameters go to arg5, arg0, arg2, arg4, arg3. A branch
     * that reads in that order, such as 8 or 26, receives them in call order; a branch with a
     * different read order receives them permuted.
     */
    public ComposeScreenLambda(Object arg0, Object arg1, Function1 arg2, Object arg3, Object arg4, int changedFlags, int arg6) {
        this.kind = arg6;
        this.arg5 = arg0;
        this.arg0 = arg1;
        this.arg2 = arg2;
        this.arg4 = arg3;
        this.arg3 = arg4;
        this.changedFlags = changedFlags;
    }

    /**
     * Generic form with a Function1 second. Parameters go to arg5, arg2, arg0, arg4, arg3. Case 3,
     * for example, reads arg5 (Country), arg2 (Function1), arg0 (AddressFormData), arg4, arg3,
     * which is the same order.
     */
    public ComposeScreenLambda(Object arg0, Function1 arg1, Object arg2, Object arg3, Object arg4, int changedFlags, int arg6) {
        this.kind = arg6;
        this.arg5 = arg0;
        this.arg2 = arg1;
        this.arg0 = arg2;
        this.arg4 = arg3;
        this.arg3 = arg4;
        this.changedFlags = changedFlags;
    }

    /**
     * Called by the Compose runtime with the current Composer. Each branch casts the slots, calls
     * its composable with the stored flags and returns Unit.INSTANCE, because a Function2 must
     * return an Object.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        // The kind fixed at construction picks the branch. For example, kind 22 reaches
        // KolaWizardScreen with arg5 and arg0 as its two strings.
        switch (this.kind) {
            case 0:
                // The low bit is set before updateChangedFlags. For example, a changedFlags of 4
                // becomes 5 and a changedFlags of 0 becomes 1, so the restarted call is marked as
                // forced.
                MapFilterScreenKt.MapFilterContent((Modifier) this.arg5, (ComposeView) this.arg0, (State) this.arg4, (Function1) this.arg2, (Function2) this.arg3, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 1:
                ConsentsScreenKt.ConsentsScreen((ConsentsViewState) this.arg5, (Function0) this.arg0, (Function2) this.arg3, (Function1) this.arg2, (Function1) this.arg4, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 2:
                // Cases 2, 20 and 23 read their slots in the same order: arg5 first, then arg2,
                // arg0, arg4, arg3.
                ChargingHistoryScreenKt.ChargingHistoryContent((List) this.arg5, (Function1) this.arg2, (Function1) this.arg0, (Function0) this.arg4, (Function1) this.arg3, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 3:
                CardDeliveryAddressScreenKt.CardDeliveryAddressScreen((Country) this.arg5, (Function1) this.arg2, (AddressFormData) this.arg0, (ZendaVoDeliveryOption) this.arg4, (List) this.arg3, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 4:
                VolkswagenBraveVexKt.VolkswagenBraveVexContent((BraveVexUiState) this.arg0, (Function1) this.arg2, (Function2) this.arg3, (Function4) this.arg4, (Modifier) this.arg5, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 5:
                GoogleMapsConsentScreenKt.GoogleMapsConsentScreen((String) this.arg5, (String) this.arg0, (Function0) this.arg4, (Function0) this.arg2, (Function0) this.arg3, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 6:
                GoogleMapsUsageScreenKt.GoogleMapsUsageScreen((String) this.arg5, (String) this.arg0, (String) this.arg4, (Function1) this.arg2, (Function1) this.arg3, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 7:
                ((ComposableLambdaImpl) this.arg5).invoke(this.arg0, this.arg4, this.arg2, this.arg3, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags) | 1);
                return Unit.INSTANCE;
            case 8:
                SubscriptionOverviewScreenKt.SubscriptionOverviewScreen((String) this.arg5, (Function0) this.arg0, (Function1) this.arg2, (Function1) this.arg4, (StateFlow) this.arg3, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 9:
                ((VwThemedComposables) this.arg5).SearchFilterChips((SearchFiltersUiState) this.arg0, (Function1) this.arg2, (SearchViewStrings) this.arg4, (Function0) this.arg3, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 10:
                ((VwThemedComposables) this.arg5).SearchInput((String) this.arg0, (Function1) this.arg2, (Function0) this.arg4, (String) this.arg3, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 11:
                ((VwThemedComposables) this.arg0).TripSummaryRouteEdit((Modifier) this.arg5, (String) this.arg4, (String) this.arg2, (Function0) this.arg3, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 12:
                ((VwThemedComposables) this.arg5).TripOverview((TripViewStrings) this.arg0, (VehicleEngineType) this.arg4, (ImmutableList) this.arg2, (Function0) this.arg3, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 13:
                ((VwThemedComposables) this.arg0).StartDestinationPoi_UEhGxyA((Modifier) this.arg5, (StartDestinationPoiType) this.arg4, (AnnotatedString) this.arg2, (Percent) this.arg3, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 14:
                ((VwThemedComposables) this.arg5).PoiSummary((String) this.arg0, (String) this.arg4, (ImmutableSet) this.arg2, (PoiDetailsStrings) this.arg3, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 15:
                ((VwThemedComposables) this.arg5).TripSummaryContent((String) this.arg0, (String) this.arg4, (String) this.arg2, (TrafficIntensity) this.arg3, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 16:
                ((VwThemedComposables) this.arg5).LoadingSpinner((String) this.arg0, (String) this.arg4, (LoadingTextPlacement) this.arg2, (Function0) this.arg3, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 17:
                ((VwThemedComposables) this.arg5).ChargingOperatorsRow((Function0) this.arg0, (String) this.arg4, (String) this.arg2, (Painter) this.arg3, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 18:
                ((VwThemedComposables) this.arg0).ChargingPoi((Modifier) this.arg5, (PoiDetailLevel) this.arg4, (ChargingPoiType) this.arg2, (AnnotatedString) this.arg3, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 19:
                MenuBottomSheetKt.MenuBottomSheetContent((DrawableResource) this.arg0, (OverviewState.Menu) this.arg4, (Modifier) this.arg5, (Function0) this.arg3, (Function1) this.arg2, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 20:
                ProductDetailScreenKt.ProductDetailContent((ProductDetailViewModel.State) this.arg5, (Function1) this.arg2, (Function1) this.arg0, (Function0) this.arg4, (Function1) this.arg3, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 21:
                ((BrideVioComposablesImpl) this.arg5).ChargingOperatorsRow((Function0) this.arg0, (String) this.arg4, (String) this.arg2, (Painter) this.arg3, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 22:
                KolaWizardScreenKt.KolaWizardScreen((String) this.arg5, (String) this.arg0, (Function0) this.arg4, (Function0) this.arg3, (Function1) this.arg2, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 23:
                LanveZoOverviewScreenKt.LanveZoOverviewScreen((String) this.arg5, (Function1) this.arg2, (Function1) this.arg0, (Function1) this.arg4, (Function0) this.arg3, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 24:
                // Both trailing slots are cast to three-argument functions, while the first three
                // slots carry strings.
                ImageListItemKt.ImageListItemContent((String) this.arg5, (String) this.arg0, (String) this.arg4, (Function3) this.arg2, (Function3) this.arg3, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 25:
                EntryScreenKt.IncompatiblePhone((Function0) this.arg5, (Uri) this.arg0, (EntryImages) this.arg4, (EntryStrings) this.arg2, (EntryCollections) this.arg3, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 26:
                // Here the List sits in arg4, while arg2 and arg3 carry the two callbacks.
                RootScreenVWKt.RootScreenContent((CustomerFeedbackRootScreenState) this.arg5, (RequestTypeConfig) this.arg0, (Function1) this.arg2, (List) this.arg4, (Function1) this.arg3, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 27:
                ((MapComposableImpl) this.arg0).StartDestinationPoi_UEhGxyA((Modifier) this.arg5, (StartDestinationPoiType) this.arg4, (AnnotatedString) this.arg2, (Percent) this.arg3, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 28:
                ((MapComposableImpl) this.arg0).ChargingPoi((Modifier) this.arg5, (PoiDetailLevel) this.arg4, (ChargingPoiType) this.arg2, (AnnotatedString) this.arg3, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            // Any kind outside 0 to 28 ends here. This branch treats arg5 as the fragment and
            // calls its content method with the heating status from arg0, two State slots and the
            // view model from arg3.
            default:
                AuxiliaryHeatingBottomSheetFragment.Companion companion = AuxiliaryHeatingBottomSheetFragment.Companion;
                ((AuxiliaryHeatingBottomSheetFragment) this.arg5).auxiliaryHeatingContent((GetClimateStatusUseCase.ClimateStatus.AuxiliaryHeating) this.arg0, (State) this.arg4, (State) this.arg2, (AuxiliaryHeatingViewModel) this.arg3, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
