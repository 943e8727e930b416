/*
 * Binds a map screen layout: a CoordinatorLayout root, a locate-me floating button, a
 * FragmentContainerView for the map and an included banner layout. The banner is wrapped in its
 * own FragmentMapGoogleBannerBinding, built from the banner's root view. Both inflate overloads
 * end in bind. bind casts the root first, then resolves the children in order, and throws a
 * NullPointerException naming the first one that is missing.
 */
package com.daldazo.ui.cyretro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.daldazo.ui.map.databinding.FragmentMapGoogleBannerBinding;
import com.daldazo.ui.cyretro.R;

public final class FragmentServicePartnersMapBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final FloatingActionButton ctaLocateMe;

  @NonNull
  public final FragmentContainerView map;

  /**
   * This field holds a nested binding rather than a view; the banner's own children are reached
   * through it.
   */
  @NonNull
  public final FragmentMapGoogleBannerBinding mapGoogleBanner;

  public FragmentServicePartnersMapBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout container, @NonNull FloatingActionButton ctaLocateMe,
      @NonNull FragmentContainerView map,
      @NonNull FragmentMapGoogleBannerBinding mapGoogleBanner) {
    this.rootView = rootView;
    this.container = container;
    this.ctaLocateMe = ctaLocateMe;
    this.map = map;
    this.mapGoogleBanner = mapGoogleBanner;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentServicePartnersMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServicePartnersMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so attaching happens below only when attachToParent is true. In that
    // case the parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_service_partners_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentServicePartnersMapBinding bind(@NonNull View rootView) {
    // container is the root itself, cast once up front. A root of the wrong type throws
    // ClassCastException before any child lookup runs.
    CoordinatorLayout container = (CoordinatorLayout) rootView;

    // id keeps the first view that could not be found
    int id;
    // Lookups run in the order locate-me button, map container, banner. Each assigns id first, so
    // a break reports the view that was missing.
    missingId: {
      id = R.CyreTroIds.cta_locate_me;
      FloatingActionButton ctaLocateMe = ViewBindings.findChildViewById(rootView, id);
      if (ctaLocateMe == null) {
        break missingId;
      }

      id = R.CyreTroIds.map;
      FragmentContainerView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.CyreTroIds.map_google_banner;
      View mapGoogleBanner = ViewBindings.findChildViewById(rootView, id);
      if (mapGoogleBanner == null) {
        break missingId;
      }
      // The found banner view becomes the root of a second binding. Any checks that binding makes
      // on its own children happen inside its bind call.
      FragmentMapGoogleBannerBinding binding_mapGoogleBanner = FragmentMapGoogleBannerBinding.bind(mapGoogleBanner);

      return new FragmentServicePartnersMapBinding((CoordinatorLayout) rootView, container,
          ctaLocateMe, map, binding_mapGoogleBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
