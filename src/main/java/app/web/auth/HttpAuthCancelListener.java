package app.web.auth;

import android.content.DialogInterface;

import com.daldazo.ui.web.HttpAuthenticationDialog;

import kotlin.jvm.functions.Function0;

/**
 * onCancel is read when the dialog is cancelled, so a handler set after construction is used. When
 * it is null, cancelling does nothing here.
 */
public final class HttpAuthCancelListener implements DialogInterface.OnCancelListener {
    public final /* synthetic */ HttpAuthenticationDialog dialog;

    public /* synthetic */ HttpAuthCancelListener(HttpAuthenticationDialog httpAuthenticationDialog) {
        this.dialog = httpAuthenticationDialog;
    }

    @Override // android.content.DialogInterface.OnCancelListener
    public final void onCancel(DialogInterface dialogInterface) {
        Function0 function0 = this.dialog.onCancel;
        if (function0 != null) {
            function0.invoke();
        }
    }
}
