/*
 * Inflates layout_checkable_text straight into a parent the caller must supply, and binds the
 * ImageView checkbox and TextView checkbox_label found inside it. No detached inflate exists here:
 * the parent is required and becomes the binding's root.
 */
package com.daldazo.ui.legals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daldazo.ui.legals.R;

public final class LayoutCheckableTextBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView checkbox;

  @NonNull
  public final TextView checkboxLabel;

  public LayoutCheckableTextBinding(@NonNull View rootView, @NonNull ImageView checkbox,
      @NonNull TextView checkboxLabel) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.checkboxLabel = checkboxLabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCheckableTextBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because it is both the inflation target and the root that bind
    // searches.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, this overload attaches the inflated content to parent and returns
    // parent, so bind is given parent to search for both ids.
    inflater.inflate(R.layout.layout_checkable_text, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutCheckableTextBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, and the first miss leaves the block; for example, if
    // checkbox is found and checkbox_label is not, the exception names checkbox_label.
    missingId: {
      id = R.id.checkbox;
      ImageView checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.checkbox_label;
      TextView checkboxLabel = ViewBindings.findChildViewById(rootView, id);
      if (checkboxLabel == null) {
        break missingId;
      }

      // rootView stays a plain View because it is whatever parent the caller supplied.
      return new LayoutCheckableTextBinding(rootView, checkbox, checkboxLabel);
    }
    // getResourceName converts the failing id into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
