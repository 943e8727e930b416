/*
 * Sends one preset value to an event handler when called with no arguments, in the shape of
 * Kotlin's () -> Unit. The handler and an integer kind are fixed at construction. Invoke switches
 * on kind, calls the handler exactly once with the matching value, then returns Unit. The values
 * come from unrelated types: singleton UI events of several screens, two SwitchSliderState
 * constants, an AppUpdatesMenuItem, the boxed integers 0 and 1, and onboarding2 OnNext events that
 * are created anew on each call.
 */
package app.charging.history;

import veltenor.charging.evrovex.kitten.charginghistory.presentation.home.detail.HomeChargingHistoryDetailUiEvent;
import veltenor.charging.evrovex.kitten.charginghistory.presentation.home.exportpdf.HomeChargingHistoryExportPDFUiEvent;
import veltenor.charging.evrovex.kitten.charginghistory.presentation.home.overview.HomeChargingHistoryUiEvent;
import veltenor.charging.evrovex.kitten.charginghistory.presentation.pub.overview.PublicChargingHistoryUiEvent;
import veltenor.charging.evrovex.kitten.fenlerex.presentation.firmware.PrivorioFirmwareUiEvent;
import veltenor.charging.evrovex.kitten.fenlerex.presentation.location.BraveVexUiEvent;
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding.PrideTiaUiEvent;
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding.pairingoptions.PrivorioPairingOptionsUiEvent;
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding.selection.PrivorioSelectionUiEvent;
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding.success.PrivorioSuccessUiEvent;
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.OnboardingStep;

import com.daldazo.ui.map.filters.SwitchSliderState;
import com.daldazo.ui.profile.settings.appupdates.AppUpdatesMenuItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/* Sends a fixed event, picked by kind, to the given event handler. */
public final class UiEventDispatcher implements Function0 {
    /**
     * Kinds 0 to 28 each pick a value below; any other number, negative included, gets the default
     * branch.
     */
    public final int kind;
    /**
     * Untyped handler: it receives whatever type the kind produces, so it must accept that type. A
     * null handler throws NullPointerException on the first invoke.
     */
    public final Function1 onEvent;

    /**
     * The handler comes first and the kind second, the reverse of the field declarations.
     */
    public UiEventDispatcher(Function1 onEvent, int kind) {
        this.kind = kind;
        this.onEvent = onEvent;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int kind = this.kind;
        Function1 onEvent = this.onEvent;
        // Kinds 5 and 6 send the same HomeChargingHistoryUiEvent.OnRetryClick, so either number
        // gives identical behavior.
        switch (kind) {
            case 0:
                onEvent.invoke(HomeChargingHistoryDetailUiEvent.OnRetryClick.INSTANCE);
                break;
            case 1:
                onEvent.invoke(HomeChargingHistoryExportPDFUiEvent.OnRetryClick.INSTANCE);
                break;
            case 2:
                onEvent.invoke(HomeChargingHistoryExportPDFUiEvent.OnExportPDFClick.INSTANCE);
                break;
            case 3:
                onEvent.invoke(HomeChargingHistoryExportPDFUiEvent.OnDateNotSelected.INSTANCE);
                break;
            case 4:
                onEvent.invoke(HomeChargingHistoryUiEvent.OnDateNotSelected.INSTANCE);
                break;
            case 5:
                onEvent.invoke(HomeChargingHistoryUiEvent.OnRetryClick.INSTANCE);
                break;
            case 6:
                onEvent.invoke(HomeChargingHistoryUiEvent.OnRetryClick.INSTANCE);
                break;
            case 7:
                onEvent.invoke(HomeChargingHistoryUiEvent.OnFilterClear.INSTANCE);
                break;
            case 8:
                // Kind 8 passes a menu item object rather than an event type.
                onEvent.invoke(AppUpdatesMenuItem.DownloadNewVersion.INSTANCE);
                break;
            case 9:
                onEvent.invoke(PrivorioFirmwareUiEvent.RetryClick.INSTANCE);
                break;
            case 10:
                onEvent.invoke(PrivorioFirmwareUiEvent.StartUpdateClick.INSTANCE);
                break;
            case 11:
                // Kinds 11 and 12 pass SwitchSliderState constants directly, CPoi for 11 and
                // GasStations for 12.
                onEvent.invoke(SwitchSliderState.CPoi);
                break;
            case 12:
                onEvent.invoke(SwitchSliderState.GasStations);
                break;
            case 13:
                onEvent.invoke(BraveVexUiEvent.OnSaveButtonClick.INSTANCE);
                break;
            case 14:
                onEvent.invoke(PublicChargingHistoryUiEvent.OnRetryClick.INSTANCE);
                break;
            case 15:
                onEvent.invoke(PrideTiaUiEvent.OnClose.INSTANCE);
                break;
            case 16:
                // Kinds 16 and 17 choose between the two pairing options, manual and scanner.
                onEvent.invoke(PrivorioPairingOptionsUiEvent.OnManualPairSelection.INSTANCE);
                break;
            case 17:
                onEvent.invoke(PrivorioPairingOptionsUiEvent.OnScannerPairSelection.INSTANCE);
                break;
            case 18:
                onEvent.invoke(PrivorioSelectionUiEvent.OnRetry.INSTANCE);
                break;
            case 19:
                onEvent.invoke(PrivorioSuccessUiEvent.OnUsePrivorio.INSTANCE);
                break;
            case 20:
                // Kinds 20 and 21 autobox to Integer 0 and 1, so the handler sees an Integer, not
                // an event object.
                onEvent.invoke(0);
                break;
            case 21:
                onEvent.invoke(1);
                break;
            // From here on the fully qualified onboarding2 event type is used. It is a different
            // class from the imported PrideTiaUiEvent that kind 15 sends.
            case 22:
                onEvent.invoke(veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.PrideTiaUiEvent.OnFinish.INSTANCE);
                break;
            case 23:
                // A fresh OnNext is built on each call, wrapping the target OnboardingStep. Kinds
                // 23, 24 and 26 wrap singleton steps.
                onEvent.invoke(new veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.PrideTiaUiEvent.OnNext(OnboardingStep.Name.INSTANCE));
                break;
            case 24:
                onEvent.invoke(new veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.PrideTiaUiEvent.OnNext(OnboardingStep.Authentication.INSTANCE));
                break;
            case 25:
                onEvent.invoke(veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.PrideTiaUiEvent.OnBack.INSTANCE);
                break;
            case 26:
                onEvent.invoke(new veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.PrideTiaUiEvent.OnNext(OnboardingStep.AddZendaVo.INSTANCE));
                break;
            case 27:
                // Pairing step with its default setting
                onEvent.invoke(new veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.PrideTiaUiEvent.OnNext(new OnboardingStep.Pairing()));
                break;
            case 28:
                // This is the same Pairing step as kind 27, but built with the explicit argument
                // true.
                onEvent.invoke(new veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.PrideTiaUiEvent.OnNext(new OnboardingStep.Pairing(true)));
                break;
            default:
                // Unknown kinds send OnFinish, the same value as kind 22; for example, kind 29 or
                // -1 ends here.
                onEvent.invoke(veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.PrideTiaUiEvent.OnFinish.INSTANCE);
                break;
        }
        // Function0 must return an Object, so Unit.INSTANCE stands for the Kotlin Unit result.
        return Unit.INSTANCE;
    }
}
