/*
 * Binds the empty-garage layout: a ConstraintLayout root with an action button, an illustration
 * image and a title text. inflate builds the view tree from the layout resource and hands its root
 * to bind. bind finds the three children by id, reuses the root as the linearLayout field, and
 * throws with the name of the first id that was not found.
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

import com.google.android.material.button.MaterialButton;
import com.daldazo.ui.vehicle.R;

public final class ViewEmptyGarageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton action;

  @NonNull
  public final ImageView illustration;

  /**
   * Despite its name, this is the ConstraintLayout root, the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout linearLayout;

  @NonNull
  public final TextView title;

  public ViewEmptyGarageBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton action, @NonNull ImageView illustration,
      @NonNull ConstraintLayout linearLayout, @NonNull TextView title) {
    this.rootView = rootView;
    this.action = action;
    this.illustration = illustration;
    this.linearLayout = linearLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEmptyGarageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEmptyGarageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params; attaching, if asked for, happens on the next lines
    // and then needs a non-null parent.
    View root = inflater.inflate(R.layout.view_empty_garage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEmptyGarageBinding bind(@NonNull View rootView) {
    // When a child view is missing, id holds the id reported in the exception.
    int id;
    missingId: {
      id = R.id.action;
      MaterialButton action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.illustration;
      ImageView illustration = ViewBindings.findChildViewById(rootView, id);
      if (illustration == null) {
        break missingId;
      }

      // The root is cast before the title lookup, so a root that is not a ConstraintLayout throws
      // a ClassCastException here even after action and illustration were found.
      ConstraintLayout linearLayout = (ConstraintLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ViewEmptyGarageBinding((ConstraintLayout) rootView, action, illustration,
          linearLayout, title);
    }
    // This line is reached only through a break, so id names whichever of action, illustration or
    // title came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
