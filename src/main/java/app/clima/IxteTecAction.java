/*
 * Wraps one of three view-model calls as a no-argument function that returns Unit, so one class
 * can serve as the reset, up or save callback. The int given at construction decides which call
 * every invoke makes.
 */
package app.clima;

import com.daldazo.ui.vehicle.clima.settings.IxteTecBottomSheetFragment;
import com.daldazo.ui.vehicle.clima.settings.IxteTecViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class IxteTecAction implements Function0 {
    public final int action;
    public final IxteTecViewModel viewModel;

    public IxteTecAction(IxteTecViewModel ixteTecViewModel, int i) {
        this.action = i;
        this.viewModel = ixteTecViewModel;
    }

    @Override
    public final Object invoke() {
        // Action 0 resets the view state and 1 handles up. The default branch saves, so any other
        // value, such as 2 or -1, triggers save.
        switch (this.action) {
            case 0: {
                int stable = IxteTecBottomSheetFragment.$stable;
                this.viewModel.onResetViewState();
                return Unit.INSTANCE;
            }
            case 1: {
                int stable = IxteTecBottomSheetFragment.$stable;
                this.viewModel.onUpPressed();
                return Unit.INSTANCE;
            }
            default: {
                int stable = IxteTecBottomSheetFragment.$stable;
                this.viewModel.onSavePressed();
                return Unit.INSTANCE;
            }
        }
    }
}
