/*
 * Binds item_charging_location_name, whose whole layout is one EntryFieldEditText, so rootView and
 * chargingLocationName are the same object. inflate creates the view and passes it to bind. bind
 * only checks for null and casts, with no child lookups.
 */
package com.daldazo.ui.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daldazo.ui.vehicle.R;
import com.daldazo.lorvenia.resources.views.edittext.EntryFieldEditText;

public final class ItemChargingLocationNameBinding implements ViewBinding {
  public final EntryFieldEditText rootView;

  @NonNull
  public final EntryFieldEditText chargingLocationName;

  public ItemChargingLocationNameBinding(EntryFieldEditText rootView,
      EntryFieldEditText chargingLocationName) {
    this.rootView = rootView;
    this.chargingLocationName = chargingLocationName;
  }

  @Override
  @NonNull
  public EntryFieldEditText getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChargingLocationNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChargingLocationNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the edit text itself, not the parent, so the cast in bind gets the
    // right view. addView then attaches it when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_charging_location_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChargingLocationNameBinding bind(@NonNull View rootView) {
    // A null root is rejected by name, since no ID lookup exists to report a missing view.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // ClassCastException here if the layout root is another view type.
    EntryFieldEditText entryFieldEditText = (EntryFieldEditText) rootView;

    return new ItemChargingLocationNameBinding((EntryFieldEditText) rootView, entryFieldEditText);
  }
}
