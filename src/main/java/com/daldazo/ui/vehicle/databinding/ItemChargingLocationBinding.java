/*
 * Binds item_charging_location: a ConstraintLayout root holding three text views (active,
 * description, name), an end image and a plain divider View. The inflate overloads create the tree
 * and hand it to bind. bind looks up the five children in field order and stops at the first one
 * that is absent. Every field is final, so the holder belongs to one inflated tree.
 */
package com.daldazo.ui.vehicle.databinding;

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

import com.daldazo.ui.vehicle.R;

public final class ItemChargingLocationBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView active;

  @NonNull
  public final TextView description;

  /**
   * Typed as plain View, so any widget with this ID satisfies the lookup without a
   * ClassCastException.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView endIcon;

  @NonNull
  public final TextView name;

  public ItemChargingLocationBinding(ConstraintLayout rootView, TextView active,
      TextView description, View divider, ImageView endIcon,
      TextView name) {
    this.rootView = rootView;
    this.active = active;
    this.description = description;
    this.divider = divider;
    this.endIcon = endIcon;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChargingLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChargingLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false yields the new root rather than the parent; the attach follows through
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_charging_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChargingLocationBinding bind(@NonNull View rootView) {
    // The first view that cannot be found leaves the block with its ID.
    int id;
    missingId: {
      // Lookup order decides which ID is reported: if both active and name are absent, the message
      // names active.
      id = R.id.active;
      TextView active = ViewBindings.findChildViewById(rootView, id);
      if (active == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.end_icon;
      ImageView endIcon = ViewBindings.findChildViewById(rootView, id);
      if (endIcon == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // All five children were found; the root cast throws ClassCastException if the layout root
      // is not a ConstraintLayout.
      return new ItemChargingLocationBinding((ConstraintLayout) rootView, active, description,
          divider, endIcon, name);
    }
    // getResourceName gives the package:type/entry form of the failing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
