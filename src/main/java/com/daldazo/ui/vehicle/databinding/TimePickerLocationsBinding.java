/*
 * Binds time_picker_locations, a layout made of just a TimePickerView root, so bind gives
 * timePicker and rootView the same picker. inflate creates it, and bind checks for null and casts
 * with no child lookup.
 */
package com.daldazo.ui.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daldazo.ui.components.timeview.TimePickerView;
import com.daldazo.ui.vehicle.R;

public final class TimePickerLocationsBinding implements ViewBinding {
  @NonNull
  public final TimePickerView rootView;

  @NonNull
  public final TimePickerView timePicker;

  public TimePickerLocationsBinding(@NonNull TimePickerView rootView,
      @NonNull TimePickerView timePicker) {
    this.rootView = rootView;
    this.timePicker = timePicker;
  }

  @Override
  @NonNull
  public TimePickerView getRoot() {
    return rootView;
  }

  @NonNull
  public static TimePickerLocationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimePickerLocationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.time_picker_locations, parent, false);
    // parent must be non-null when attachToParent is true. Inflating with false above keeps the
    // returned view the picker itself.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimePickerLocationsBinding bind(@NonNull View rootView) {
    // Guards against null explicitly, since the cast would let it through into both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException here if the inflated root is not a TimePickerView.
    TimePickerView timePicker = (TimePickerView) rootView;

    return new TimePickerLocationsBinding((TimePickerView) rootView, timePicker);
  }
}
