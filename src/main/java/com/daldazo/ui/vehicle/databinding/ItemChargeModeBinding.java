/*
 * Binds the item_charge_mode layout, a MaterialCardView holding a title, a description and an
 * icon. The inflate overloads create the tree and pass it to bind. bind finds the three children
 * by ID and builds the holder, and it can also wrap a tree inflated elsewhere. The card itself is
 * exposed twice, as rootView and as root.
 */
package com.daldazo.ui.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.daldazo.ui.vehicle.R;

public final class ItemChargeModeBinding implements ViewBinding {
  public final MaterialCardView rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView icon;

  /**
   * Same object as rootView; bind fills it by casting the root, not by looking up an ID.
   */
  @NonNull
  public final MaterialCardView root;

  @NonNull
  public final TextView title;

  public ItemChargeModeBinding(MaterialCardView rootView, TextView description,
      ImageView icon, MaterialCardView root, TextView title) {
    this.rootView = rootView;
    this.description = description;
    this.icon = icon;
    this.root = root;
    this.title = title;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChargeModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChargeModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the card itself instead of the parent. When attaching is
    // requested, addView below does it and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_charge_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChargeModeBinding bind(@NonNull View rootView) {
    // The first view that cannot be found leaves the block with its ID.
    int id;
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The root is taken by cast, not by ID lookup. A layout whose root is not a MaterialCardView
      // fails here with ClassCastException before the title is looked up.
      MaterialCardView root = (MaterialCardView) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemChargeModeBinding((MaterialCardView) rootView, description, icon, root, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
