/*
 * Binds item_charging_location_info, a layout that is a single TextView, so rootView and info are
 * the same object. inflate creates the view and calls bind, which checks it and casts it with no
 * child lookups.
 */
package com.daldazo.ui.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daldazo.ui.vehicle.R;

public final class ItemChargingLocationInfoBinding implements ViewBinding {
  public final TextView rootView;

  @NonNull
  public final TextView info;

  public ItemChargingLocationInfoBinding(TextView rootView, TextView info) {
    this.rootView = rootView;
    this.info = info;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChargingLocationInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChargingLocationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the TextView, not the parent; the addView below attaches
    // it on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_charging_location_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChargingLocationInfoBinding bind(@NonNull View rootView) {
    // With no child lookups, this is the only check, and it reports a null root with the message
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // ClassCastException here if the layout root is some other view type.
    TextView textView = (TextView) rootView;

    return new ItemChargingLocationInfoBinding((TextView) rootView, textView);
  }
}
