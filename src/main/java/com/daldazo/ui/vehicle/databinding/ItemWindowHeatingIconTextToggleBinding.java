/*
 * Binds item_window_heating_icon_text_toggle: a ConstraintLayout root holding a start icon, a
 * title, a description and a SwitchMaterial toggle. inflate creates the layout and hands its root
 * to bind. bind looks up the four children by id in a fixed order and builds the binding, or
 * throws NullPointerException naming the first id not found. After bind returns, the public final
 * fields are the only state the binding holds.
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

public final class ItemWindowHeatingIconTextToggleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView windowHeatingDescription;

  @NonNull
  public final ImageView windowHeatingStartIcon;

  @NonNull
  public final TextView windowHeatingTitle;

  @NonNull
  public final SwitchMaterial windowHeatingToggle;

  /**
   * Parameters are ordered icon, description, title, root, toggle, unlike the fields. description
   * and title are both TextViews, so swapping them compiles but shows each text in the other's
   * place.
   */
  public ItemWindowHeatingIconTextToggleBinding(@NonNull ImageView windowHeatingStartIcon,
      @NonNull TextView windowHeatingDescription, @NonNull TextView windowHeatingTitle,
      @NonNull ConstraintLayout rootView, @NonNull SwitchMaterial windowHeatingToggle) {
    this.rootView = rootView;
    this.windowHeatingDescription = windowHeatingDescription;
    this.windowHeatingStartIcon = windowHeatingStartIcon;
    this.windowHeatingTitle = windowHeatingTitle;
    this.windowHeatingToggle = windowHeatingToggle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWindowHeatingIconTextToggleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWindowHeatingIconTextToggleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root parent's layout params while keeping
    // the returned view the item itself, which bind casts to ConstraintLayout.
    View root = inflater.inflate(R.layout.item_window_heating_icon_text_toggle, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWindowHeatingIconTextToggleBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookup order is description, start icon, title, toggle. If the icon and the toggle are
      // both missing, the exception names window_heating_start_icon.
      id = R.id.window_heating_description;
      TextView windowHeatingDescription = ViewBindings.findChildViewById(rootView, id);
      if (windowHeatingDescription == null) {
        break missingId;
      }

      id = R.id.window_heating_start_icon;
      ImageView windowHeatingStartIcon = ViewBindings.findChildViewById(rootView, id);
      if (windowHeatingStartIcon == null) {
        break missingId;
      }

      id = R.id.window_heating_title;
      TextView windowHeatingTitle = ViewBindings.findChildViewById(rootView, id);
      if (windowHeatingTitle == null) {
        break missingId;
      }

      id = R.id.window_heating_toggle;
      // A view with this id that is not a SwitchMaterial fails with ClassCastException on this
      // assignment rather than reaching the missing-id path.
      SwitchMaterial windowHeatingToggle = ViewBindings.findChildViewById(rootView, id);
      if (windowHeatingToggle == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, not the lookup order. The root cast to
      // ConstraintLayout comes only after all four lookups succeed.
      return new ItemWindowHeatingIconTextToggleBinding(windowHeatingStartIcon,
          windowHeatingDescription, windowHeatingTitle, (ConstraintLayout) rootView,
          windowHeatingToggle);
    }
    // getResourceName returns the full package:type/entry name of whichever id was last assigned
    // before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
