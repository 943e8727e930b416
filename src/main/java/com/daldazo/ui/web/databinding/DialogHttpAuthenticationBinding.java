/*
 * Binds the HTTP authentication dialog layout: a LinearLayout root with password and username edit
 * fields. inflate turns the layout resource into views and passes the root to bind. bind finds
 * both fields by id and returns the binding, or throws with the missing id's resource name.
 * getRoot returns the LinearLayout that holds the two fields.
 */
package com.daldazo.ui.web.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daldazo.ui.web.R;

public final class DialogHttpAuthenticationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText passwordEdit;

  @NonNull
  public final EditText usernameEdit;

  public DialogHttpAuthenticationBinding(@NonNull LinearLayout rootView,
      @NonNull EditText passwordEdit, @NonNull EditText usernameEdit) {
    this.rootView = rootView;
    this.passwordEdit = passwordEdit;
    this.usernameEdit = usernameEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHttpAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the dialog root is inflated without container layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHttpAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params at this point; the view is attached solely by
    // the explicit addView below.
    View root = inflater.inflate(R.layout.dialog_http_authentication, parent, false);
    // attachToParent true needs a non-null parent, and the one-argument overload never takes this
    // branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHttpAuthenticationBinding bind(@NonNull View rootView) {
    // When a child view is missing, id holds the id reported in the exception.
    int id;
    missingId: {
      // The password field is looked up first, so if both fields are missing, the error names
      // password_edit.
      id = R.id.password_edit;
      EditText passwordEdit = ViewBindings.findChildViewById(rootView, id);
      if (passwordEdit == null) {
        break missingId;
      }

      id = R.id.username_edit;
      EditText usernameEdit = ViewBindings.findChildViewById(rootView, id);
      if (usernameEdit == null) {
        break missingId;
      }

      // Casting to LinearLayout fails with a ClassCastException if the layout's root has another
      // type.
      return new DialogHttpAuthenticationBinding((LinearLayout) rootView, passwordEdit,
          usernameEdit);
    }
    // This line is reached only through a break, so id still holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
