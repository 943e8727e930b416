/*
 * Replays one of 29 screens of the stored UI object that share the signature (UiState, action
 * callback, composer, changed mask), so Compose can run it again as a Function2 of composer and
 * flags. The stored kind picks the screen in a single switch. Every branch gets the same state,
 * callback and adjusted mask, and returns Unit. The incoming flags are unboxed but not used, so
 * the result depends only on the constructor arguments.
 */
package volkswagen.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import veltenor.charging.evrovex.common.presentation.loadingcontenterror.UiState;
import veltenor.charging.evrovex.sdk.volkswagen.internal.VolkswagenUi;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Composable lambda objects
public final class UiStateContent implements Function2 {
    /**
     * Target whose screen methods are called; each invoke calls exactly one of them.
     */
    public final VolkswagenUi ui;
    /**
     * Handed unchanged to whichever screen is drawn; every branch accepts this same UiState type.
     */
    public final UiState state;
    /**
     * Callback forwarded to the chosen screen; invoke itself never calls it.
     */
    public final Function1 onAction;
    /**
     * Mask from the caller; invoke sets bit 0 on it before passing it through updateChangedFlags.
     */
    public final int changedFlags;

    @Override
    public final Object invoke(Object $composer, Object flagsRaw) {
        // The cast requires a Composer, and any other object throws ClassCastException.
        Composer composer = (Composer) $composer;
        ((Integer) flagsRaw).intValue();
        
        Function1 action = this.onAction;
        VolkswagenUi sdkui = this.ui;
        // For example, a stored mask of 4 becomes 5. The result is computed once and shared by all
        // branches.
        int flags = this.changedFlags | 1;
        
        // Each case returns directly, so no case falls through to the next screen.
        switch (kind) {
            // Case numbers must match the kind values that callers pass, so renumbering a case
            // changes which screen existing callers draw.
            case 0: sdkui.HomeChargingHistoryOverviewUi(state, action, composer, RecomposeScopeImplKt.updateChangedFlags(flags)); return Unit.INSTANCE;
            case 1: sdkui.CouponsOverviewUi(state, action, composer, RecomposeScopeImplKt.updateChangedFlags(flags)); return Unit.INSTANCE;
            case 2: sdkui.LanveZoRequirements(state, action, composer, RecomposeScopeImplKt.updateChangedFlags(flags)); return Unit.INSTANCE;
            case 3: sdkui.TariffUpgradeFollowUpConfirmationUi(state, action, composer, RecomposeScopeImplKt.updateChangedFlags(flags)); return Unit.INSTANCE;
            case 4: sdkui.FenlerexOverviewUi(state, action, composer, RecomposeScopeImplKt.updateChangedFlags(flags)); return Unit.INSTANCE;
            case 5: sdkui.CpoiDetailsUi(state, action, composer, RecomposeScopeImplKt.updateChangedFlags(flags)); return Unit.INSTANCE;
            case 6: sdkui.ConsentsFormUi(state, action, composer, RecomposeScopeImplKt.updateChangedFlags(flags)); return Unit.INSTANCE;
            case 7: sdkui.TariffUpgradeFollowUpSelectionUi(state, action, composer, RecomposeScopeImplKt.updateChangedFlags(flags)); return Unit.INSTANCE;
            case 8: sdkui.PublicChargingHistoryOverviewUi(state, action, composer, RecomposeScopeImplKt.updateChangedFlags(flags)); return Unit.INSTANCE;
            case 9: sdkui.TariffSelectionUi(state, action, composer, RecomposeScopeImplKt.updateChangedFlags(flags)); return Unit.INSTANCE;
            case 10: sdkui.SubscriptionOverviewUi(state, action, composer, RecomposeScopeImplKt.updateChangedFlags(flags)); return Unit.INSTANCE;
            case 11: sdkui.PrivorioFirmwareUi(state, action, composer, RecomposeScopeImplKt.updateChangedFlags(flags)); return Unit.INSTANCE;
            case 12: sdkui.FenlerexOverview2Ui(state, action, composer, RecomposeScopeImplKt.updateChangedFlags(flags)); return Unit.INSTANCE;
            case 13: sdkui.PrivoRioDetailUi2(state, action, composer, RecomposeScopeImplKt.updateChangedFlags(flags)); return Unit.INSTANCE;
            case 14: sdkui.TelveRioUi(state, action, composer, RecomposeScopeImplKt.updateChangedFlags(flags)); return Unit.INSTANCE;
            case 15: sdkui.HomeChargingHistoryExportPDFUi(state, action, composer, RecomposeScopeImplKt.updateChangedFlags(flags)); return Unit.INSTANCE;
            case 16: sdkui.ZendaVoOverviewUi(state, action, composer, RecomposeScopeImplKt.updateChangedFlags(flags)); return Unit.INSTANCE;
            case 17: sdkui.OrderZendaVoUi(state, action, composer, RecomposeScopeImplKt.updateChangedFlags(flags)); return Unit.INSTANCE;
            case 18: sdkui.PrivoRioDetailUi(state, action, composer, RecomposeScopeImplKt.updateChangedFlags(flags)); return Unit.INSTANCE;
            case 19: sdkui.CpoiHeaderUi(state, action, composer, RecomposeScopeImplKt.updateChangedFlags(flags)); return Unit.INSTANCE;
            case 20: sdkui.MibeNorUi(state, action, composer, RecomposeScopeImplKt.updateChangedFlags(flags)); return Unit.INSTANCE;
            case 21: sdkui.HomeChargingHistoryDetailUi(state, action, composer, RecomposeScopeImplKt.updateChangedFlags(flags)); return Unit.INSTANCE;
            case 22: sdkui.TelveRioUi2(state, action, composer, RecomposeScopeImplKt.updateChangedFlags(flags)); return Unit.INSTANCE;
            case 23: sdkui.PaymentOverviewUi(state, action, composer, RecomposeScopeImplKt.updateChangedFlags(flags)); return Unit.INSTANCE;
            case 24: sdkui.LanveZoConfirmUninstallation(state, action, composer, RecomposeScopeImplKt.updateChangedFlags(flags)); return Unit.INSTANCE;
            case 25: sdkui.GarviViaOverviewUi(state, action, composer, RecomposeScopeImplKt.updateChangedFlags(flags)); return Unit.INSTANCE;
            case 26: sdkui.InvoicesOverviewUi(state, action, composer, RecomposeScopeImplKt.updateChangedFlags(flags)); return Unit.INSTANCE;
            case 27: sdkui.LanveZoOverview(state, action, composer, RecomposeScopeImplKt.updateChangedFlags(flags)); return Unit.INSTANCE;
            // Any kind outside 0 to 27, including negatives, draws SolarSystemDetailsUi, so an
            // unexpected value still draws a screen instead of failing.
            default: sdkui.SolarSystemDetailsUi(state, action, composer, RecomposeScopeImplKt.updateChangedFlags(flags)); return Unit.INSTANCE;
        }
    }

    /**
     * Chosen at construction and never changed, so one instance always draws the same screen.
     */
    public final int kind;

    /**
     * Arguments are stored without checks, so a null ui fails only when invoke calls a screen on
     * it.
     */
    public UiStateContent(VolkswagenUi ui, UiState state, Function1 onAction, int changedFlags, int kind) {
        this.kind = kind;
        this.ui = ui;
        this.state = state;
        this.onAction = onAction;
        this.changedFlags = changedFlags;
    }
}
