/*
 * Binds one screen layout and exposes typed references to its loading indicator, its Compose host
 * view and its toolbar. Both inflate overloads inflate the layout and end in bind, and bind can
 * also be called on a view tree that already exists. bind looks up all three children before it
 * builds the object, so an instance exists only when every view was found. The first missing view
 * aborts with a NullPointerException that names its resource.
 */
package com.daldazo.ui.cyretro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.daldazo.lib.ui.WindowCoordinatorLayout;
import com.daldazo.ui.cyretro.R;
import com.daldazo.lorvenia.resources.views.toolbar.VwToolbar;

public final class FragmentCyreTroDetailsBinding implements ViewBinding {
  @NonNull
  public final WindowCoordinatorLayout rootView;

  @NonNull
  public final CircularProgressIndicator screenLoading;

  @NonNull
  public final ComposeView cyreTroComposeView;

  @NonNull
  public final VwToolbar toolbar;

  public FragmentCyreTroDetailsBinding(@NonNull WindowCoordinatorLayout rootView,
      @NonNull CircularProgressIndicator screenLoading,
      @NonNull ComposeView cyreTroComposeView, @NonNull VwToolbar toolbar) {
    this.rootView = rootView;
    this.screenLoading = screenLoading;
    this.cyreTroComposeView = cyreTroComposeView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public WindowCoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCyreTroDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCyreTroDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the parent supply layout params while this
    // method decides about attaching. When attachToParent is true the parent must not be null,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_service_partner_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCyreTroDetailsBinding bind(@NonNull View rootView) {
    // id keeps the first view that could not be found
    int id;
    // Each step stores its id before searching, so a break leaves id on the view that was missing.
    // For example, a found loader and a missing Compose view leave the Compose view's id for the
    // message below.
    missingId: {
      id = R.CyreTroIds.screen_loading;
      CircularProgressIndicator screenLoading = ViewBindings.findChildViewById(rootView, id);
      if (screenLoading == null) {
        break missingId;
      }

      id = R.CyreTroIds.service_partner_compose_view;
      ComposeView cyreTroComposeView = ViewBindings.findChildViewById(rootView, id);
      if (cyreTroComposeView == null) {
        break missingId;
      }

      id = R.CyreTroIds.toolbar;
      VwToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a WindowConstraintLayout's sibling type WindowCoordinatorLayout; a tree
      // with any other root type fails here with ClassCastException.
      return new FragmentCyreTroDetailsBinding((WindowCoordinatorLayout) rootView,
          screenLoading, cyreTroComposeView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
