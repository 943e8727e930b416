/*
 * Binds a menu item row that has a title and an end icon, and whose root is a ConstraintLayout.
 * inflate builds the tree and bind maps it to fields. contentContainer is the root itself, cast
 * once, so it and rootView are one object. bind requires two children by id and throws a
 * NullPointerException naming the first one that is absent.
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

public final class ViewDkyMenuItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final ImageView endIcon;

  @NonNull
  public final TextView menuTitle;

  public ViewDkyMenuItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentContainer, @NonNull ImageView endIcon,
      @NonNull TextView menuTitle) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.endIcon = endIcon;
    this.menuTitle = menuTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDkyMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, for callers that add the row themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDkyMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params at this point. It must be non-null if attachToParent
    // is true, because it is then used to add the view.
    View root = inflater.inflate(R.layout.view_dky_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDkyMenuItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The cast runs first, so a root of the wrong type fails with a ClassCastException before
      // the missing-view check can report anything.
      ConstraintLayout contentContainer = (ConstraintLayout) rootView;

      // The id resource is end_icon, with an underscore, while the field is endIcon. The lookup
      // depends on the layout keeping that exact id.
      id = R.id.end_icon;
      ImageView endIcon = ViewBindings.findChildViewById(rootView, id);
      if (endIcon == null) {
        break missingId;
      }

      id = R.id.menuTitle;
      TextView menuTitle = ViewBindings.findChildViewById(rootView, id);
      if (menuTitle == null) {
        break missingId;
      }

      return new ViewDkyMenuItemBinding((ConstraintLayout) rootView, contentContainer, endIcon,
          menuTitle);
    }
    // If both children are missing, the message names end_icon, because that check runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
