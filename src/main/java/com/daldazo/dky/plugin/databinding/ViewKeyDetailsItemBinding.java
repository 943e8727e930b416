/*
 * Binds a key details row with a header, a name, an end icon and a divider, under a
 * ConstraintLayout root. inflate creates the tree and bind fills the fields. contentContainer is
 * not looked up; it is the root cast to ConstraintLayout, so it and rootView are the same object.
 * Four children are required by id, in a fixed order, and the first one missing produces a
 * NullPointerException naming its resource.
 */
package com.daldazo.dky.plugin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daldazo.dky.plugin.R;

public final class ViewKeyDetailsItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView endIcon;

  @NonNull
  public final TextView tvKeyHeader;

  @NonNull
  public final TextView tvKeyName;

  public ViewKeyDetailsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentContainer, @NonNull View divider,
      @NonNull ImageView endIcon, @NonNull TextView tvKeyHeader, @NonNull TextView tvKeyName) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.divider = divider;
    this.endIcon = endIcon;
    this.tvKeyHeader = tvKeyHeader;
    this.tvKeyName = tvKeyName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewKeyDetailsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent, which is handy for building a row before choosing where
    // it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewKeyDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout params come from parent when one is given. Adding the view afterwards keeps one
    // path, but it requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_key_details_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewKeyDetailsItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // This cast runs before every lookup, so a root of the wrong type surfaces as a
      // ClassCastException, not as a missing-view error.
      ConstraintLayout contentContainer = (ConstraintLayout) rootView;

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // This row shares the end_icon id with the menu item layout. The field name endIcon differs
      // from the resource name.
      id = R.id.end_icon;
      ImageView endIcon = ViewBindings.findChildViewById(rootView, id);
      if (endIcon == null) {
        break missingId;
      }

      id = R.id.tvKeyHeader;
      TextView tvKeyHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvKeyHeader == null) {
        break missingId;
      }

      id = R.id.tvKeyName;
      TextView tvKeyName = ViewBindings.findChildViewById(rootView, id);
      if (tvKeyName == null) {
        break missingId;
      }

      // rootView and contentContainer both come from the same rootView object.
      return new ViewKeyDetailsItemBinding((ConstraintLayout) rootView, contentContainer, divider,
          endIcon, tvKeyHeader, tvKeyName);
    }
    // If the divider alone is missing, the block exits at the first check and the message ends in
    // ":id/divider".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
