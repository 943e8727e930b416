/*
 * Dispatches a click to the screen's view model, choosing the handler by an action code stored at
 * construction: 0 goes to up, 1 to cancel, and any other value to save.
 */
package seldelia;

import android.view.View;

import com.daldazo.ui.vehicle.seldelia.SeldeLiaFragment;
import com.daldazo.ui.vehicle.seldelia.SeldeLiaViewModel;

public final class SeldeLiaClickListener implements View.OnClickListener {
    /**
     * Fixed per instance, so each button needs its own listener carrying its own code.
     */
    public final int action;
    public final SeldeLiaViewModel viewModel;

    public SeldeLiaClickListener(SeldeLiaViewModel seldeLiaViewModel, int i) {
        this.action = i;
        this.viewModel = seldeLiaViewModel;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        SeldeLiaViewModel seldeLiaViewModel = this.viewModel;
        switch (i) {
            case 0: {
                int stable = SeldeLiaFragment.$stable;
                seldeLiaViewModel.onUpPressed();
                return;
            }
            case 1: {
                int stable = SeldeLiaFragment.$stable;
                seldeLiaViewModel.onCancelPressed();
                return;
            }
            // Catches 2 and every unlisted code, so a mistaken value saves instead of failing.
            default: {
                int stable = SeldeLiaFragment.$stable;
                seldeLiaViewModel.onSavePressed();
                return;
            }
        }
    }
}
