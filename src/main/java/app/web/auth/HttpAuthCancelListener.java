/*
 * Relays a dialog cancel to the onCancel callback held by an HttpAuthenticationDialog.
 */
package app.web.auth;

import android.content.DialogInterface;

import com.daldazo.ui.web.HttpAuthenticationDialog;

import kotlin.jvm.functions.Function0;

public final class HttpAuthCancelListener implements DialogInterface.OnCancelListener {
    public final /* synthetic */ HttpAuthenticationDialog dialog;

    public /* synthetic */ HttpAuthCancelListener(HttpAuthenticationDialog dialog) {
        this.dialog = dialog;
    }

    @Override // android.content.DialogInterface.OnCancelListener
    public final void onCancel(DialogInterface dialogInterface) {
        // The field is read at cancel time rather than at construction, so a callback set after
        // this listener was made is still used. When it is null, cancelling does nothing.
        Function0 onCancel = this.dialog.onCancel;
        if (onCancel != null) {
            onCancel.invoke();
        }
    }
}
