/*
 * Binds a fragment layout with a CoordinatorLayout root that holds a ComposeView and an included
 * banner view, which is wrapped in its own FragmentMapGoogleBannerBinding. inflate builds the tree
 * and passes the root to bind, which checks the ComposeView first and then the banner, and names
 * the first missing one in a NullPointerException.
 */
package com.daldazo.cat.garteno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daldazo.cat.garteno.R;
import com.daldazo.ui.map.databinding.FragmentMapGoogleBannerBinding;

public final class FragmentCatNavMapBinding implements ViewBinding {
  public final CoordinatorLayout rootView;

  @NonNull
  public final ComposeView catNavMapFragment;

  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final FragmentMapGoogleBannerBinding mapGoogleBanner;

  public FragmentCatNavMapBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ComposeView catNavMapFragment, @NonNull CoordinatorLayout container,
      @NonNull FragmentMapGoogleBannerBinding mapGoogleBanner) {
    this.rootView = rootView;
    this.catNavMapFragment = catNavMapFragment;
    this.container = container;
    this.mapGoogleBanner = mapGoogleBanner;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCatNavMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCatNavMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the root returned is the layout's own root; it is added to parent
    // only when asked, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_cat_nav_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCatNavMapBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so on break it holds the first id not found; for
    // example, with the ComposeView present and the banner absent, the message names
    // map_google_banner.
    missingId: {
      id = R.ViewIds.catNavMapFragment;
      ComposeView catNavMapFragment = ViewBindings.findChildViewById(rootView, id);
      if (catNavMapFragment == null) {
        break missingId;
      }

      CoordinatorLayout container = (CoordinatorLayout) rootView;

      id = R.ViewIds.map_google_banner;
      View mapGoogleBanner = ViewBindings.findChildViewById(rootView, id);
      if (mapGoogleBanner == null) {
        break missingId;
      }
      // The stored mapGoogleBanner field is this nested binding built from the found view, not the
      // raw View itself.
      FragmentMapGoogleBannerBinding binding_mapGoogleBanner = FragmentMapGoogleBannerBinding.bind(mapGoogleBanner);

      return new FragmentCatNavMapBinding((CoordinatorLayout) rootView,
          (ComposeView) catNavMapFragment, (CoordinatorLayout) container, binding_mapGoogleBanner);
    }
    // getResourceName turns the numeric id left by the failed lookup into its resource name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
