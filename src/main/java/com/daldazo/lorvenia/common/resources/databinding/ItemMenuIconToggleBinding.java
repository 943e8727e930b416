/*
 * Binds the item_menu_icon_toggle layout: inflate builds the tree and bind resolves its start icon
 * and SwitchMaterial toggle into final fields. If either child is absent, bind throws with the
 * missing child's name instead of returning a partial holder.
 */
package com.daldazo.lorvenia.common.resources.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.daldazo.lorvenia.common.resources.R;

public final class ItemMenuIconToggleBinding implements ViewBinding {
  public final ConstraintLayout root;

  @NonNull
  public final ImageView startIcon;

  @NonNull
  public final SwitchMaterial toggle;

  public ItemMenuIconToggleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView startIcon, @NonNull SwitchMaterial toggle) {
    this.root = rootView;
    this.startIcon = startIcon;
    this.toggle = toggle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemMenuIconToggleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenuIconToggleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens in the next step and only
    // when asked, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.item_menu_icon_toggle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenuIconToggleBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, start_icon then toggle, and id is updated before each one.
    // When both are missing, the error therefore reports start_icon.
    missingId: {
      id = R.id.start_icon;
      ImageView startIcon = ViewBindings.findChildViewById(rootView, id);
      if (startIcon == null) {
        break missingId;
      }

      id = R.id.toggle;
      SwitchMaterial toggle = ViewBindings.findChildViewById(rootView, id);
      if (toggle == null) {
        break missingId;
      }

      // The root view must be a ConstraintLayout for this cast to succeed.
      return new ItemMenuIconToggleBinding((ConstraintLayout) rootView, startIcon, toggle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
