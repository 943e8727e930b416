/*
 * Wraps the compose fragment layout, whose root is a WindowConstraintLayout hosting a ComposeView.
 * inflate builds the tree and calls bind, which needs only one id lookup because the root doubles
 * as the container field.
 */
package com.daldazo.lib.ui.arch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daldazo.lib.ui.WindowConstraintLayout;
import com.daldazo.lib.ui.arch.R;

public final class LayoutComposeFragmentBinding implements ViewBinding {
  @NonNull
  public final WindowConstraintLayout rootView;

  @NonNull
  public final ComposeView composeView;

  /**
   * Holds the same object as rootView.
   */
  @NonNull
  public final WindowConstraintLayout container;

  public LayoutComposeFragmentBinding(@NonNull WindowConstraintLayout rootView,
      @NonNull ComposeView composeView, @NonNull WindowConstraintLayout container) {
    this.rootView = rootView;
    this.composeView = composeView;
    this.container = container;
  }

  @Override
  @NonNull
  public WindowConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutComposeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutComposeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here only provides layout parameters; attaching is done below and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_compose_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutComposeFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // With a single lookup, id can only hold composeView's id when the block is left, so that is
    // the only name the exception can report.
    missingId: {
      id = R.UiArchIds.composeView;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      // Cast after the lookup, so a missing Compose view is reported before a wrong root type
      // would throw ClassCastException.
      WindowConstraintLayout container = (WindowConstraintLayout) rootView;

      return new LayoutComposeFragmentBinding((WindowConstraintLayout) rootView, composeView,
          container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
