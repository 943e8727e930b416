/*
 * Binds item_vehicle_settings_vehicle_name, a LinearLayout root holding one EntryFieldEditText
 * with id vehicle_name. inflate creates the layout and passes its root to bind. bind finds that
 * child, or throws NullPointerException carrying the child's resource name.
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

public final class ItemVehicleSettingsVehicleNameBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EntryFieldEditText vehicleName;

  public ItemVehicleSettingsVehicleNameBinding(@NonNull LinearLayout rootView,
      @NonNull EntryFieldEditText vehicleName) {
    this.rootView = rootView;
    this.vehicleName = vehicleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVehicleSettingsVehicleNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVehicleSettingsVehicleNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so layout params come from parent but the
    // returned view stays the LinearLayout that bind expects.
    View root = inflater.inflate(R.layout.item_vehicle_settings_vehicle_name, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVehicleSettingsVehicleNameBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // There is only one lookup, so any missing-view failure reports vehicle_name.
      id = R.id.vehicle_name;
      // A view with this id but of another type fails here with ClassCastException, not with the
      // missing-id message.
      EntryFieldEditText vehicleName = ViewBindings.findChildViewById(rootView, id);
      if (vehicleName == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws even though the child was found.
      return new ItemVehicleSettingsVehicleNameBinding((LinearLayout) rootView, vehicleName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
