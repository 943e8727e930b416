/*
 * Wraps a profile detail view model in a no-argument callback whose action code picks what runs:
 * code 0 asks the view model to log out with the logout command, and every other code reloads the
 * user; each call returns Unit.
 */
package app.profile.listeners;

import com.daldazo.domain.models.profile.SwitchAccountCommand;
import com.daldazo.ui.profile.details.ProfileDetailFragment;
import com.daldazo.ui.profile.details.ProfileDetailViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ProfileActionFunction implements Function0 {

    public final int action;
    public final ProfileDetailViewModel viewmodel;

    public ProfileActionFunction(ProfileDetailViewModel viewModel, int action) {
        this.action = action;
        this.viewmodel = viewModel;
    }

    @Override
    public final Object invoke() {
        // Only 0 is matched, so any other code, such as 7, takes the reload branch.
        switch (action) {
            case 0:
                int stable = ProfileDetailFragment.$stable;
                viewmodel.onLogoutPressed(SwitchAccountCommand.Logout.INSTANCE);
                return Unit.INSTANCE;
            default:
                int stable$1 = ProfileDetailFragment.$stable;
                viewmodel.reloadUser();
                return Unit.INSTANCE;
        }
    }
}
