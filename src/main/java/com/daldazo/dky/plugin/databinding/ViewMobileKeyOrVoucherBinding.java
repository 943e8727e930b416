/*
 * Binds a mobile key or voucher row to a divider, an end icon, two text views and a type icon,
 * under a ConstraintLayout root. Both inflate overloads lead to bind. bind tries five required
 * children by id, in order, and stops at the first one missing with a NullPointerException naming
 * that resource. When all five are present, bind casts the root and returns a binding with final
 * fields.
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

public final class ViewMobileKeyOrVoucherBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView endIcon;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final ImageView itemType;

  @NonNull
  public final TextView validationInfo;

  public ViewMobileKeyOrVoucherBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull ImageView endIcon, @NonNull TextView itemName,
      @NonNull ImageView itemType, @NonNull TextView validationInfo) {
    this.rootView = rootView;
    this.divider = divider;
    this.endIcon = endIcon;
    this.itemName = itemName;
    this.itemType = itemType;
    this.validationInfo = validationInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMobileKeyOrVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the row starts detached and has no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMobileKeyOrVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. A true attachToParent then adds the view,
    // and that step requires parent to be non-null.
    View root = inflater.inflate(R.layout.view_mobile_key_or_voucher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMobileKeyOrVoucherBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The five checks run in field order. A layout missing both itemName and validationInfo is
      // reported as missing itemName.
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

      id = R.id.itemName;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.itemType;
      ImageView itemType = ViewBindings.findChildViewById(rootView, id);
      if (itemType == null) {
        break missingId;
      }

      id = R.id.validationInfo;
      TextView validationInfo = ViewBindings.findChildViewById(rootView, id);
      if (validationInfo == null) {
        break missingId;
      }

      // The cast happens only after every child has been found, so a root that is not a
      // ConstraintLayout is reported as a ClassCastException at this point.
      return new ViewMobileKeyOrVoucherBinding((ConstraintLayout) rootView, divider, endIcon,
          itemName, itemType, validationInfo);
    }
    // For example, with only end_icon absent, divider passes, id is set to end_icon and left there
    // by the break, and the message ends in ":id/end_icon".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
