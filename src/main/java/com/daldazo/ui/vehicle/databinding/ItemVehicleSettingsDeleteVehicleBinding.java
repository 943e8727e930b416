/*
 * Binds item_vehicle_settings_delete_vehicle, whose whole layout is one MaterialButton. bind puts
 * that same button into both deleteCta and rootView, so a listener set through either acts on one
 * view. inflate creates the button and bind casts it.
 */
package com.daldazo.ui.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.daldazo.ui.vehicle.R;

public final class ItemVehicleSettingsDeleteVehicleBinding implements ViewBinding {
  @NonNull
  public final MaterialButton rootView;

  @NonNull
  public final MaterialButton deleteCta;

  public ItemVehicleSettingsDeleteVehicleBinding(@NonNull MaterialButton rootView,
      @NonNull MaterialButton deleteCta) {
    this.rootView = rootView;
    this.deleteCta = deleteCta;
  }

  @Override
  @NonNull
  public MaterialButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVehicleSettingsDeleteVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVehicleSettingsDeleteVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the button itself rather than
    // parent.
    View root = inflater.inflate(R.layout.item_vehicle_settings_delete_vehicle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVehicleSettingsDeleteVehicleBinding bind(@NonNull View rootView) {
    // Rejects null up front, since the cast alone would let a null root through into both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Fails with ClassCastException if the layout root is not a MaterialButton.
    MaterialButton deleteCta = (MaterialButton) rootView;

    return new ItemVehicleSettingsDeleteVehicleBinding((MaterialButton) rootView, deleteCta);
  }
}
