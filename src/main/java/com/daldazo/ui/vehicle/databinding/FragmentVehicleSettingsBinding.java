/*
 * Binds the vehicle settings layout, whose root is a WindowCoordinatorLayout, exposing an
 * AppBarLayout, a RecyclerView, a ComposeView slider container and a VwToolbar. inflate builds the
 * tree detached, optionally attaches it to the parent, then calls bind. bind collects each child
 * by ID in a fixed order and throws on the first missing one, naming its resource.
 */
package com.daldazo.ui.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.daldazo.lib.ui.WindowCoordinatorLayout;
import com.daldazo.ui.vehicle.R;
import com.daldazo.lorvenia.resources.views.toolbar.VwToolbar;

public final class FragmentVehicleSettingsBinding implements ViewBinding {
  /**
   * Through bind this is the same WindowCoordinatorLayout instance as container.
   */
  public final WindowCoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final WindowCoordinatorLayout container;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ComposeView sliderContainer;

  @NonNull
  public final VwToolbar toolbar;

  public FragmentVehicleSettingsBinding(@NonNull WindowCoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull WindowCoordinatorLayout container,
      @NonNull RecyclerView recyclerView, @NonNull ComposeView sliderContainer,
      @NonNull VwToolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.container = container;
    this.recyclerView = recyclerView;
    this.sliderContainer = sliderContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public WindowCoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVehicleSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVehicleSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here makes inflate return the layout root, not parent, which is what bind expects.
    View root = inflater.inflate(R.layout.fragment_vehicle_settings, parent, false);
    // A null parent with attachToParent true fails on this addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVehicleSettingsBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so breaking out leaves it naming the child that was not found.
    missingId: {
      // The app bar is looked up before the root is cast, so its absence is reported even if the
      // root has the wrong type.
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // container is the root; a root of another type throws ClassCastException here once the app
      // bar has been found.
      WindowCoordinatorLayout container = (WindowCoordinatorLayout) rootView;

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // This ID is written in camelCase unlike the others, so the layout must declare exactly
      // sliderContainer for this lookup to succeed.
      id = R.id.sliderContainer;
      ComposeView sliderContainer = ViewBindings.findChildViewById(rootView, id);
      if (sliderContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      VwToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentVehicleSettingsBinding((WindowCoordinatorLayout) rootView, appBarLayout,
          container, recyclerView, sliderContainer, toolbar);
    }
    // The thrown message carries the resource name of the last ID tried, for example ending in
    // id/recycler_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
