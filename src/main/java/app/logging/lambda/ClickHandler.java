/*
 * A click listener that, on each click, casts the stored target to the type its kind requires and
 * performs one action. It finishes an activity, sends an up press to a view model, invokes a
 * method reference, or dismisses a fragment's snackbar.
 */
package app.logging.lambda;

import android.app.Activity;
import android.view.View;

import app.callbacks9.ViewModelMethodReference;

import com.daldazo.lib.trees.LumberjackActivity;
import com.daldazo.lib.ui.fragment.ViewFragment;
import com.daldazo.ui.cyretro.search.CyreTroSearchViewModel;
import com.daldazo.ui.vehicle.ixdator.charging.settings.ChargingLocationSettingsFragment;
import com.daldazo.ui.vehicle.ixdator.charging.settings.preferredchargingtimes.PreferredChargingTimesFragment;

/**
 * The target must match the kind: 0 a LumberjackActivity, 1 a CyreTroSearchViewModel, 2 a
 * ViewModelMethodReference, 3 a ChargingLocationSettingsFragment, and any other value a
 * PreferredChargingTimesFragment.
 */
public final class ClickHandler implements View.OnClickListener {
    public final int kind;
    public final Object target;

    /**
     * The constructor takes the target before the kind, the reverse of the field order. The target
     * is only cast inside onClick, so a mismatched pair is accepted here and fails with
     * ClassCastException on the first click.
     */
    public ClickHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                Activity lumberjackActivity = (LumberjackActivity) this.target;
                int activityStable = LumberjackActivity.$stable;
                // Calling finish closes the logging activity, so this listener works as a back or
                // close button.
                lumberjackActivity.finish();
                return;
            case 1:
                CyreTroSearchViewModel cyreTroSearchViewModel = (CyreTroSearchViewModel) this.target;
                cyreTroSearchViewModel.onUpPressed();
                return;
            case 2:
                ViewModelMethodReference viewModelMethodReference = (ViewModelMethodReference) this.target;
                viewModelMethodReference.invoke();
                return;
            case 3:
                // Kinds 3 and the default both dismiss a snackbar. The distinct casts still
                // enforce which fragment class may be paired with each kind.
                ViewFragment chargingLocationSettingsFragment = (ChargingLocationSettingsFragment) this.target;
                int locationStable = ChargingLocationSettingsFragment.$stable;
                chargingLocationSettingsFragment.getSnackbar().dismiss();
                return;
            default:
                ViewFragment preferredChargingTimesFragment = (PreferredChargingTimesFragment) this.target;
                int preferredStable = PreferredChargingTimesFragment.$stable;
                preferredChargingTimesFragment.getSnackbar().dismiss();
                return;
        }
    }
}
