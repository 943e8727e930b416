/*
 * Binds item_vehicle_settings_slider: a CardView root holding info, subtitle and value TextViews
 * plus a GradientSlider. inflate creates the card and passes it to bind. bind looks up the four
 * children by id in a fixed order and returns a binding with all of them, or throws
 * NullPointerException naming the first missing id.
 */
package com.daldazo.ui.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daldazo.ui.vehicle.R;
import com.daldazo.lorvenia.resources.views.slider.GradientSlider;

public final class ItemVehicleSettingsSliderBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView info;

  @NonNull
  public final GradientSlider slider;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView value;

  /**
   * subtitle and value are both TextViews, so swapping them in a call compiles but binds each
   * field to the other view.
   */
  public ItemVehicleSettingsSliderBinding(@NonNull CardView rootView, @NonNull TextView info,
      @NonNull GradientSlider slider, @NonNull TextView subtitle, @NonNull TextView value) {
    this.rootView = rootView;
    this.info = info;
    this.slider = slider;
    this.subtitle = subtitle;
    this.value = value;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVehicleSettingsSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVehicleSettingsSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Attaching is done separately so that bind receives the
    // card.
    View root = inflater.inflate(R.layout.item_vehicle_settings_slider, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVehicleSettingsSliderBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookup order is info, slider, subtitle, value, so with slider and value both missing the
      // exception names slider.
      id = R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.slider;
      // The lookup is generic, so a view with id slider that is not a GradientSlider fails with
      // ClassCastException on this assignment rather than reaching the missing-id path.
      GradientSlider slider = ViewBindings.findChildViewById(rootView, id);
      if (slider == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.value;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      // The CardView cast happens last, only after every child was found.
      return new ItemVehicleSettingsSliderBinding((CardView) rootView, info, slider, subtitle,
          value);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
