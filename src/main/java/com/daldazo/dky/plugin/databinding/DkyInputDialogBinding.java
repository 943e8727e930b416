/*
 * Binds the dky_input_dialog layout, a LinearLayout root holding one DkyInputLayoutEditText with
 * the ID input. inflate builds the tree detached, optionally adds it to a parent, and passes it to
 * bind. bind looks up the single child and throws NullPointerException naming that ID when it is
 * absent.
 */
package com.daldazo.dky.plugin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daldazo.dky.plugin.R;
import com.daldazo.dky.plugin.base.DkyInputLayoutEditText;

public final class DkyInputDialogBinding implements ViewBinding {
  public final LinearLayout rootView;

  @NonNull
  public final DkyInputLayoutEditText input;

  public DkyInputDialogBinding(LinearLayout rootView,
      DkyInputLayoutEditText input) {
    this.rootView = rootView;
    this.input = input;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DkyInputDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DkyInputDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the new root rather than parent. parent must
    // be non-null when attachToParent is true, or addView fails.
    View root = inflater.inflate(R.layout.dky_input_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DkyInputDialogBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    missingId: {
      id = R.id.input;
      DkyInputLayoutEditText input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a LinearLayout, otherwise it throws
      // ClassCastException.
      return new DkyInputDialogBinding((LinearLayout) rootView, input);
    }
    // id still holds R.id.input here, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
