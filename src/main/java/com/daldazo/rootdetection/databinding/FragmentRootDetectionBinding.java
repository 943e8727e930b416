/*
 * Binds the root-detection fragment layout: inflate loads the layout and passes its root to bind,
 * which finds the Compose host child by ID and holds both views; getRoot returns that root.
 */
package com.daldazo.rootdetection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daldazo.rootdetection.R;

public final class FragmentRootDetectionBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ComposeView rootDetectionContent;

  public FragmentRootDetectionBinding(ComposeView rootDetectionContent,
      ConstraintLayout rootView, ConstraintLayout container) {
    this.rootView = rootView;
    this.container = container;
    this.rootDetectionContent = rootDetectionContent;
  }

  @NonNull
  public static FragmentRootDetectionBinding bind(@NonNull View rootView) {
    // The layout root must itself be a ConstraintLayout, or this cast throws ClassCastException.
    ConstraintLayout container = (ConstraintLayout) rootView;

    int id = R.id.rootDetectionContent;
    ComposeView rootDetectionContent = ViewBindings.findChildViewById(rootView, id);
    // Fails fast and names the missing resource, so a binding never holds a null Compose view.
    if (rootDetectionContent == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    // The root is passed for both rootView and container, so those two fields refer to the same
    // view.
    return new FragmentRootDetectionBinding(rootDetectionContent, container, container);
  }

  @NonNull
  public static FragmentRootDetectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRootDetectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the parent only supplies layout params; attaching is done
    // explicitly below.
    View root = inflater.inflate(R.layout.fragment_root_detection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
