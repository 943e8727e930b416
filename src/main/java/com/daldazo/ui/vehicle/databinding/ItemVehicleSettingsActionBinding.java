/*
 * Binds the item_vehicle_settings_action layout, a ConstraintLayout root holding two TextViews,
 * info and subtitle_cta. inflate creates the layout and passes its root to bind. bind finds both
 * children by id and returns a binding, or throws NullPointerException naming the first id not
 * found.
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

public final class ItemVehicleSettingsActionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView info;

  @NonNull
  public final TextView subtitleCta;

  public ItemVehicleSettingsActionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView info, @NonNull TextView subtitleCta) {
    this.rootView = rootView;
    this.info = info;
    this.subtitleCta = subtitleCta;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVehicleSettingsActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVehicleSettingsActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching happens below, so bind receives the item
    // root rather than parent.
    View root = inflater.inflate(R.layout.item_vehicle_settings_action, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVehicleSettingsActionBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // info is looked up before subtitle_cta, so when both are absent the message names info.
      id = R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.subtitle_cta;
      TextView subtitleCta = ViewBindings.findChildViewById(rootView, id);
      if (subtitleCta == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after both children were found, and it throws
      // ClassCastException for any other root type.
      return new ItemVehicleSettingsActionBinding((ConstraintLayout) rootView, info, subtitleCta);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
