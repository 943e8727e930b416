/*
 * Sends a button click on the auxiliary-heating timer editor to one view-model action chosen by
 * clickId. Each weekday, cancel, save, up and the single-day switch has its own id. One instance
 * is built per button, with the view model and an id fixed at construction.
 */
package app.vehicle.timer;

import android.view.View;

import com.daldazo.ui.vehicle.ixdator.galsatro.EditAuxiliaryHeatingTimerFragment;
import com.daldazo.ui.vehicle.ixdator.galsatro.EditAuxiliaryHeatingTimerViewModel;

public final class GalsaTroTimerClickListener implements View.OnClickListener {
    /**
     * The ids do not follow weekday order. 6 is Monday, 8 Tuesday, 9 Wednesday, the default
     * Thursday, 0 Friday, 1 Saturday and 2 Sunday. 3, 4, 5 and 7 are cancel, save, up and the
     * single-day switch.
     */
    public final int clickId;
    public final EditAuxiliaryHeatingTimerViewModel viewModel;

    public GalsaTroTimerClickListener(EditAuxiliaryHeatingTimerViewModel viewModel, int clickId) {
        this.clickId = clickId;
        this.viewModel = viewModel;
    }

    /**
     * The action depends only on clickId and never on the View that was clicked, so the same id
     * gives the same call from any view.
     */
    @Override
    public final void onClick(View it) {
        int clickId = this.clickId;
        EditAuxiliaryHeatingTimerViewModel viewModel = this.viewModel;
        switch (clickId) {
            case 0: {
                int stable = EditAuxiliaryHeatingTimerFragment.$stable;
                viewModel.onFridayPressed();
                return;
            }
            case 1: {
                int stable = EditAuxiliaryHeatingTimerFragment.$stable;
                viewModel.onSaturdayPressed();
                return;
            }
            case 2: {
                int stable = EditAuxiliaryHeatingTimerFragment.$stable;
                viewModel.onSundayPressed();
                return;
            }
            case 3: {
                int stable = EditAuxiliaryHeatingTimerFragment.$stable;
                viewModel.onCancelPressed();
                return;
            }
            case 4: {
                int stable = EditAuxiliaryHeatingTimerFragment.$stable;
                viewModel.onSavePressed();
                return;
            }
            case 5: {
                int stable = EditAuxiliaryHeatingTimerFragment.$stable;
                viewModel.onUpPressed();
                return;
            }
            case 6: {
                int stable = EditAuxiliaryHeatingTimerFragment.$stable;
                viewModel.onMondayPressed();
                return;
            }
            case 7: {
                int stable = EditAuxiliaryHeatingTimerFragment.$stable;
                viewModel.onSingleDaySwitchPressed();
                return;
            }
            case 8: {
                int stable = EditAuxiliaryHeatingTimerFragment.$stable;
                viewModel.onTuesdayPressed();
                return;
            }
            case 9: {
                int stable = EditAuxiliaryHeatingTimerFragment.$stable;
                viewModel.onWednesdayPressed();
                return;
            }
            // Any id outside 0–9, including 10 and negatives, calls onThursdayPressed. A new
            // button therefore needs its own case, or its clicks will toggle Thursday.
            default: {
                int stable = EditAuxiliaryHeatingTimerFragment.$stable;
                viewModel.onThursdayPressed();
                return;
            }
        }
    }
}
