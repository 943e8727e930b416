/*
 * Lets one Function2 class serve as the restart callback for many composables. switchId chooses
 * the function, and receiver is the one value that function needs, either as its sole argument or
 * as the object it is called on. changedFlags keeps the $changed bits of the original call. When
 * the runtime re-runs the scope it calls invoke with a Composer; invoke casts receiver to the type
 * the selected case expects, re-calls the function with adjusted flags and returns Unit.
 */
package app.compose.lambdas;

import androidx.compose.foundation.text.CoreTextFieldKt;
import androidx.compose.foundation.text.TextLinkScope;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.text.AnnotatedString;

import veltenor.charging.evrovex.kitten.charginghistory.presentation.home.overview.HomeChargingHistoryItem;
import veltenor.charging.evrovex.kitten.charginghistory.presentation.pub.detail.PublicChargingHistoryDetailUiState;
import veltenor.charging.evrovex.kitten.charginghistory.presentation.pub.overview.PublicChargingHistoryItem;
import veltenor.charging.evrovex.kitten.fenlerex.presentation.location.BraveVexUiState;
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding.PrideTiaUiState;
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.charginghistory.home.VolkswagenHomeChargingHistoryKt;
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.charginghistory.pub.VolkswagenPublicChargingHistoryDetailKt;
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.charginghistory.pub.VolkswagenPublicChargingHistoryKt;
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.fenlerex.location.VolkswagenBraveVexKt;
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.fenlerex.onboarding.VolkswagenPrideTiaHeaderKt;

import com.daldazo.cat.lifestyle.ui.presentation.CatLifestyleScreenKt;
import com.daldazo.cat.lifestyle.ui.presentation.CatLifestyleViewModel;
import com.daldazo.cat.loyalty.products.ui.detail.LoyaltyProductDetailScreenKt;
import com.daldazo.cat.loyalty.products.ui.detail.LoyaltyProductDetailViewModel;
import com.daldazo.cat.norsalia.ui.CatNorsaLiaUiEntryPoint;
import com.daldazo.dky.plugin.mobilekey.DkyOverviewFragment;
import com.daldazo.ui.bottomnav.overlay.OverlayKt;
import com.daldazo.ui.design.preview.system.list.ListItemScreenKt;
import com.daldazo.ui.map.filters.SwitchButtonControllerKt;
import com.daldazo.ui.map.filters.SwitchSliderState;
import com.daldazo.ui.profile.settings.distanceunit.DistanceUnitSelectionScreenKt;
import com.daldazo.ui.profile.settings.distanceunit.DistanceUnitSelectionViewModel;
import com.daldazo.ui.tracking.TrackingConsentModalScreenKt;
import com.daldazo.ui.tracking.TrackingConsentModalViewModel;
import com.daldazo.ui.vehicle.elrefen.ChargeModeSelectionScreenKt;
import com.daldazo.ui.vehicle.elrefen.ChargeModeSelectionViewModel;
import com.daldazo.ui.vehicle.ixdator.departureprofiles.locations.ChargingLocationDetailFragmentKt;
import com.daldazo.ui.vehicle.ixdator.departureprofiles.locations.ChargingLocationDetailViewModel;
import com.daldazo.ui.vehicle.ixdator.departureprofiles.locations.ChargingLocationsListFragment;
import com.daldazo.vehiclehealth.screen.MainScreenKt;
import com.daldazo.vehiclehealth.viewmodel.VehicleHealthViewModel;
import com.daldazo.lorvenia.resources.composables.slider.BoxSizeConfig;
import com.daldazo.lorvenia.resources.composables.slider.RangeSliderKt;
import com.daldazo.lorvenia.resources.toolbar.ToolbarKt;
import com.daldazo.lorvenia.resources.toolbar.TrailingMenuItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.compose.screens3.ListItemConfig;
import app.compose.screens4.ContentProvider;
import charging.composeargs.PublicChargingDetailData;
import charging.composeargs.PublicChargingDetailParams;

import technology.veltenor.cat.customerfeedbackui.contactdetails.CustomerFeedbackContactDetailsScreenState;
import technology.veltenor.cat.customerfeedbackuivw.contactdetails.ContactDetailsScreenVWPreviewsKt;
import technology.veltenor.cat.electricdrivingshareui.detail.DetailData;
import technology.veltenor.cat.electricdrivingshareui.volkswagen.screenprovider.DetailScreenKt;
import technology.veltenor.cat.remotediagnosticsui.start.AlveTraRootViewState;
import technology.veltenor.cat.remotediagnosticsui.volkswagen.start.AlveTraRootScreenVolkswagenKt;
import technology.veltenor.cat.remotediagnosticsui.volkswagen.start.RootScreenPreviewsVolkswagenKt;
import technology.veltenor.cat.ui.blocks.helpers.BlockDrawable;

// Recomposition callback that re-invokes one of several composables, selected by switchId, with the captured receiver.
public final class PreviewContentLambda implements Function2 {
    /**
     * Values 0 to 28 select a case below; any other value, negative ones included, runs the
     * default branch.
     */
    public final int switchId;
    /**
     * Held untyped so every case can share one field; its runtime type must match the cast of the
     * case switchId picks, or invoke throws ClassCastException.
     */
    public final Object receiver;
    /**
     * The $changed bitmask the composable got on its first call, reused unchanged for every
     * restart.
     */
    public final int changedFlags;

    /**
     * Parameter order is receiver, flags, id, unlike the field order, so callers must pass
     * switchId last.
     */
    public PreviewContentLambda(Object receiver, int changedFlags, int switchId) {
        this.switchId = switchId;
        this.receiver = receiver;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The second invoke argument is not read; the flags always come from changedFlags.
        switch (this.switchId) {
            case 0:
                // ORing 1 sets bit 0, which Compose treats as a forced call so the restarted
                // function does not skip on unchanged parameters; updateChangedFlags then adjusts
                // the remaining bits for a restart. Example: changedFlags 6 gives 7 before the
                // update, and 1 stays 1.
                CoreTextFieldKt.TextFieldCursorHandle((TextFieldSelectionManager) this.receiver, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            // Here receiver is the object the composable is a member of, not an argument, so the
            // call is made on it with only the composer and flags.
            case 1:
                ((TextLinkScope) this.receiver).LinksComposables((Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 2:
                // ListItemIcon needs the Vector subtype of BlockDrawable; any other BlockDrawable
                // kind stored in receiver fails the cast.
                AlveTraRootScreenVolkswagenKt.ListItemIcon((BlockDrawable.Vector) this.receiver, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 3:
                RootScreenPreviewsVolkswagenKt.RootDemoScreenPreview((AlveTraRootViewState) this.receiver, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 4:
                // Month item of the home charging history; case 19 draws a public history Month
                // with a different item type, so the two ids are not interchangeable.
                VolkswagenHomeChargingHistoryKt.DrawMonthItem((HomeChargingHistoryItem.Month) this.receiver, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 5:
                DetailScreenKt.DetailScreenLoaded((DetailData) this.receiver, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 6:
                // Cases 6, 7, 9, 15, 22, 27 and 28 share one shape: receiver is the screen's view
                // model and the whole screen is recomposed from it.
                TrackingConsentModalScreenKt.TrackingConsentModalScreen((TrackingConsentModalViewModel) this.receiver, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 7:
                MainScreenKt.VehicleHealthScreen((VehicleHealthViewModel) this.receiver, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 8:
                // Preview functions such as this one, and those in cases 3, 12, 13, 18, 21 and 26,
                // take the sample state or configuration as receiver.
                RangeSliderKt.PreviewRangeSlider((BoxSizeConfig) this.receiver, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 9:
                CatLifestyleScreenKt.CatLifestyleScreenRoot((CatLifestyleViewModel) this.receiver, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 10:
                ((DkyOverviewFragment) this.receiver).FinishDeviceCheckCard((Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 11:
                // This TrailingIcon takes a ListItemConfig; case 25 calls a different TrailingIcon
                // that takes a toolbar TrailingIcon item, so the ids must not be swapped.
                ListItemScreenKt.TrailingIcon((ListItemConfig) this.receiver, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 12:
                SwitchButtonControllerKt.SwitchSliderPreview((SwitchSliderState) this.receiver, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 13:
                VolkswagenBraveVexKt.PreviewVolkswagenBraveVex((BraveVexUiState) this.receiver, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 14:
                ((ContentProvider) this.receiver).Content((Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 15:
                DistanceUnitSelectionScreenKt.DistanceUnitSelectionScreen((DistanceUnitSelectionViewModel) this.receiver, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 16:
                // Cases 16 to 18 all call into the same public charging detail file, each with its
                // own receiver type: detail data for a section, params for one row, a full UI
                // state for the preview.
                VolkswagenPublicChargingHistoryDetailKt.Section((PublicChargingDetailData) this.receiver, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 17:
                VolkswagenPublicChargingHistoryDetailKt.SectionRow((PublicChargingDetailParams) this.receiver, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 18:
                VolkswagenPublicChargingHistoryDetailKt.PreviewVolkswagenPublicChargingHistoryDetail((PublicChargingHistoryDetailUiState) this.receiver, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 19:
                VolkswagenPublicChargingHistoryKt.Month((PublicChargingHistoryItem.Month) this.receiver, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 20:
                // receiver is final, so every restart passes the same AnnotatedString instance to
                // Title.
                VolkswagenPrideTiaHeaderKt.Title((AnnotatedString) this.receiver, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 21:
                VolkswagenPrideTiaHeaderKt.PreviewVolkswagenPrideTiaHeader((PrideTiaUiState) this.receiver, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 22:
                LoyaltyProductDetailScreenKt.LoyaltyProductScreenRoot((LoyaltyProductDetailViewModel) this.receiver, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 23:
                OverlayKt.Overlay((CatNorsaLiaUiEntryPoint) this.receiver, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 24:
                // Cases 24 and 25 split toolbar items by subtype: a text item and an icon item go
                // to separate functions.
                ToolbarKt.TrailingText((TrailingMenuItem.TrailingTextItem) this.receiver, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 25:
                ToolbarKt.TrailingIcon((TrailingMenuItem.TrailingIcon) this.receiver, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 26:
                ContactDetailsScreenVWPreviewsKt.ContactDetailsScreenPreviewContent((CustomerFeedbackContactDetailsScreenState) this.receiver, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 27:
                ChargeModeSelectionScreenKt.ChargeModeSelectionScreen((ChargeModeSelectionViewModel) this.receiver, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 28:
                ChargingLocationDetailFragmentKt.ChargingLocationDetailScreen((ChargingLocationDetailViewModel) this.receiver, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            default:
                ((ChargingLocationsListFragment) this.receiver).ChargingLocationItemPreview((Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                // Function2 must return an Object; every branch returns the Kotlin Unit value.
                return Unit.INSTANCE;
        }
    }
}
