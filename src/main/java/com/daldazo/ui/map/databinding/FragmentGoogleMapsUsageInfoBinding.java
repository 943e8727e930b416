/*
 * Binds the usage-info screen layout, a window-aware linear root holding a Compose content host
 * and a toolbar, into one object. inflate creates the tree and passes it to bind, which looks up
 * each child in a fixed order and either returns a fully populated binding or throws.
 */
package com.daldazo.ui.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daldazo.lib.ui.WindowLinearLayout;
import com.daldazo.ui.map.R;
import com.daldazo.lorvenia.resources.views.toolbar.VwToolbar;

public final class FragmentGoogleMapsUsageInfoBinding implements ViewBinding {
  public final WindowLinearLayout rootView;

  @NonNull
  public final ComposeView googleMapsInfoComposeView;

  @NonNull
  public final VwToolbar toolbar;

  public FragmentGoogleMapsUsageInfoBinding(WindowLinearLayout rootView,
      ComposeView googleMapsInfoComposeView, VwToolbar toolbar) {
    this.rootView = rootView;
    this.googleMapsInfoComposeView = googleMapsInfoComposeView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public WindowLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGoogleMapsUsageInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGoogleMapsUsageInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_google_maps_usage_info, parent, false);
    // Attaching only after inflating keeps a single bind path for both cases; a true
    // attachToParent with a null parent fails here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGoogleMapsUsageInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Children are checked in order with the Compose host first, so when both are absent the
      // error names google_maps_info_compose_view.
      id = R.ViewIds.google_maps_info_compose_view;
      ComposeView googleMapsInfoComposeView = ViewBindings.findChildViewById(rootView, id);
      if (googleMapsInfoComposeView == null) {
        break missingId;
      }

      id = R.ViewIds.toolbar;
      VwToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a WindowLinearLayout; any other type fails
      // here with a ClassCastException rather than the missing-view error.
      return new FragmentGoogleMapsUsageInfoBinding((WindowLinearLayout) rootView,
          googleMapsInfoComposeView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
