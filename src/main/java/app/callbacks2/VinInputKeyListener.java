/*
 * Submits the VIN input when Enter is pressed on the field, handing the submit to the view model.
 */
package app.callbacks2;

import android.view.KeyEvent;
import android.view.View;

import com.daldazo.ui.vehicle.newvehicle.VinInputViewModel;

public final class VinInputKeyListener implements View.OnKeyListener {
    public final VinInputViewModel model;

    public VinInputKeyListener(VinInputViewModel vinInputViewModel) {
        this.model = vinInputViewModel;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        if (keyCode == KeyEvent.KEYCODE_ENTER && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
            this.model.onInputSubmit();
            return true;
        }
        // Only the ACTION_DOWN of Enter is consumed; its ACTION_UP and all other keys return false
        // so the view's default handling still sees them.
        return false;
    }
}
