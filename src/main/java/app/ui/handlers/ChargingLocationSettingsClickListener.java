/*
 * Routes a view click to the charging-location settings view model. Action 0 calls onUpPressed and
 * any other value calls onSavePressed. The action is fixed at construction, so each listener
 * instance always makes the same call.
 */
package app.ui.handlers;

import android.view.View;

import com.daldazo.ui.vehicle.ixdator.charging.settings.ChargingLocationSettingsFragment;
import com.daldazo.ui.vehicle.ixdator.charging.settings.ChargingLocationSettingsViewModel;

public final class ChargingLocationSettingsClickListener implements View.OnClickListener {

    public final ChargingLocationSettingsViewModel viewModel;

    public ChargingLocationSettingsClickListener(ChargingLocationSettingsViewModel chargingLocationSettingsViewModel, int i10) {
        this.action = i10;
        this.viewModel = chargingLocationSettingsViewModel;
    }

    public final int action;

    @Override
    public final void onClick(View view) {
        // Every value other than 0 falls through to save, not only 1.
        switch (this.action) {
            case 0:
                int i10 = ChargingLocationSettingsFragment.$stable;
                this.viewModel.onUpPressed();
                break;
            default:
                int i11 = ChargingLocationSettingsFragment.$stable;
                this.viewModel.onSavePressed();
                break;
        }
    }
}
