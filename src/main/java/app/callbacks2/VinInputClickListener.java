/*
 * Routes clicks on the VIN entry screen to its view model. A mode number fixed at construction
 * picks the action, so one class serves three buttons. Every branch first hides the soft keyboard
 * through the fragment and only then calls the view model.
 */
package app.callbacks2;

import android.view.View;

import com.daldazo.lib.ui.utils.extensions.FragmentExtensionsKt;
import com.daldazo.ui.vehicle.newvehicle.VinInputFragment;
import com.daldazo.ui.vehicle.newvehicle.VinInputViewModel;

public final class VinInputClickListener implements View.OnClickListener {
    /**
     * Mode 0 calls onUpPressed, 1 calls onVinScannerClicked, and any other value, not just 2,
     * calls onInputSubmit.
     */
    public final int switching_field;
    public final VinInputFragment fragment;
    public final VinInputViewModel model;

    public VinInputClickListener(int switchingField, VinInputFragment vinInputFragment, VinInputViewModel vinInputViewModel) {
        this.switching_field = switchingField;
        this.fragment = vinInputFragment;
        this.model = vinInputViewModel;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.switching_field;
        VinInputFragment vinInputFragment = this.fragment;
        VinInputViewModel vinInputViewModel = this.model;
        switch (mode) {
            case 0:
                FragmentExtensionsKt.hideKeyboard(vinInputFragment);
                vinInputViewModel.onUpPressed();
                return;
            case 1:
                FragmentExtensionsKt.hideKeyboard(vinInputFragment);
                vinInputViewModel.onVinScannerClicked();
                return;
            default:
                FragmentExtensionsKt.hideKeyboard(vinInputFragment);
                vinInputViewModel.onInputSubmit();
        }
    }
}
