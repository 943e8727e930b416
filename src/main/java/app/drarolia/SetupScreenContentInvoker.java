/*
 * Re-renders one of three setup composables with callbacks and changed flags captured at
 * construction. It matches the Function2 shape Compose uses to restart a composable with a
 * Composer and a flag value. The variant picks the screen, and onAction and onValueChange pass
 * through unchanged.
 */
package app.drarolia;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import veltenor.charging.evrovex.kitten.kola.presentation.wizard.common.currency.KolaWizardSetupCurrencyScreenKt;
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.multiplefixedrate.monthselection.MonthsSelectionScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import technology.veltenor.cat.carkeykitui.keysetup.SetupKeyScreenKt;

public final class SetupScreenContentInvoker implements Function2 {
    public final int changed;
    public final Function0 onAction;
    /**
     * Both callbacks go to whichever screen runs, in the same order: the Function0 first, then the
     * Function1.
     */
    public final Function1 onValueChange;
    // Selects which screen this instance renders.
    public final int variant;

    public SetupScreenContentInvoker(Function0 onAction, Function1 onValueChange, int changed, int variant) {
        this.variant = variant;
        this.onAction = onAction;
        this.onValueChange = onValueChange;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Function0 onAction = this.onAction;
        Function1 onValueChange = this.onValueChange;
        int changedFlags = this.changed;
        Composer composer = (Composer) composerArg;
        ((Integer) flagsArg).intValue();
        // The captured flags drive the call, not the incoming flag argument. Bit 0 is set before
        // updateChangedFlags adjusts them, so a captured value of 4 goes in as 5.
        int changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        switch (this.variant) {
            case 0:
                String logTag = SetupKeyScreenKt.logTag;
                SetupKeyScreenKt.startPairingWithBluetoothPermissionsCheck(onAction, onValueChange, composer, changed);
                return Unit.INSTANCE;
            case 1:
                KolaWizardSetupCurrencyScreenKt.KolaWizardSetupCurrencyScreen(onAction, onValueChange, composer, changed);
                return Unit.INSTANCE;
            // Any variant other than 0 or 1, such as 2 or -1, renders the months selection screen.
            default:
                MonthsSelectionScreenKt.MonthsSelectionScreen(onAction, onValueChange, composer, changed);
                return Unit.INSTANCE;
        }
    }
}
