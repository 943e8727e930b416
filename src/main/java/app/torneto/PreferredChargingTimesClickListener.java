/*
 * Routes a click to one of three handlers on PreferredChargingTimesViewModel, chosen by the action
 * code fixed at construction: 0 goes up, 1 saves, and any other value cancels. The listener holds
 * no state besides these two fields, so one view model can back several listeners, one per button.
 */
package app.torneto;

import android.view.View;

import com.daldazo.ui.vehicle.ixdator.charging.settings.preferredchargingtimes.PreferredChargingTimesFragment;
import com.daldazo.ui.vehicle.ixdator.charging.settings.preferredchargingtimes.PreferredChargingTimesViewModel;

public final class PreferredChargingTimesClickListener implements View.OnClickListener {
    public final int action;
    public final PreferredChargingTimesViewModel viewModel;

    public PreferredChargingTimesClickListener(PreferredChargingTimesViewModel viewModel, int action) {
        this.action = action;
        this.viewModel = viewModel;
    }

    @Override
    public final void onClick(View view) {
        PreferredChargingTimesViewModel viewModel = this.viewModel;
        // Any action outside 0 and 1 falls to the cancel handler, negative values and values such
        // as 2 alike.
        switch (this.action) {
            case 0:
                int i = PreferredChargingTimesFragment.$stable;
                viewModel.onUpPressed$lorvenia_app();
                break;
            case 1:
                int i2 = PreferredChargingTimesFragment.$stable;
                viewModel.onSavePressed$lorvenia_app();
                break;
            default:
                int i3 = PreferredChargingTimesFragment.$stable;
                viewModel.onCancelPressed$lorvenia_app();
                break;
        }
    }
}
