/*
 * Binds item_charging_settings_name, a LinearLayout wrapping one EntryFieldEditText. inflate
 * creates the tree and passes it to bind. bind finds the edit text by ID and wraps both views, and
 * it also works on a tree inflated elsewhere if that tree has this child. Here the edit text is a
 * child, so rootView and chargingLocationName are different objects, unlike in the single-view
 * name binding.
 */
package com.daldazo.ui.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daldazo.ui.vehicle.R;
import com.daldazo.lorvenia.resources.views.edittext.EntryFieldEditText;

public final class ItemChargingSettingsNameBinding implements ViewBinding {
  public final LinearLayout rootView;

  @NonNull
  public final EntryFieldEditText chargingLocationName;

  public ItemChargingSettingsNameBinding(LinearLayout rootView,
      EntryFieldEditText chargingLocationName) {
    this.rootView = rootView;
    this.chargingLocationName = chargingLocationName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChargingSettingsNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChargingSettingsNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the LinearLayout instead of the parent; addView attaches it when asked
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_charging_settings_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChargingSettingsNameBinding bind(@NonNull View rootView) {
    // A view that cannot be found leaves the block with its ID.
    int id;
    missingId: {
      id = R.id.charging_location_name;
      EntryFieldEditText chargingLocationName = ViewBindings.findChildViewById(rootView, id);
      if (chargingLocationName == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ItemChargingSettingsNameBinding((LinearLayout) rootView, chargingLocationName);
    }
    // Only charging_location_name can end up in this message, since it is the sole lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
