/*
 * Binds the device check step layout, whose root is a ConstraintLayout, to typed fields for its
 * label, icon frame, progress indicator and icon. The inflate overloads build the tree and pass
 * the root to bind. bind casts the root once and looks up four required children by id. It then
 * either returns a binding or throws a NullPointerException naming the first missing id. The
 * content field is not a separate child: it is the root cast to ConstraintLayout, so content and
 * rootView refer to the same object.
 */
package com.daldazo.dky.plugin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.daldazo.dky.plugin.R;

public final class ViewDeviceCheckStepBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final TextView descriptionLabel;

  @NonNull
  public final FrameLayout iconFrame;

  @NonNull
  public final CircularProgressIndicator loading;

  @NonNull
  public final ImageView stepIcon;

  public ViewDeviceCheckStepBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout content, @NonNull TextView descriptionLabel,
      @NonNull FrameLayout iconFrame, @NonNull CircularProgressIndicator loading,
      @NonNull ImageView stepIcon) {
    this.rootView = rootView;
    this.content = content;
    this.descriptionLabel = descriptionLabel;
    this.iconFrame = iconFrame;
    this.loading = loading;
    this.stepIcon = stepIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDeviceCheckStepBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent supplies layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDeviceCheckStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then adding the view keeps a single path. parent must
    // be non-null whenever attachToParent is true, and the root then uses layout params made by
    // parent.
    View root = inflater.inflate(R.layout.view_device_check_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDeviceCheckStepBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The cast comes before any lookup. A root that is not a ConstraintLayout fails with a
      // ClassCastException even when every child is present.
      ConstraintLayout content = (ConstraintLayout) rootView;

      id = R.id.descriptionLabel;
      TextView descriptionLabel = ViewBindings.findChildViewById(rootView, id);
      if (descriptionLabel == null) {
        break missingId;
      }

      id = R.id.iconFrame;
      FrameLayout iconFrame = ViewBindings.findChildViewById(rootView, id);
      if (iconFrame == null) {
        break missingId;
      }

      id = R.id.loading;
      // findChildViewById casts to the declared type. A view with this id that is of another class
      // fails with a ClassCastException instead of producing null.
      CircularProgressIndicator loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.stepIcon;
      ImageView stepIcon = ViewBindings.findChildViewById(rootView, id);
      if (stepIcon == null) {
        break missingId;
      }

      // Both rootView and content receive the same root object, cast twice.
      return new ViewDeviceCheckStepBinding((ConstraintLayout) rootView, content, descriptionLabel,
          iconFrame, loading, stepIcon);
    }
    // For example, if only loading is absent, the earlier checks pass, id holds R.id.loading, and
    // the message ends in ":id/loading".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
