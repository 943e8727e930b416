/*
 * Binds a card layout that holds title, value and info TextViews and a GradientSlider, so callers
 * reach those views through typed final fields instead of repeated id lookups. Either inflate
 * overload builds the item_charging_settings_slider_card layout and passes its root to bind. bind
 * resolves the four children in a fixed order and either returns a complete binding or throws.
 * bind can also wrap a view that was inflated elsewhere.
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

public final class ItemChargingSettingsSliderCardBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView info;

  @NonNull
  public final GradientSlider slider;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView value;

  public ItemChargingSettingsSliderCardBinding(@NonNull CardView rootView, @NonNull TextView info,
      @NonNull GradientSlider slider, @NonNull TextView title, @NonNull TextView value) {
    this.rootView = rootView;
    this.info = info;
    this.slider = slider;
    this.title = title;
    this.value = value;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChargingSettingsSliderCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChargingSettingsSliderCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from it. Attaching is done
    // separately so that the returned view is the layout root that bind expects. When
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_charging_settings_slider_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChargingSettingsSliderCardBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.slider;
      GradientSlider slider = ViewBindings.findChildViewById(rootView, id);
      if (slider == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.value;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      // The root is cast to CardView, so a layout whose root is another type fails here with
      // ClassCastException.
      return new ItemChargingSettingsSliderCardBinding((CardView) rootView, info, slider, title,
          value);
    }
    // This line is reached only through a break, so id holds the first id that was not found. For
    // example, if info and slider resolve but title does not, the message carries the resource
    // name of R.id.title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
