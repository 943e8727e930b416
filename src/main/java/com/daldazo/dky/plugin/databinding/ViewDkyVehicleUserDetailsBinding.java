/*
 * Binds a vehicle user details row to typed fields for a divider, a type icon and two text views,
 * under a ConstraintLayout root. The inflate overloads create the tree and pass its root to bind.
 * bind looks up four required children by id, one after another. The first miss throws a
 * NullPointerException naming that id. When all four are found, they are stored with the root in
 * final fields.
 */
package com.daldazo.dky.plugin.databinding;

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

import com.daldazo.dky.plugin.R;

public final class ViewDkyVehicleUserDetailsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView itemType;

  @NonNull
  public final TextView userMail;

  @NonNull
  public final TextView userName;

  public ViewDkyVehicleUserDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull ImageView itemType, @NonNull TextView userMail,
      @NonNull TextView userName) {
    this.rootView = rootView;
    this.divider = divider;
    this.itemType = itemType;
    this.userMail = userMail;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDkyVehicleUserDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached row with no parent layout params. The caller must attach it if it is to
    // be shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDkyVehicleUserDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false at this step, so the view is added only by the explicit addView
    // below. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.view_dky_vehicle_user_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDkyVehicleUserDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in field order: divider, itemType, userMail, userName. Whichever is checked
      // first and found missing decides the message.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.itemType;
      ImageView itemType = ViewBindings.findChildViewById(rootView, id);
      if (itemType == null) {
        break missingId;
      }

      id = R.id.userMail;
      TextView userMail = ViewBindings.findChildViewById(rootView, id);
      if (userMail == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // Unlike the lookups, the root cast is done only on success. So a wrongly typed root is
      // detected only after all four children have been found.
      return new ViewDkyVehicleUserDetailsBinding((ConstraintLayout) rootView, divider, itemType,
          userMail, userName);
    }
    // For example, with userMail and userName both absent, id was last set to userMail before the
    // break, and the message ends in ":id/userMail".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
