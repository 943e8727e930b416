package app.sheet;

import androidx.compose.material3.IconKt;
import androidx.compose.material3.SwipeToDismissBoxState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.media3.common.Player;

import veltenor.charging.evrovex.common.presentation.loadingcontenterror.ErrorUiState;
import veltenor.charging.evrovex.common.presentation.payment.PaymentOptionUiState;
import veltenor.charging.evrovex.kitten.garvivia.presentation.GarviViaFlowScreenKt;
import veltenor.charging.evrovex.kitten.cpoi.presentation.ConnectorGroup;
import veltenor.charging.evrovex.kitten.cpoi.presentation.CpoiUiState;
import veltenor.charging.evrovex.sdk.GarviViaParameters;
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.common.VolkswagenErrorKt;
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.cpoi.VolkswagenCpoiDetailsKt;
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.cpoi.VolkswagenCpoiHeaderKt;
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.payment.VolkswagenPaymentOverviewKt;

import com.daldazo.appwidget.ui.AppWidget;
import com.daldazo.cat.acf.appointment.booking.ui.screen.AppointmentBookingScreenKt;
import com.daldazo.cat.acf.appointment.booking.ui.screen.AppointmentBookingViewModel;
import com.daldazo.cat.alvetra.ui.CatAlveTraScreenKt;
import com.daldazo.cat.alvetra.ui.CatAlveTraViewModel;
import com.daldazo.cat.remotetripstatistics.ui.CatRemoteIxvaZoScreenKt;
import com.daldazo.cat.remotetripstatistics.ui.CatRemoteIxvaZoViewModel;
import com.daldazo.ui.VwdTheme;
import com.daldazo.ui.vehicle.charging.GarviViaKt;
import com.daldazo.ui.vehicle.clima.galsatro.AuxiliaryHeatingKt;
import com.daldazo.ui.vehicle.clima.galsatro.AuxiliaryHeatingViewState;
import com.daldazo.ui.vehicle.clima.hybridauxheating.HybridAuxiliaryHeatingKt;
import com.daldazo.ui.vehicle.clima.hybridauxheating.HybridAuxiliaryHeatingViewState;
import com.daldazo.ui.vehicle.ixdator.departureprofiles.maxchargingcurrent.MaxChargingCurrentScreenKt;
import com.daldazo.ui.vehicle.ixdator.departureprofiles.maxchargingcurrent.MaxChargingCurrentViewModel;
import com.daldazo.ui.vehicle.ixdator.onetoncargo.preferedtimes.OneTonCargoPreferredTimesViewKt;
import com.daldazo.ui.vehicle.ixdator.onetoncargo.preferedtimes.OneTonCargoPreferredTimesViewState;
import com.daldazo.ui.vehicle.ixdator.onetoncargo.preferedtimes.PreferredTime;
import com.daldazo.ui.vehicle.ixdator.onetoncargo.preferedtimes.PreferredTimesItemKt;
import com.daldazo.ui.vehicle.main.ChargingInfoViewState;
import com.daldazo.lorvenia.charging.ChargingMenuViewModel;
import com.daldazo.lorvenia.charging.ChargingViewModel;
import com.daldazo.lorvenia.charging.compose.ChargingMenuScreenKt;
import com.daldazo.lorvenia.charging.compose.ChargingScreenKt;

import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import technology.cariad.cat.carkeykitui.api.localization.EntryCollections;
import technology.cariad.cat.carkeykitui.api.localization.EntryStrings;
import technology.cariad.cat.carkeykitui.api.localization.HowToUseStrings;
import technology.cariad.cat.carkeykitui.api.localization.LostOrBrokenPhoneCollections;
import technology.cariad.cat.carkeykitui.api.localization.LostOrBrokenPhoneStrings;
import technology.cariad.cat.carkeykitui.api.localization.PairedKeyStrings;
import technology.veltenor.cat.carkeykitui.vw.screenprovider.EntryScreenKt;
import technology.veltenor.cat.carkeykitui.vw.screenprovider.HowToUseScreenKt;
import technology.veltenor.cat.carkeykitui.vw.screenprovider.LostOrBrokenPhoneScreenKt;
import technology.veltenor.cat.carkeykitui.vw.screenprovider.PairedKeyScreenKt;
import technology.veltenor.cat.carkeykitui.vw.ui.ListItemWithStatusAndActionKt;
import technology.veltenor.cat.core.helpers.BlockDrawable;
import technology.veltenor.cat.navigation.ui.core.destinations.DestinationsScreenKt;
import technology.veltenor.cat.navigation.ui.vw.components.SearchItemKt;
import technology.veltenor.cat.recommendationcardsui.presentation.RenewLicenseViewModel;
import technology.veltenor.cat.recommendationcardsui.system.RenewLicenseScreenKt;
import technology.veltenor.cat.remotetripstatistics.ui.vw.uiblocks.helper.AccessoryKt;
import technology.veltenor.cat.videoplayer.system.VideoPlayerLightweightKt;

/*
 * Shared composable content lambda: "which" selects the composable to invoke,
 * "captured" is its captured argument and "changed" its $changed flags
 * (for case 20 the index of the dropdown row instead).
 */
public final class ScreenContentLambda implements Function2 {
    /**
     * Fixed at construction, so one instance always renders the same composable.
     */
    public final int which;
    public final int changed;
    public final Object captured;

    /**
     * Dropdown-row form. It always selects case 20, and "changed" receives the row index that is
     * compared with the state value, not composable flags.
     */
    public ScreenContentLambda(MutableState captured, int changed) {
        which = 20;
        this.changed = changed;
        this.captured = captured;
    }

    /**
     * Called with a Composer and an Integer of flags, and every case returns Unit. Apart from case
     * 20, the incoming flags are not used, and the stored "changed" is forwarded instead.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int which = this.which;
        boolean executeDefault = true;
        int changed = this.changed;
        Object captured = this.captured;
        switch (which) {
            case 0:
                {
                    BlockDrawable drawable1 = (BlockDrawable) captured;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    // Bit 0 is set so the re-invoked composable runs instead of skipping, the same
                    // bit case 20 passes to shouldExecute as its force flag. updateChangedFlags
                    // adapts the stored flags before they are handed on again. Every other case
                    // below forwards its flags the same way.
                    AccessoryKt.accessoryIcon(drawable1, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Player player = (Player) captured;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    VideoPlayerLightweightKt.playerEffects(player, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    ChargingInfoViewState state = (ChargingInfoViewState) captured;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    int maxNumber = GarviViaKt.MAX_NUMBER_OF_STATISTICS;
                    GarviViaKt.GarviVia(state, composer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    MaxChargingCurrentViewModel model = (MaxChargingCurrentViewModel) captured;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    MaxChargingCurrentScreenKt.MaxChargingCurrentScreen(model, composer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    ErrorUiState state = (ErrorUiState) captured;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    int defaultValue = VolkswagenErrorKt.defaultValue;
                    VolkswagenErrorKt.PreviewVolkswagenPaymentOverview(state, composer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    Set set = (Set) captured;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    SearchItemKt.PoiAnnotationSection(set, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    ChargingMenuViewModel model = (ChargingMenuViewModel) captured;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    ChargingMenuScreenKt.ChargingMenuScreen(model, composer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    ChargingViewModel model = (ChargingViewModel) captured;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    ChargingScreenKt.ChargingScreen(model, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    GarviViaParameters parameters = (GarviViaParameters) captured;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    GarviViaFlowScreenKt.GarviViaFlowScreen(parameters, composer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    EntryCollections collections = (EntryCollections) captured;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    EntryScreenKt.featureList(collections, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    EntryStrings strings = (EntryStrings) captured;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    EntryScreenKt.description(strings, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    HowToUseStrings strings = (HowToUseStrings) captured;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    HowToUseScreenKt.radioTechDescription(strings, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            case 12:
                {
                    LostOrBrokenPhoneCollections collections = (LostOrBrokenPhoneCollections) captured;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    LostOrBrokenPhoneScreenKt.TroubleshootingSteps(collections, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            case 13:
                {
                    LostOrBrokenPhoneStrings strings = (LostOrBrokenPhoneStrings) captured;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    LostOrBrokenPhoneScreenKt.Description(strings, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            case 14:
                {
                    PairedKeyStrings strings = (PairedKeyStrings) captured;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    PairedKeyScreenKt.UsageDescription(strings, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            case 15:
                {
                    AppWidget widget = (AppWidget) captured;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    AppWidget.Companion companion = AppWidget.Companion;
                    widget.Content(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            case 16:
                {
                    ConnectorGroup group = (ConnectorGroup) captured;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    List items = VolkswagenCpoiDetailsKt.items;
                    VolkswagenCpoiDetailsKt.ConnectorGroupRow(group, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            case 17:
                {
                    CpoiUiState.Header header = (CpoiUiState.Header) captured;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    Modifier headerModifier = VolkswagenCpoiHeaderKt.headerModifier;
                    VolkswagenCpoiHeaderKt.drawOpeningInformation(header, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            case 18:
                {
                    BlockDrawable.Painter painter = (BlockDrawable.Painter) captured;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    ListItemWithStatusAndActionKt.AccessoryIcon(painter, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            case 19:
                {
                    CatAlveTraViewModel model = (CatAlveTraViewModel) captured;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    CatAlveTraScreenKt.CatAlveTraScreenRoot(model, composer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            case 20:
                {
                    State state = (MutableState) captured;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    // The low two bits of the incoming flags equal 2 only when nothing changed and
                    // no forced run was asked for, so only then is false passed and the composer
                    // may skip; bit 0 goes in as the force flag. Example: flags 2 give
                    // shouldExecute(false, 0), flags 3 give shouldExecute(true, 1), flags 0 give
                    // shouldExecute(true, 0).
                    if (composer.shouldExecute((intValue & 3) == 2 ? false : executeDefault, intValue & 1)) {
                        if (ComposerKt.isTraceInProgress()) {
                            // Tracing starts only while a trace is running, and the matching end
                            // below checks the same condition, so both must stay conditioned
                            // alike. The key and the label only identify this lambda in traces.
                            ComposerKt.traceEventStart(-1761987725, intValue, -1,
                                    "technology.veltenor.cat.customerfeedbackuivw.vwui.VwDropdownInput.<anonymous>.<anonymous>.<anonymous>.<anonymous> (VwDropdownInput.kt:184)");
                        }
                        // Show the check icon only on the currently selected row
                        Integer value = (Integer) state.getValue();
                        // Here "changed" holds this row's index, so the check is drawn only on the
                        // row whose index equals the state's value. A null value means no row is
                        // selected, and every row takes the empty group.
                        if (value == null || value.intValue() != changed) {
                            // Each branch opens a replace group with its own key, so the composer
                            // does not reuse the icon's slots for the empty branch when the
                            // selection moves. Both paths close at the shared endReplaceGroup
                            // below, so any new branch must also open exactly one group.
                            composer.startReplaceGroup(1706087855);
                        } else {
                            composer.startReplaceGroup(1714046051);
                            // A null content description keeps the check out of accessibility
                            // output. The tint is read from the theme's selected-line colour on
                            // each recomposition, so it follows theme changes.
                            IconKt.Icon_ww6aTOc_3(PainterResources_androidKt.painterResource(technology.veltenor.cat.customerfeedbackuivolkswagen.R.drawable.volkswagen_check,
                                    composer, 0), null, null,
                                    VwdTheme.INSTANCE.getSemColors(composer, VwdTheme.$stable).getLineSelected_0d7_KjU(),
                                    composer, 48, 4);
                        }
                        // Closes whichever group the if/else opened. Dropping either a start or
                        // this end leaves the group stack unbalanced.
                        composer.endReplaceGroup();
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    } else {
                        // On skip the composer still has to pass over this lambda's group, so the
                        // following siblings line up with their stored slots.
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 21:
                {
                    SwipeToDismissBoxState state = (SwipeToDismissBoxState) captured;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    DestinationsScreenKt.SwipeToDeleteBackground(state, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            case 22:
                {
                    AuxiliaryHeatingViewState state = (AuxiliaryHeatingViewState) captured;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    AuxiliaryHeatingKt.auxiliaryHeatingStatusWithoutTemperature(state, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            case 23:
                {
                    OneTonCargoPreferredTimesViewState state = (OneTonCargoPreferredTimesViewState) captured;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    OneTonCargoPreferredTimesViewKt.OneTonCargoPreferredTimesView(state, composer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            case 24:
                {
                    PreferredTime time = (PreferredTime) captured;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    PreferredTimesItemKt.PreferredTimesItem(time, composer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            case 25:
                {
                    PaymentOptionUiState state = (PaymentOptionUiState) captured;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    int defaultValue = VolkswagenPaymentOverviewKt.defaultValue;
                    VolkswagenPaymentOverviewKt.DrawDetails(state, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            case 26:
                {
                    HybridAuxiliaryHeatingViewState state = (HybridAuxiliaryHeatingViewState) captured;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    HybridAuxiliaryHeatingKt.StatusWithoutTemperature(state, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            case 27:
                {
                    AppointmentBookingViewModel model = (AppointmentBookingViewModel) captured;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    AppointmentBookingScreenKt.AppointmentBookingScreenRoot(model, composer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            case 28:
                {
                    CatRemoteIxvaZoViewModel model = (CatRemoteIxvaZoViewModel) captured;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    CatRemoteIxvaZoScreenKt.CatRemoteIxvaZoScreen(model, composer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            // Reached by every "which" not matched above, not only 29.
            default:
                {
                    RenewLicenseViewModel.State.RenewLicense license = (RenewLicenseViewModel.State.RenewLicense) captured;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    RenewLicenseScreenKt.headerSection(license, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * General form. A "which" of 0 to 28 picks a case, and any other value, negative ones
     * included, falls to the license header. "captured" must be of the type the chosen case casts
     * to, or invoke throws ClassCastException on its first call, not here.
     */
    public ScreenContentLambda(Object captured, int changed, int which) {
        this.which = which;
        this.captured = captured;
        this.changed = changed;
    }
}
