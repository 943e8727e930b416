/*
 * Turns a click on any view into one profile detail view model call, chosen by the action code
 * fixed at construction: 0 cancels, 1 saves, 2 opens the profile picture, 3 goes back, 4 edits the
 * email and 5 edits the password. The clicked view is never read, so one listener class can serve
 * several buttons.
 */
package app.profile.listeners;

import android.view.View;

import com.daldazo.ui.profile.details.ProfileDetailFragment;
import com.daldazo.ui.profile.details.ProfileDetailViewModel;

public final class ProfileClickListener implements View.OnClickListener {

    public final int action;
    public final ProfileDetailViewModel viewModel;

    public ProfileClickListener(ProfileDetailViewModel viewModel, int action) {
        this.action = action;
        this.viewModel = viewModel;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                int stable = ProfileDetailFragment.$stable;
                viewModel.onCancelPressed();
                break;
            case 1:
                int stable$1 = ProfileDetailFragment.$stable;
                viewModel.onSavePressed();
                break;
            case 2:
                int stable$2 = ProfileDetailFragment.$stable;
                viewModel.onProfilePicturePressed();
                break;
            case 3:
                int stable$3 = ProfileDetailFragment.$stable;
                viewModel.onBackPressed();
                break;
            case 4:
                int stable$4 = ProfileDetailFragment.$stable;
                viewModel.onEmailEditClicked();
                break;
            case 5:
                int stable$5 = ProfileDetailFragment.$stable;
                viewModel.onPasswordEditClicked();
                break;
            // Any code outside 0 to 5, including a negative one, triggers the spin action, so a
            // mistyped code runs that action instead of throwing.
            default:
                int stable$6 = ProfileDetailFragment.$stable;
                viewModel.onSpinPressed();
                break;
        }
    }
}
