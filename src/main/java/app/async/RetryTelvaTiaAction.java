/*
 * Wraps a RetryTelvaTiaViewModel as a no-argument callback that forwards to one of two view-model
 * handlers, picked by the kind given at construction, and always returns Unit.
 */
package app.async;

import com.daldazo.ui.bottomnav.telvatia.RetryTelvaTiaViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RetryTelvaTiaAction implements Function0 {
    public final int kind;
    public final RetryTelvaTiaViewModel viewModel;

    public RetryTelvaTiaAction(RetryTelvaTiaViewModel retryTelvaTiaViewModel, int kind) {
        this.kind = kind;
        this.viewModel = retryTelvaTiaViewModel;
    }

    public final Object invoke() {
        // Only kind 0 goes to onContinuePressed, so any nonzero value, negatives included,
        // triggers onMaybeLaterPressed.
        switch (this.kind) {
            case 0:
                this.viewModel.onContinuePressed();
                return Unit.INSTANCE;
            default:
                this.viewModel.onMaybeLaterPressed();
                return Unit.INSTANCE;
        }
    }
}
