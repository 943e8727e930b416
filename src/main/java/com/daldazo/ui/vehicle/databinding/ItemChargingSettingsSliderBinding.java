/*
 * Binds item_charging_settings_slider: a ConstraintLayout root with a title text, a value text, an
 * info text, an info icon and a GradientSlider. The inflate overloads produce the tree and
 * delegate to bind. bind resolves the five children by ID and returns the holder, or throws and
 * names the first missing one. bind also accepts a root inflated elsewhere, as long as its
 * children and root type match.
 */
package com.daldazo.ui.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daldazo.ui.vehicle.R;
import com.daldazo.lorvenia.resources.views.slider.GradientSlider;

public final class ItemChargingSettingsSliderBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView info;

  @NonNull
  public final ImageView infoIcon;

  @NonNull
  public final GradientSlider slider;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView value;

  public ItemChargingSettingsSliderBinding(ConstraintLayout rootView,
      TextView info, ImageView infoIcon, GradientSlider slider,
      TextView title, TextView value) {
    this.rootView = rootView;
    this.info = info;
    this.infoIcon = infoIcon;
    this.slider = slider;
    this.title = title;
    this.value = value;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChargingSettingsSliderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created without container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChargingSettingsSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the new root, not the parent; attaching happens through
    // addView, which throws NullPointerException when the parent is null.
    View root = inflater.inflate(R.layout.item_charging_settings_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChargingSettingsSliderBinding bind(@NonNull View rootView) {
    // The first view that cannot be found leaves the block with its ID.
    int id;
    missingId: {
      // Children are checked in field order; if info and value are both absent, the message names
      // info.
      id = R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.info_icon;
      ImageView infoIcon = ViewBindings.findChildViewById(rootView, id);
      if (infoIcon == null) {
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

      // Reached only when all five children are found; the cast fails with ClassCastException for
      // any other root type.
      return new ItemChargingSettingsSliderBinding((ConstraintLayout) rootView, info, infoIcon,
          slider, title, value);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
