/*
 * Click handler for the create-more-keys action on the permission details fragment. It first
 * reports the event "dky_create_more_keys_clicked" through the fragment's view model, then calls
 * the fragment's own handler. Both kind branches run the same steps, so the kind value does not
 * change what a click does.
 */
package app.mobilekey.ui;

import android.view.View;

import com.daldazo.dky.plugin.mobilekey.PermissionDetailsFragment;

public final class CreateMoreKeysClickListener implements View.OnClickListener {
    public final int kind;
    public final PermissionDetailsFragment fragment;

    /**
     * The fragment is held for as long as the listener lives.
     */
    public CreateMoreKeysClickListener(PermissionDetailsFragment permissionDetailsFragment, int i) {
        this.kind = i;
        this.fragment = permissionDetailsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                PermissionDetailsFragment permissionDetailsFragment = this.fragment;
                // The event goes out before the handler runs, so it is reported ahead of any work
                // the handler does.
                permissionDetailsFragment.getViewModel().onEvent("dky_create_more_keys_clicked");
                permissionDetailsFragment.onCreateMoreKeysClicked();
                return;
            default:
                PermissionDetailsFragment permissionDetailsFragment2 = this.fragment;
                permissionDetailsFragment2.getViewModel().onEvent("dky_create_more_keys_clicked");
                permissionDetailsFragment2.onCreateMoreKeysClicked();
                return;
        }
    }
}
