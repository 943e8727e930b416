/*
 * Wraps two climate-screen actions as no-argument Kotlin functions so a UI click slot can call the
 * view model. The constant mode picks the action, and each call returns Unit.
 */
package app.clima.actions;

import com.daldazo.ui.vehicle.clima.ClimaBottomSheetFragment;
import com.daldazo.ui.vehicle.clima.ClimaViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class IxteTecAction implements Function0 {
    /**
     * 0 calls onSettingsPressed; every other value calls onOutsideTemperatureInfoIconClicked.
     */
    public final int switching_field;
    public final ClimaViewModel model;

    public IxteTecAction(ClimaViewModel climaViewModel, int switchingField) {
        this.switching_field = switchingField;
        this.model = climaViewModel;
    }

    @Override
    public final Object invoke() {
        int mode = this.switching_field;
        ClimaViewModel climaViewModel = this.model;
        switch (mode) {
            case 0:
                ClimaBottomSheetFragment.Companion companion = ClimaBottomSheetFragment.Companion;
                climaViewModel.onSettingsPressed();
                return Unit.INSTANCE;
            default:
                ClimaBottomSheetFragment.Companion companion2 = ClimaBottomSheetFragment.Companion;
                climaViewModel.onOutsideTemperatureInfoIconClicked();
                return Unit.INSTANCE;
        }
    }
}
