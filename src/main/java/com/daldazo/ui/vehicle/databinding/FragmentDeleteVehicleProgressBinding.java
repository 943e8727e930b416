/*
 * Binds the fragment_delete_vehicle_progress layout, whose LinearLayout root is the only view
 * kept, since no children are looked up by id. FragmentDeleteVehicleBinding binds its progress
 * child through bind here.
 */
package com.daldazo.ui.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daldazo.ui.vehicle.R;

public final class FragmentDeleteVehicleProgressBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public FragmentDeleteVehicleProgressBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeleteVehicleProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeleteVehicleProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds to parent by hand; parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.fragment_delete_vehicle_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeleteVehicleProgressBinding bind(@NonNull View rootView) {
    // Casting null does not throw, so without this check a null root would give a binding whose
    // getRoot returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a LinearLayout, or the cast throws ClassCastException.
    return new FragmentDeleteVehicleProgressBinding((LinearLayout) rootView);
  }
}
