/*
 * Replays one of six wizard screens of the stored UI object so Compose can run it as a Function2
 * of composer and flags. Each screen takes the action callback, the composer and a changed mask.
 * The kind field is fixed at construction and picks the screen on every invoke. The incoming flags
 * argument is cast to Integer and unboxed, but its value is not used.
 */
package volkswagen.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import veltenor.charging.evrovex.sdk.volkswagen.internal.VolkswagenUi;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Composable lambda objects
public final class KolaWizardScreenContent implements Function2 {
    public final VolkswagenUi ui;
    public final Function1 onAction;
    public final int changedFlags;

    @Override
    public final Object invoke(Object $composer, Object flagsRaw) {
        Composer composer = (Composer) $composer;
        ((Integer) flagsRaw).intValue();
        
        Function1 action = this.onAction;
        VolkswagenUi sdkui = this.ui;
        // Bit 0 is ORed into the stored mask before updateChangedFlags, so a stored 6 becomes 7.
        // The value is computed once and shared by every branch.
        int flags = this.changedFlags | 1;
        
        switch (kind) {
            case 0: sdkui.SolarSystemOnboardingFinishedScreen(action, composer, RecomposeScopeImplKt.updateChangedFlags(flags)); return Unit.INSTANCE;
            case 1: sdkui.KolaWizardIntermediateSeasonSuccessUi(action, composer, RecomposeScopeImplKt.updateChangedFlags(flags)); return Unit.INSTANCE;
            case 2: sdkui.SolarSystemInformationUi(action, composer, RecomposeScopeImplKt.updateChangedFlags(flags)); return Unit.INSTANCE;
            case 3: sdkui.KolaWizardRateOptionsUi(action, composer, RecomposeScopeImplKt.updateChangedFlags(flags)); return Unit.INSTANCE;
            case 4: sdkui.KolaWizardOnboardingUi(action, composer, RecomposeScopeImplKt.updateChangedFlags(flags)); return Unit.INSTANCE;
            // Kinds 0 to 4 map to fixed screens. Kind 5 and any other value, including negative
            // ones, show KolaWizardSeasonSelectionUi.
            default: sdkui.KolaWizardSeasonSelectionUi(action, composer, RecomposeScopeImplKt.updateChangedFlags(flags)); return Unit.INSTANCE;
        }
    }

    /**
     * Selects the screen and is set once in the constructor.
     */
    public final int kind;

    public KolaWizardScreenContent(VolkswagenUi ui, Function1 onAction, int changedFlags, int kind) {
        this.kind = kind;
        this.ui = ui;
        this.onAction = onAction;
        this.changedFlags = changedFlags;
    }
}
