/*
 * Binds the main map screen: a coordinator root holding a fading Compose element, the map fragment
 * container, and three included sub-layouts whose bindings are built by delegating to their own
 * bind methods. inflate feeds the new tree into bind, which resolves every child before
 * constructing anything, so a returned binding only holds views that were found. Callers reach
 * nested parts, such as the bottom sheet header, through mapBottomSheet.mapBottomSheetHeader
 * instead of searching for them.
 */
package com.daldazo.ui.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daldazo.ui.map.R;

public final class FragmentMapBinding implements ViewBinding {
  public final CoordinatorLayout rootView;

  /**
   * Not a separate child: bind stores the root view here as well, so container and rootView are
   * always the same instance.
   */
  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final ComposeView fadeElement;

  @NonNull
  public final FragmentMapBottomSheetBinding mapBottomSheet;

  @NonNull
  public final FragmentMapGoogleBannerBinding mapGoogleBanner;

  @NonNull
  public final FragmentMapOverlayBinding mapOverlay;

  @NonNull
  public final FragmentContainerView mapViewContainer;

  public FragmentMapBinding(CoordinatorLayout rootView,
      CoordinatorLayout container, ComposeView fadeElement,
      FragmentMapBottomSheetBinding mapBottomSheet,
      FragmentMapGoogleBannerBinding mapGoogleBanner,
      FragmentMapOverlayBinding mapOverlay,
      FragmentContainerView mapViewContainer) {
    this.rootView = rootView;
    this.container = container;
    this.fadeElement = fadeElement;
    this.mapBottomSheet = mapBottomSheet;
    this.mapGoogleBanner = mapGoogleBanner;
    this.mapOverlay = mapOverlay;
    this.mapViewContainer = mapViewContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMapBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root that is not a CoordinatorLayout fails with
    // ClassCastException ahead of the missing-view checks.
    CoordinatorLayout container = (CoordinatorLayout) rootView;

    int id;
    missingId: {
      id = R.ViewIds.fade_element;
      ComposeView fadeElement = ViewBindings.findChildViewById(rootView, id);
      if (fadeElement == null) {
        break missingId;
      }

      // Unlike the other lookups, this ID comes from the shared common resources class, not this
      // module's R.
      id = com.daldazo.lorvenia.common.resources.R.id.map_bottom_sheet;
      View mapBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (mapBottomSheet == null) {
        break missingId;
      }
      // The included view goes to the bottom sheet's own bind, which checks its children in turn;
      // if one is missing it throws naming that child before the banner, overlay or map container
      // here are checked.
      FragmentMapBottomSheetBinding binding_mapBottomSheet = FragmentMapBottomSheetBinding.bind(mapBottomSheet);

      id = R.ViewIds.map_google_banner;
      View mapGoogleBanner = ViewBindings.findChildViewById(rootView, id);
      if (mapGoogleBanner == null) {
        break missingId;
      }
      FragmentMapGoogleBannerBinding binding_mapGoogleBanner = FragmentMapGoogleBannerBinding.bind(mapGoogleBanner);

      id = R.ViewIds.map_overlay;
      View mapOverlay = ViewBindings.findChildViewById(rootView, id);
      if (mapOverlay == null) {
        break missingId;
      }
      FragmentMapOverlayBinding binding_mapOverlay = FragmentMapOverlayBinding.bind(mapOverlay);

      id = R.ViewIds.map_view_container;
      FragmentContainerView mapViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapViewContainer == null) {
        break missingId;
      }

      return new FragmentMapBinding((CoordinatorLayout) rootView, container, fadeElement,
          binding_mapBottomSheet, binding_mapGoogleBanner, binding_mapOverlay, mapViewContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
