/*
 * Binds layout_vehicle_loading_or_error, whose only view is a ComposeView root. bind puts that one
 * ComposeView into both contentComposeView and rootView, so content set through either shows in
 * the same view. inflate creates it, and bind checks for null and casts.
 */
package com.daldazo.ui.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

import com.daldazo.ui.vehicle.R;

public final class LayoutVehicleLoadingOrErrorBinding implements ViewBinding {
  @NonNull
  public final ComposeView rootView;

  @NonNull
  public final ComposeView contentComposeView;

  public LayoutVehicleLoadingOrErrorBinding(@NonNull ComposeView rootView,
      @NonNull ComposeView contentComposeView) {
    this.rootView = rootView;
    this.contentComposeView = contentComposeView;
  }

  @Override
  @NonNull
  public ComposeView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVehicleLoadingOrErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVehicleLoadingOrErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_vehicle_loading_or_error, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVehicleLoadingOrErrorBinding bind(@NonNull View rootView) {
    // Null is rejected here because the cast would otherwise accept it and fill both fields with
    // null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a ComposeView.
    ComposeView contentComposeView = (ComposeView) rootView;

    return new LayoutVehicleLoadingOrErrorBinding((ComposeView) rootView, contentComposeView);
  }
}
