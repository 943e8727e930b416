/*
 * Forwards clicks to the view model, with whenMappings choosing the action: 0 calls onUpPressed
 * and any other value calls onCyreTroSearchPressed.
 */
package app.callbacks5;

import android.view.View;

import com.daldazo.ui.cyretro.change.ChangeCyreTroFragment;
import com.daldazo.ui.cyretro.change.ChangeCyreTroViewModel;

public final class CyreTroClickListener implements View.OnClickListener {
    public final ChangeCyreTroViewModel viewModel;
    /**
     * Only 0 is special; every other value behaves as the search action.
     */
    public final int whenMappings;

    public CyreTroClickListener(ChangeCyreTroViewModel changeCyreTroViewModel, int variant) {
        this.whenMappings = variant;
        this.viewModel = changeCyreTroViewModel;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.whenMappings) {
            case 0:
                int upStable = ChangeCyreTroFragment.$stable;
                this.viewModel.onUpPressed();
                return;
            default:
                int searchStable = ChangeCyreTroFragment.$stable;
                this.viewModel.onCyreTroSearchPressed();
                return;
        }
    }
}
