/*
 * Holds typed references to the settings screen's root layout, RecyclerView and toolbar. Both
 * inflate overloads end in bind, which looks up each required child by id and then either builds
 * the binding or throws, naming the first id it could not find.
 */
package com.daldazo.ui.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daldazo.lib.ui.WindowCoordinatorLayout;
import com.daldazo.ui.profile.R;
import com.daldazo.lorvenia.resources.views.toolbar.VwToolbar;

public final class FragmentSettingsBinding implements ViewBinding {
  public final WindowCoordinatorLayout root;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final VwToolbar toolbar;

  public FragmentSettingsBinding(WindowCoordinatorLayout root,
      RecyclerView recyclerView, VwToolbar toolbar) {
    this.root = root;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public WindowCoordinatorLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout params from the parent without
    // attaching the root. Attaching happens below and needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    int id;
    // id is set again before each lookup, so a break leaves it holding the missing resource.
    // recycler_view is checked first, so if both views are absent only recycler_view is named.
    missingId: {
      id = R.ResourceIds.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.ResourceIds.toolbar;
      VwToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must itself be a WindowCoordinatorLayout, and any other root type fails this cast
      // with a ClassCastException.
      return new FragmentSettingsBinding((WindowCoordinatorLayout) rootView, recyclerView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
