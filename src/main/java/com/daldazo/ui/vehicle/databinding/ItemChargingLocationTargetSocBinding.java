/*
 * Binds item_charging_location_target_soc: a ConstraintLayout root with labels for the actual,
 * maximum and minimum values, plus a GradientSlider. inflate produces the tree and calls bind.
 * bind resolves the four children by ID in that order and builds the holder, or throws and names
 * the first ID it could not find. This class only holds references and sets no values or listeners
 * on the views.
 */
package com.daldazo.ui.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daldazo.ui.vehicle.R;
import com.daldazo.lorvenia.resources.views.slider.GradientSlider;

public final class ItemChargingLocationTargetSocBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView labelActualValue;

  @NonNull
  public final TextView labelMaxValue;

  @NonNull
  public final TextView labelMinValue;

  /**
   * The lookup result is assigned without a written cast, so a different widget type under this ID
   * fails with ClassCastException at assignment.
   */
  @NonNull
  public final GradientSlider slider;

  public ItemChargingLocationTargetSocBinding(ConstraintLayout rootView,
      TextView labelActualValue, TextView labelMaxValue,
      TextView labelMinValue, GradientSlider slider) {
    this.rootView = rootView;
    this.labelActualValue = labelActualValue;
    this.labelMaxValue = labelMaxValue;
    this.labelMinValue = labelMinValue;
    this.slider = slider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChargingLocationTargetSocBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChargingLocationTargetSocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so that the returned view is the new root; addView below does the
    // attach and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_charging_location_target_soc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChargingLocationTargetSocBinding bind(@NonNull View rootView) {
    // The first view that cannot be found leaves the block with its ID.
    int id;
    missingId: {
      // Checking stops at the first gap, so if labelActualValue and slider are both missing, only
      // labelActualValue is reported.
      id = R.id.labelActualValue;
      TextView labelActualValue = ViewBindings.findChildViewById(rootView, id);
      if (labelActualValue == null) {
        break missingId;
      }

      id = R.id.labelMaxValue;
      TextView labelMaxValue = ViewBindings.findChildViewById(rootView, id);
      if (labelMaxValue == null) {
        break missingId;
      }

      id = R.id.labelMinValue;
      TextView labelMinValue = ViewBindings.findChildViewById(rootView, id);
      if (labelMinValue == null) {
        break missingId;
      }

      id = R.id.slider;
      GradientSlider slider = ViewBindings.findChildViewById(rootView, id);
      if (slider == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the cast throws ClassCastException for a root
      // that is not a ConstraintLayout.
      return new ItemChargingLocationTargetSocBinding((ConstraintLayout) rootView,
          labelActualValue, labelMaxValue, labelMinValue, slider);
    }
    // getResourceName gives the package:type/entry form of the ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
