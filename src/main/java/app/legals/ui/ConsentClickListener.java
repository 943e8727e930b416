/*
 * Routes clicks on consent-screen views to the ConsentViewModel. One class serves two buttons, and
 * the kind given at construction decides the action: 0 triggers the continue action, and any other
 * value opens the locale list.
 */
package app.legals.ui;

import android.view.View;

import com.daldazo.ui.legals.consents.ConsentFragment;
import com.daldazo.ui.legals.consents.ConsentViewModel;

public final class ConsentClickListener implements View.OnClickListener {
    public final int kind;
    public final ConsentViewModel viewModel;

    public ConsentClickListener(ConsentViewModel model, int i) {
        kind = i;
        viewModel = model;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        ConsentViewModel viewModel = this.viewModel;
        switch (kind) {
            case 0: {
                int stable = ConsentFragment.$stable;
                viewModel.onContinuePressed();
                return;
            }
            default: {
                int stable = ConsentFragment.$stable;
                viewModel.onOpenLocaleList();
                return;
            }
        }
    }
}
