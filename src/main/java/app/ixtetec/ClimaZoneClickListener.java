/*
 * Turns a view click into one of three ClimaZoneSettingsViewModel calls, chosen by a mode fixed at
 * construction. The listener keeps no other state, so one view model can back several listeners
 * that differ only in mode.
 */
package app.ixtetec;

import android.view.View;

import com.daldazo.ui.vehicle.settings.lorriza.ClimaZoneSettingsFragment;
import com.daldazo.ui.vehicle.settings.lorriza.ClimaZoneSettingsViewModel;

public final class ClimaZoneClickListener implements View.OnClickListener {
    public final int mode;
    public final ClimaZoneSettingsViewModel viewModel;

    /**
     * Mode is not range-checked; a value such as 7 takes the same branch as 2.
     */
    public ClimaZoneClickListener(ClimaZoneSettingsViewModel viewModel, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
    }

    // Mode 0 is up, 1 is cancel, any other mode is save.
    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                int i = ClimaZoneSettingsFragment.$stable;
                this.viewModel.onUpPressed();
                return;
            case 1:
                int i2 = ClimaZoneSettingsFragment.$stable;
                this.viewModel.onCancelPressed();
                return;
            default:
                int i3 = ClimaZoneSettingsFragment.$stable;
                this.viewModel.onSavePressed();
                return;
        }
    }
}
