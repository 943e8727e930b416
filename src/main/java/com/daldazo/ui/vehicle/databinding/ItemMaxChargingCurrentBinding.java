/*
 * Binds the item_max_charging_current layout, a ConstraintLayout holding a charging value TextView
 * and an end ImageView. The inflate overloads build the layout unattached and pass its root to
 * bind, which resolves charging_value and then end_icon. The first child not found ends binding
 * with a NullPointerException naming it, and a root that is not a ConstraintLayout fails the final
 * cast.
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

public final class ItemMaxChargingCurrentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView chargingValue;

  @NonNull
  public final ImageView endIcon;

  public ItemMaxChargingCurrentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView chargingValue, @NonNull ImageView endIcon) {
    this.rootView = rootView;
    this.chargingValue = chargingValue;
    this.endIcon = endIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMaxChargingCurrentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMaxChargingCurrentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false gives the inflated views the parent's layout
    // params while still returning the layout root. Adding the root to the parent afterwards
    // requires that parent to be non-null.
    View root = inflater.inflate(R.layout.item_max_charging_current, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMaxChargingCurrentBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.charging_value;
      TextView chargingValue = ViewBindings.findChildViewById(rootView, id);
      if (chargingValue == null) {
        break missingId;
      }

      id = R.id.end_icon;
      ImageView endIcon = ViewBindings.findChildViewById(rootView, id);
      if (endIcon == null) {
        break missingId;
      }

      return new ItemMaxChargingCurrentBinding((ConstraintLayout) rootView, chargingValue, endIcon);
    }
    // If charging_value resolves but end_icon does not, id is R.id.end_icon and its resource name
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
