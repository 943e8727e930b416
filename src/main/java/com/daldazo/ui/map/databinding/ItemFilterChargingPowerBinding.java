/*
 * Binds the item_filter_charging_power layout, whose root is a LabelledGradientSlider, to an
 * object exposing that one slider twice, as rootView and as chargingPower. The inflate overloads
 * inflate the layout and pass its root to bind, which does no child lookup, only a null check and
 * a cast.
 */
package com.daldazo.ui.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daldazo.ui.map.R;
import com.daldazo.lorvenia.resources.views.slider.LabelledGradientSlider;

public final class ItemFilterChargingPowerBinding implements ViewBinding {
  @NonNull
  public final LabelledGradientSlider rootView;

  @NonNull
  public final LabelledGradientSlider chargingPower;

  public ItemFilterChargingPowerBinding(@NonNull LabelledGradientSlider rootView,
      @NonNull LabelledGradientSlider chargingPower) {
    this.rootView = rootView;
    this.chargingPower = chargingPower;
  }

  @Override
  @NonNull
  public LabelledGradientSlider getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterChargingPowerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterChargingPowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; addView below does, and that needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_filter_charging_power, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterChargingPowerBinding bind(@NonNull View rootView) {
    // Fails at once on null with the parameter name as message; a root of any other type throws
    // ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LabelledGradientSlider chargingPower = (LabelledGradientSlider) rootView;

    return new ItemFilterChargingPowerBinding((LabelledGradientSlider) rootView, chargingPower);
  }
}
