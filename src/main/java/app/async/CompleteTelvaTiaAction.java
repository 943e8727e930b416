/*
 * Wraps a CompleteTelvaTiaViewModel as a no-argument callback that forwards to one of two
 * view-model handlers, picked by the kind given at construction, and always returns Unit.
 */
package app.async;

import com.daldazo.ui.bottomnav.telvatia.CompleteTelvaTiaViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CompleteTelvaTiaAction implements Function0 {
    public final int kind;
    public final CompleteTelvaTiaViewModel viewModel;

    public CompleteTelvaTiaAction(CompleteTelvaTiaViewModel completeTelvaTiaViewModel, int kind) {
        this.kind = kind;
        this.viewModel = completeTelvaTiaViewModel;
    }

    public final Object invoke() {
        // Only kind 0 is special-cased and goes to onContinuePressed, so any other value,
        // including negatives, acts as the "maybe later" action.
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
