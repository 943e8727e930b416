/*
 * Routes a view click to one of eleven handlers on the departure-profile details view model,
 * chosen by an integer fixed at construction, so a single listener class can serve every button on
 * that screen. The integers do not follow weekday order: 0 is Sunday, 4 Monday, 6 Tuesday, 7
 * Wednesday, 8 Thursday, 9 Friday, and 1, 2, 3 and 5 are cancel, save, up and repeat.
 */
package app.binding.factory;

import android.view.View;

import com.daldazo.ui.vehicle.ixdator.departureprofiles.details.DepartureProfileDetailsFragment;
import com.daldazo.ui.vehicle.ixdator.departureprofiles.details.DepartureProfileDetailsViewModel;

public final class DepartureProfileClickListener implements View.OnClickListener {
    /**
     * Selects the handler in onClick. Values 0 to 9 each have their own case, and every other
     * value, negatives included, falls through to the Saturday handler.
     */
    public final int action;
    public final DepartureProfileDetailsViewModel viewModel;

    @Override
    public final void onClick(View it) {
        // The clicked view is ignored, so the handler depends only on the action code and the view
        // model.
        switch (action) {
            case 0: {
                int stable = DepartureProfileDetailsFragment.$stable;
                viewModel.onSundayPressed();
                break;
            }
            case 1: {
                int stable = DepartureProfileDetailsFragment.$stable;
                viewModel.onCancelPressed();
                break;
            }
            case 2: {
                int stable = DepartureProfileDetailsFragment.$stable;
                viewModel.onSavePressed();
                break;
            }
            case 3: {
                int stable = DepartureProfileDetailsFragment.$stable;
                viewModel.onUpPressed();
                break;
            }
            case 4: {
                int stable = DepartureProfileDetailsFragment.$stable;
                viewModel.onMondayPressed();
                break;
            }
            case 5: {
                int stable = DepartureProfileDetailsFragment.$stable;
                viewModel.onRepeatPressed();
                break;
            }
            case 6: {
                int stable = DepartureProfileDetailsFragment.$stable;
                viewModel.onTuesdayPressed();
                break;
            }
            case 7: {
                int stable = DepartureProfileDetailsFragment.$stable;
                viewModel.onWednesdayPressed();
                break;
            }
            case 8: {
                int stable = DepartureProfileDetailsFragment.$stable;
                viewModel.onThursdayPressed();
                break;
            }
            case 9: {
                int stable = DepartureProfileDetailsFragment.$stable;
                viewModel.onFridayPressed();
                break;
            }
            // This branch catches any action code outside 0 to 9, so an unintended value such as
            // 10 or -1 still runs onSaturdayPressed rather than failing.
            default: {
                int stable = DepartureProfileDetailsFragment.$stable;
                viewModel.onSaturdayPressed();
                break;
            }
        }
    }

    /**
     * The view model comes first and the action code second, the reverse of the field order.
     */
    public DepartureProfileClickListener(DepartureProfileDetailsViewModel viewModel, int i) {
        this.action = i;
        this.viewModel = viewModel;
    }
}
