/*
 * Handles clicks on the invitation-acceptance screen, with the mode given to the constructor
 * choosing the behaviour. Mode 0 starts accepting the invitation from the fragment's navigation
 * arguments, or shows an error dialog and leaves the screen when no permission id arrived. Any
 * other mode navigates from key creation to the overview.
 */
package app.keycreation;

import kotlin.Unit;
import android.view.View;

import androidx.navigation.NavController;

import com.daldazo.dky.plugin.creation.AcceptInvitationFragment;
import com.daldazo.dky.plugin.creation.KeyCreationFragmentDirections;
import com.daldazo.dky.plugin.extensions.FragmentExtensionsKt;

public final class InvitationClickListener implements View.OnClickListener {

    public final AcceptInvitationFragment fragment;

    /**
     * Selects the behaviour: 0 accepts the invitation, and any other value leaves for the
     * overview.
     */
    public final int mode;

    @Override
    public void onClick(View v) {
        switch(mode) {
            case 0:
                // -1 marks a missing permission id. For example, an id of 42 goes to the view
                // model together with the VIN from the same arguments.
                if(fragment.getNavArgs().getPermissionId() != -1) {
                    fragment.getViewModel().startAcceptInvitation(fragment.getNavArgs().getPermissionId(), fragment.getNavArgs().getVin());
                } else {
                    // Confirming the error dialog only dismisses it (as the fragment's own click handler does).
                    FragmentExtensionsKt.showGenericErrorDialog(fragment, dialog -> {
                        dialog.dismiss();
                        return Unit.INSTANCE;
                    });
                    // The dialog is shown and the screen is left at once, without waiting for the
                    // dialog. A null controller skips the navigation.
                    NavController navController = fragment.getNavController();
                    if(navController != null) {
                        navController.navigateUp();
                    }
                }
                break;
            default:
                NavController navController = fragment.getNavController();
                if(navController != null) {
                    FragmentExtensionsKt.navigateSafe(navController, KeyCreationFragmentDirections.Companion.actionCreationToOverview());
                }
                break;
        }
    }

    public InvitationClickListener(AcceptInvitationFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }
}
