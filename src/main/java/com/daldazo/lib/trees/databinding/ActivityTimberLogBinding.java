/*
 * Holds typed references to the log screen's layout: a Compose host, the root constraint layout
 * and a search toolbar. inflate builds the tree from the layout resource and defers to bind, which
 * checks each required child by id and throws naming the first one missing, so a returned binding
 * has every lookup satisfied.
 */
package com.daldazo.lib.trees.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daldazo.lib.trees.R;
import com.daldazo.lib.ui.WindowConstraintLayout;
import com.daldazo.lorvenia.resources.views.toolbar.VwSearchToolbar;

public final class ActivityTimberLogBinding implements ViewBinding {
  @NonNull
  public final WindowConstraintLayout rootView;

  @NonNull
  public final ComposeView composeView;

  /**
   * Refers to the same object as rootView; bind fills both from the layout root.
   */
  @NonNull
  public final WindowConstraintLayout constraintlayout;

  @NonNull
  public final VwSearchToolbar toolbar;

  public ActivityTimberLogBinding(@NonNull WindowConstraintLayout rootView,
      @NonNull ComposeView composeView, @NonNull WindowConstraintLayout constraintlayout,
      @NonNull VwSearchToolbar toolbar) {
    this.rootView = rootView;
    this.composeView = composeView;
    this.constraintlayout = constraintlayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public WindowConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTimberLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTimberLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only layout parameters come from parent here; with attachToParent true and a null parent,
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_timber_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTimberLogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.TimberLogIds.compose_view;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      // No lookup is needed because the root itself fills this field; a root of another type fails
      // the cast with ClassCastException before the toolbar is checked.
      WindowConstraintLayout constraintlayout = (WindowConstraintLayout) rootView;

      // Reaching here means the Compose host was found, so a failure from now on reports the
      // toolbar id.
      id = R.TimberLogIds.toolbar;
      VwSearchToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityTimberLogBinding((WindowConstraintLayout) rootView, composeView,
          constraintlayout, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
