/*
 * Exposes the two actions of the PelsaRia secure-operation screen as no-argument Kotlin functions
 * that call the view model and return Unit.
 */
package pelsaria;

import com.daldazo.ui.secureoperations.pelsaRia.PelsaRiaViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PelsaRiaCallback implements Function0 {
    /**
     * 0 confirms with biometrics; any other value calls onClosePressed, so only mode 0 starts
     * confirmation.
     */
    public final int switching_field;
    public final PelsaRiaViewModel model;

    public PelsaRiaCallback(PelsaRiaViewModel pelsaRiaViewModel, int switchingField) {
        this.switching_field = switchingField;
        this.model = pelsaRiaViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.switching_field) {
            case 0:
                this.model.onConfirmWithBiometricsPressed();
                return Unit.INSTANCE;
            default:
                this.model.onClosePressed();
                return Unit.INSTANCE;
        }
    }
}
