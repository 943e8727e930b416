/*
 * Turns clicks in the climate bottom sheet into view-model calls. The mode number fixed at
 * construction decides whether the click changes the climate mode or goes up.
 */
package app.clima.actions;

import android.view.View;

import com.daldazo.ui.vehicle.clima.ClimaBottomSheetFragment;
import com.daldazo.ui.vehicle.clima.ClimaViewModel;

public final class ClimaClickListener implements View.OnClickListener {
    /**
     * 0 calls onModeChangePressed. Every other value, not only 1, calls onUpPressed, so an
     * unexpected mode still ends in navigation up rather than doing nothing.
     */
    public final int switching_field;
    public final ClimaViewModel model;

    public ClimaClickListener(ClimaViewModel climaViewModel, int switchingField) {
        this.switching_field = switchingField;
        this.model = climaViewModel;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.switching_field;
        ClimaViewModel climaViewModel = this.model;
        switch (mode) {
            case 0:
                ClimaBottomSheetFragment.Companion companion = ClimaBottomSheetFragment.Companion;
                climaViewModel.onModeChangePressed();
                return;
            default:
                ClimaBottomSheetFragment.Companion companion2 = ClimaBottomSheetFragment.Companion;
                climaViewModel.onUpPressed();
                return;
        }
    }
}
