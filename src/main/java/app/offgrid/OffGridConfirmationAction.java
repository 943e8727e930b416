/*
 * Turns an OffGridConfirmationViewModel into a no-argument callback whose id, fixed at
 * construction, decides whether invoking it calls onActivate or onCancel; either way it returns
 * Unit.
 */
package app.offgrid;

import com.daldazo.ui.vehicle.clima.offgrid.OffGridConfirmationViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Lambda that runs the off-grid confirmation's activate or cancel action.
 */
public final class OffGridConfirmationAction implements Function0 {
    /**
     * Only 0 selects onActivate; every other value, negative ones included, selects onCancel.
     */
    public final int actionId;
    public final OffGridConfirmationViewModel viewModel;

    /**
     * The constructor takes the view model first and the id second, the reverse of the field
     * order.
     */
    public OffGridConfirmationAction(OffGridConfirmationViewModel offGridConfirmationViewModel, int i) {
        this.actionId = i;
        this.viewModel = offGridConfirmationViewModel;
    }

    @Override
    public final Object invoke() {
        int i = this.actionId;
        OffGridConfirmationViewModel offGridConfirmationViewModel = this.viewModel;
        switch (i) {
            case 0:
                offGridConfirmationViewModel.onActivate();
                return Unit.INSTANCE;
            default:
                offGridConfirmationViewModel.onCancel();
                return Unit.INSTANCE;
        }
    }
}
