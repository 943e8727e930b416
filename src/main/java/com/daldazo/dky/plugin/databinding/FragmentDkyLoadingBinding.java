/*
 * Gives the loading screen's layout typed access to its two views, a description text and a
 * circular progress indicator. inflate builds the tree from fragment_dky_loading, and bind looks
 * up both children by id, throwing if either is absent, so an instance always holds all three
 * references.
 */
package com.daldazo.dky.plugin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.daldazo.dky.plugin.R;

public final class FragmentDkyLoadingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final CircularProgressIndicator loading;

  /**
   * Takes views already found by bind and stores them without checks, so views from another tree
   * would be stored just the same.
   */
  public FragmentDkyLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView description, @NonNull CircularProgressIndicator loading) {
    this.rootView = rootView;
    this.description = description;
    this.loading = loading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDkyLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDkyLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here makes inflate return the layout's own root, not parent, which bind then casts;
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_dky_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDkyLoadingBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // description is checked first, so if both views are missing the error names description.
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.loading;
      CircularProgressIndicator loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws.
      return new FragmentDkyLoadingBinding((ConstraintLayout) rootView, description, loading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
