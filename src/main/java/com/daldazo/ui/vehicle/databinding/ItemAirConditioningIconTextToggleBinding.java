/*
 * Binds the item_air_conditioning_icon_text_toggle layout to typed fields: a ConstraintLayout root
 * holding two text views, a start image and a material switch. Either inflate overload builds the
 * view tree and hands it to bind. bind finds the four children by ID and passes them to the
 * constructor. bind can also wrap a tree the caller inflated some other way. Every field is final,
 * so each inflated tree needs its own binding.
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

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.daldazo.ui.vehicle.R;

public final class ItemAirConditioningIconTextToggleBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView airConditioningDescription;

  @NonNull
  public final ImageView airConditioningStartIcon;

  @NonNull
  public final TextView airConditioningTitle;

  @NonNull
  public final SwitchMaterial airConditioningToggle;

  /**
   * Arguments are positional and their order differs from the field order: the start icon comes
   * first and the root fourth, as in the call from bind.
   */
  public ItemAirConditioningIconTextToggleBinding(ImageView airConditioningStartIcon,
      TextView airConditioningDescription, TextView airConditioningTitle,
      ConstraintLayout rootView, SwitchMaterial airConditioningToggle) {
    this.rootView = rootView;
    this.airConditioningDescription = airConditioningDescription;
    this.airConditioningStartIcon = airConditioningStartIcon;
    this.airConditioningTitle = airConditioningTitle;
    this.airConditioningToggle = airConditioningToggle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAirConditioningIconTextToggleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAirConditioningIconTextToggleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the new layout root rather than the parent, and bind
    // needs that root. Attaching is done separately below, and passing true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.item_air_conditioning_icon_text_toggle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAirConditioningIconTextToggleBinding bind(@NonNull View rootView) {
    // The first view that cannot be found leaves the block with its ID.
    int id;
    missingId: {
      id = R.id.air_conditioning_description;
      TextView airConditioningDescription = ViewBindings.findChildViewById(rootView, id);
      if (airConditioningDescription == null) {
        break missingId;
      }

      id = R.id.air_conditioning_start_icon;
      ImageView airConditioningStartIcon = ViewBindings.findChildViewById(rootView, id);
      if (airConditioningStartIcon == null) {
        break missingId;
      }

      id = R.id.air_conditioning_title;
      TextView airConditioningTitle = ViewBindings.findChildViewById(rootView, id);
      if (airConditioningTitle == null) {
        break missingId;
      }

      id = R.id.air_conditioning_toggle;
      SwitchMaterial airConditioningToggle = ViewBindings.findChildViewById(rootView, id);
      if (airConditioningToggle == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new ItemAirConditioningIconTextToggleBinding(airConditioningStartIcon,
          airConditioningDescription, airConditioningTitle, (ConstraintLayout) rootView,
          airConditioningToggle);
    }
    // getResourceName turns the failing numeric ID into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
