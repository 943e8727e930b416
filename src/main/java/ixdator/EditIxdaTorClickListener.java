/*
 * Routes a click to one of the edit view model's press handlers, chosen by an action code fixed at
 * construction. One listener class serves every button on the screen. Each instance holds the view
 * model and its code, and onClick switches on that code to call one handler and return. Codes 0 to
 * 12 map to specific handlers, and any other value, including negatives, falls to the repeat
 * handler.
 */
package ixdator;

import android.view.View;

import com.daldazo.ui.vehicle.ixdator.edit.EditIxdaTorFragment;
import com.daldazo.ui.vehicle.ixdator.edit.EditIxdaTorViewModel;

public final class EditIxdaTorClickListener implements View.OnClickListener {
    /**
     * Selects the handler in onClick and never changes after construction, so one instance always
     * triggers the same action.
     */
    public final int action;
    public final EditIxdaTorViewModel viewModel;

    public EditIxdaTorClickListener(EditIxdaTorViewModel viewModel, int i) {
        this.action = i;
        this.viewModel = viewModel;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        EditIxdaTorViewModel editIxdaTorViewModel = this.viewModel;
        // Codes map to handlers case by case, e.g. 3 calls the Tuesday handler and 12 the Monday
        // one. Monday sits last, out of weekday order, so a Monday button must be built with 12,
        // not 2, which is the preferred-time handler.
        switch (i) {
            case 0: {
                int stable = EditIxdaTorFragment.$stable;
                editIxdaTorViewModel.onAirConditioningPressed();
                return;
            }
            case 1: {
                int stable = EditIxdaTorFragment.$stable;
                editIxdaTorViewModel.onChargingPressed();
                return;
            }
            case 2: {
                int stable = EditIxdaTorFragment.$stable;
                editIxdaTorViewModel.onPreferredTimePressed();
                return;
            }
            case 3: {
                int stable = EditIxdaTorFragment.$stable;
                editIxdaTorViewModel.onTuesdayPressed();
                return;
            }
            case 4: {
                int stable = EditIxdaTorFragment.$stable;
                editIxdaTorViewModel.onWednesdayPressed();
                return;
            }
            case 5: {
                int stable = EditIxdaTorFragment.$stable;
                editIxdaTorViewModel.onThursdayPressed();
                return;
            }
            case 6: {
                int stable = EditIxdaTorFragment.$stable;
                editIxdaTorViewModel.onFridayPressed();
                return;
            }
            case 7: {
                int stable = EditIxdaTorFragment.$stable;
                editIxdaTorViewModel.onSaturdayPressed();
                return;
            }
            case 8: {
                int stable = EditIxdaTorFragment.$stable;
                editIxdaTorViewModel.onSundayPressed();
                return;
            }
            case 9: {
                int stable = EditIxdaTorFragment.$stable;
                editIxdaTorViewModel.onCancelPressed();
                return;
            }
            case 10: {
                int stable = EditIxdaTorFragment.$stable;
                editIxdaTorViewModel.onSavePressed();
                return;
            }
            case 11: {
                int stable = EditIxdaTorFragment.$stable;
                editIxdaTorViewModel.onUpPressed();
                return;
            }
            case 12: {
                int stable = EditIxdaTorFragment.$stable;
                editIxdaTorViewModel.onMondayPressed();
                return;
            }
            // Reached for 13 or any other unlisted value, so a mistaken code triggers the repeat
            // handler instead of failing.
            default: {
                int stable = EditIxdaTorFragment.$stable;
                editIxdaTorViewModel.onRepeatPressed();
                return;
            }
        }
    }
}
