/*
 * Handles clicks for two bottom navigation controls, with the variant given at construction
 * choosing the action. Variant 0 tells the Play Core app update manager to complete an update, and
 * any other value dismisses the fragment's snackbar wrapper. Both paths fetch their object from
 * the fragment through getValue() at click time.
 */
package app.bottomnav;

import android.view.View;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.daldazo.lib.ui.snackbar.SnackbarWrapper;
import com.daldazo.ui.bottomnav.BottomNavFragment;

public final class BottomNavClickListener implements View.OnClickListener {
    /**
     * Fixed when the listener is built and read on every click to pick the branch.
     */
    public final int variant;
    public final BottomNavFragment fragment;

    public BottomNavClickListener(BottomNavFragment bottomNavFragment, int variant) {
        this.variant = variant;
        this.fragment = bottomNavFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.variant) {
            case 0: {
                BottomNavFragment fragment = this.fragment;
                BottomNavFragment.Companion companion = BottomNavFragment.Companion;
                ((AppUpdateManager) fragment.appUpdateManager.getValue()).completeUpdate();
                return;
            }
            default: {
                BottomNavFragment fragment = this.fragment;
                BottomNavFragment.Companion companion = BottomNavFragment.Companion;
                ((SnackbarWrapper) fragment.snackbarWrapper.getValue()).dismiss();
                return;
            }
        }
    }
}
