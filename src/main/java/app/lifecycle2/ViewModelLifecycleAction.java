/*
 * Wraps a stateful view model in a no-argument callback. When invoked, it calls the view model's
 * onActive or onInactive hook, chosen by a kind fixed at construction, and returns Unit.
 */
package app.lifecycle2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import technology.veltenor.cat.mvvm.presentation.StatefulViewModel;

public final class ViewModelLifecycleAction implements Function0 {
    // 0 activates the view model, anything else deactivates it
    public final int kind;
    public final StatefulViewModel viewModel;

    public ViewModelLifecycleAction(StatefulViewModel statefulViewModel, int kind) {
        this.kind = kind;
        this.viewModel = statefulViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.viewModel.onActive();
                return Unit.INSTANCE;
            // Any kind other than 0, including negative values, takes this deactivating path.
            default:
                this.viewModel.onInactive();
                return Unit.INSTANCE;
        }
    }
}
