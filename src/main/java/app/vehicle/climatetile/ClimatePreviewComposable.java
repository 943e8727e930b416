/*
 * Gathers twenty-two different composable calls behind one Function2 and selects one by
 * previewKind. Each case casts the stored target to the type its callee expects and calls that
 * composable with the Composer passed in as p0. The flags handed on always come from the captured
 * changedFlags with bit 0 set, passed through RecomposeScopeImplKt.updateChangedFlags. The p1
 * argument only has to be a non-null Integer. If a target does not fit its kind, the call fails
 * with ClassCastException at the cast, not at construction.
 */
package app.vehicle.climatetile;

import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavHostController;

import veltenor.charging.evrovex.common.presentation.BottomSheetKt;
import veltenor.charging.evrovex.common.presentation.FullScreenLayout;
import veltenor.charging.evrovex.common.presentation.ViewFlipperKt;
import veltenor.charging.evrovex.kitten.zendavo.presentation.InternalTestTagTypeZendaVoOverview;
import veltenor.charging.evrovex.kitten.zendavo.presentation.add.AddZendaVoUiState;
import veltenor.charging.evrovex.kitten.zendavo.presentation.overview.ZendaVoOverviewItem;
import veltenor.charging.evrovex.kitten.subscription.presentation.tariffUpgradeFollowUp.TariffUpgradeFollowUpSuccessState;
import veltenor.charging.evrovex.kitten.subscription.presentation.tariffcomponent.TariffCommonContentUiState;
import veltenor.charging.evrovex.kitten.fenlerex.presentation.authorization.PrivorioChangeAuthModeUiState;
import veltenor.charging.evrovex.kitten.fenlerex.presentation.detail.PrivoRioDetailUIState;
import veltenor.charging.evrovex.kitten.fenlerex.presentation.name.PrivorioChangeNameScreenKt;
import veltenor.charging.evrovex.kitten.fenlerex.presentation.name.PrivorioChangeNameUiState;
import veltenor.charging.evrovex.kitten.fenlerex.presentation.settings.PrivorioNameStatus;
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.zendavo.add.VolkswagenAddZendaVoUiKt;
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.zendavo.overview.VolkswagenZendaVoOverviewKt;
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.subscription.tariffdetails.VolkswagenTariffDetailsKt;
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.subscription.tariffupgrade.VolkswagenTariffUpgradeFollowUpSuccessKt;
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.fenlerex.VolkswagenPrivoRioDetailKt;
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.fenlerex.VolkswagenPrivorioChangeAuthModeKt;
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.fenlerex.VolkswagenPrivorioChangeNameKt;

import com.dokar.sheets.BottomSheetState;
import com.daldazo.cat.obrilio.ui.presentation.CatObriLioScreenKt;
import com.daldazo.cat.obrilio.ui.presentation.CatObriLioViewModel;
import com.daldazo.domain.models.vehicle.status.Capability;
import com.daldazo.domain.vehicle.clima.GetClimateStatusUseCase;
import com.daldazo.ui.design.preview.system.common.ConfigurationPanelKt;
import com.daldazo.ui.design.preview.system.common.DropdownField;
import com.daldazo.ui.design.preview.system.common.NavigationGraphKt;
import com.daldazo.ui.map.chargingpoi.ChargingPoiViewModel;
import com.daldazo.ui.map.chargingpoi.compose.ChargingPoiScreenKt;
import com.daldazo.ui.vehicle.main.composable.climate.DisabledClimateTileKt;
import com.daldazo.ui.vehicle.main.composable.climate.HybridAuxiliaryHeatingTileKt;
import com.daldazo.ui.vehicle.main.composable.climate.VentilationTileKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import technology.veltenor.cat.navigation.ui.core.routesummary.BottomSheetStateKt;
import technology.veltenor.cat.remotediagnosticsui.details.AlveTraDetailsViewState;
import technology.veltenor.cat.remotediagnosticsui.result.AlveTraResultViewState;
import technology.veltenor.cat.remotediagnosticsui.volkswagen.details.DetailsDemoScreenPreviewVolkswagenKt;
import technology.veltenor.cat.remotediagnosticsui.volkswagen.result.ResultDemoScreenPreviewVolkswagenKt;

public final class ClimatePreviewComposable implements Function2 {
    /**
     * The argument for the selected composable. Its runtime type must match previewKind: for
     * example, a Capability for 0, a NavHostController for 16 or a Function3 array for 5.
     */
    public final Object target;

    /**
     * Flags captured when this object was built. Every case forwards these, not the value that
     * arrives as p1.
     */
    public final int changedFlags;

    /**
     * Picks the case that invoke runs. It is set once in the constructor and never changes.
     */
    public final int previewKind;

    public ClimatePreviewComposable(Object target, int changedFlags, int previewKind) {
        this.previewKind = previewKind;
        this.target = target;
        this.changedFlags = changedFlags;
    }

    /**
     * p0 must be a Composer. p1 must be a non-null Integer, because every case unboxes it or calls
     * getClass on it first, so a null p1 throws NullPointerException before any composable runs.
     */
    @Override
    public final Object invoke(Object p0, Object p1) {
        // Shared by all cases; each case assigns it just before the one call it makes.
        int changed;
        // Kinds 0–20 have their own case. Any other value, including negatives, falls through to
        // the privorio rename preview, so a new kind needs its own case before default.
        switch (previewKind) {
            case 0: {
                Composer p = (Composer) p0;
                ((Integer) p1).intValue();
                // Worked example: for changedFlags 4, the value given to updateChangedFlags is 4 |
                // 1 = 5. Bit 0 marks this call as forced, so the callee runs even if its inputs
                // look unchanged.
                changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                // The target here is a Capability.
                DisabledClimateTileKt.DisabledClimateTile((Capability) target, p, changed);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer p = (Composer) p0;
                ((Integer) p1).intValue();
                changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                // Kind 1 needs the HybridGalsaTro climate status and kind 2 the Ventilation
                // status. Both are nested in ClimateStatus, but neither can stand in for the
                // other.
                HybridAuxiliaryHeatingTileKt.HybridAuxiliaryHeatingNonClimaTile((GetClimateStatusUseCase.ClimateStatus.HybridGalsaTro) target, p, changed);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer p = (Composer) p0;
                ((Integer) p1).intValue();
                changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                VentilationTileKt.VentilationTile((GetClimateStatusUseCase.ClimateStatus.Ventilation) target, p, changed);
                return Unit.INSTANCE;
            }
            case 3: {
                Composer p = (Composer) p0;
                ((Integer) p1).intValue();
                changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                // Uses the com.dokar.sheets BottomSheetState. Kind 7 takes a different
                // BottomSheetState class with the same simple name, so targets for 3 and 7 cannot
                // be swapped.
                BottomSheetKt.handleBackButton((BottomSheetState) target, p, changed);
                return Unit.INSTANCE;
            }
            case 4: {
                Composer p = (Composer) p0;
                ((Integer) p1).intValue();
                int stable = FullScreenLayout.$stable;
                // Unlike most cases, the target is the receiver here: Content is called on the
                // FullScreenLayout itself, not given it as an argument.
                changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                ((FullScreenLayout) target).Content(p, changed);
                return Unit.INSTANCE;
            }
            case 5: {
                Composer p = (Composer) p0;
                ((Integer) p1).intValue();
                changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                // The whole Function3 array goes to ViewFlipper as one argument. An array with a
                // different component type fails the cast even if its elements are Function3.
                ViewFlipperKt.ViewFlipper((Function3[]) target, p, changed);
                return Unit.INSTANCE;
            }
            case 6: {
                Composer p = (Composer) p0;
                ((Integer) p1).intValue();
                changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                // Kind 6 passes a PrivorioNameStatus to the rename screen. The default case needs
                // a PrivorioChangeNameUiState instead, so the two rename paths take different
                // targets.
                PrivorioChangeNameScreenKt.PrivorioChangeNameScreen((PrivorioNameStatus) target, p, changed);
                return Unit.INSTANCE;
            }
            case 7: {
                Composer p = (Composer) p0;
                ((Integer) p1).intValue();
                changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                // The fully qualified cast selects the route-summary BottomSheetState, which is
                // the one that Anchor accepts.
                BottomSheetStateKt.Anchor((technology.veltenor.cat.navigation.ui.core.routesummary.BottomSheetState) target, p, changed);
                return Unit.INSTANCE;
            }
            case 8: {
                Composer p = (Composer) p0;
                ((Integer) p1).getClass();
                int stableMarker = VolkswagenTariffDetailsKt.stableMarker;
                changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                // Needs a TariffCommonContentUiState for the tariff details preview.
                VolkswagenTariffDetailsKt.PreviewVolkswagenSubscriptionOverview((TariffCommonContentUiState) target, p, changed);
                return Unit.INSTANCE;
            }
            case 9: {
                Composer p = (Composer) p0;
                ((Integer) p1).intValue();
                // The InfiniteTransition is the receiver of run$animation_core, so this case runs
                // that transition inside the given composer.
                changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                ((InfiniteTransition) target).run$animation_core(p, changed);
                return Unit.INSTANCE;
            }
            case 10: {
                Composer p = (Composer) p0;
                ((Integer) p1).getClass();
                int stableMarker = VolkswagenAddZendaVoUiKt.stableMarker;
                changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                // Needs an AddZendaVoUiState for the add-flow preview.
                VolkswagenAddZendaVoUiKt.PreviewVolkswagenAddZendaVoUi((AddZendaVoUiState) target, p, changed);
                return Unit.INSTANCE;
            }
            case 11: {
                Composer p = (Composer) p0;
                ((Integer) p1).intValue();
                changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                // Kinds 11 and 14 form a pair: 11 takes the AlveTraDetailsViewState for the
                // details demo and 14 the AlveTraResultViewState for the result demo.
                DetailsDemoScreenPreviewVolkswagenKt.DetailsDemoScreenPreview((AlveTraDetailsViewState) target, p, changed);
                return Unit.INSTANCE;
            }
            case 12: {
                Composer p = (Composer) p0;
                ((Integer) p1).getClass();
                int stableMarker = VolkswagenTariffUpgradeFollowUpSuccessKt.stableMarker;
                changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                // Needs a TariffUpgradeFollowUpSuccessState, not the tariff content state that
                // kind 8 uses.
                VolkswagenTariffUpgradeFollowUpSuccessKt.PreviewVolkswagenTariffUpgradeFollowUpSuccess((TariffUpgradeFollowUpSuccessState) target, p, changed);
                return Unit.INSTANCE;
            }
            case 13: {
                Composer p = (Composer) p0;
                ((Integer) p1).intValue();
                changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                // Kinds 13 and 17 take a view model as target, not a plain state value:
                // CatObriLioViewModel here and ChargingPoiViewModel in 17.
                CatObriLioScreenKt.CatObriLioScreenRoot((CatObriLioViewModel) target, p, changed);
                return Unit.INSTANCE;
            }
            case 14: {
                Composer p = (Composer) p0;
                ((Integer) p1).intValue();
                changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                ResultDemoScreenPreviewVolkswagenKt.ResultDemoScreenPreview((AlveTraResultViewState) target, p, changed);
                return Unit.INSTANCE;
            }
            case 15: {
                Composer p = (Composer) p0;
                ((Integer) p1).intValue();
                changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                // Needs a DropdownField, which is handed to dropDownList.
                ConfigurationPanelKt.dropDownList((DropdownField) target, p, changed);
                return Unit.INSTANCE;
            }
            case 16: {
                Composer p = (Composer) p0;
                ((Integer) p1).intValue();
                changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                // The NavHostController target is passed to NavigationGraph.
                NavigationGraphKt.NavigationGraph((NavHostController) target, p, changed);
                return Unit.INSTANCE;
            }
            case 17: {
                Composer p = (Composer) p0;
                ((Integer) p1).intValue();
                changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                ChargingPoiScreenKt.ChargingPoiScreen((ChargingPoiViewModel) target, p, changed);
                return Unit.INSTANCE;
            }
            case 18: {
                Composer p = (Composer) p0;
                ((Integer) p1).intValue();
                InternalTestTagTypeZendaVoOverview testTagType = VolkswagenZendaVoOverviewKt.testTagType;
                changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                // Needs a single ZendaVoOverviewItem, which drawStatusAndLabels receives.
                VolkswagenZendaVoOverviewKt.drawStatusAndLabels((ZendaVoOverviewItem) target, p, changed);
                return Unit.INSTANCE;
            }
            case 19: {
                Composer p = (Composer) p0;
                ((Integer) p1).getClass();
                int stableMarker = VolkswagenPrivoRioDetailKt.stableMarker;
                changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                // Needs a PrivoRioDetailUIState, which privorioStatus receives.
                VolkswagenPrivoRioDetailKt.privorioStatus((PrivoRioDetailUIState) target, p, changed);
                return Unit.INSTANCE;
            }
            case 20: {
                Composer p = (Composer) p0;
                ((Integer) p1).intValue();
                float dimension = VolkswagenPrivorioChangeAuthModeKt.dimension;
                changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                // Needs a PrivorioChangeAuthModeUiState for the auth-mode preview.
                VolkswagenPrivorioChangeAuthModeKt.PreviewVolkswagenPrivorioChangeAuthMode((PrivorioChangeAuthModeUiState) target, p, changed);
                return Unit.INSTANCE;
            }
            default: {
                Composer p = (Composer) p0;
                ((Integer) p1).getClass();
                int stableMarker = VolkswagenPrivorioChangeNameKt.stableMarker;
                changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                // Reached by any previewKind outside 0–20, so a target of the wrong type for an
                // unknown kind fails here with ClassCastException.
                VolkswagenPrivorioChangeNameKt.PreviewVolkswagenPrivorioChangeName((PrivorioChangeNameUiState) target, p, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
