/*
 * Binds the main vehicle screen layout. The ConstraintLayout root holds a constraint barrier, six
 * ComposeViews, the custom garage, snowfall and vehicle image views, scroll and coordinator
 * containers, a progress frame and a nested loading-or-error layout. inflate builds the tree
 * without attaching it, optionally adds it to the parent, then delegates to bind. bind resolves
 * fourteen children by ID in a fixed order and stops at the first one missing. The included
 * loading-or-error view is then wrapped by its own binding class, and every reference is final
 * once the constructor sets it.
 */
package com.daldazo.ui.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daldazo.ui.vehicle.R;
import com.daldazo.ui.vehicle.utils.customviews.EmptyGarageView;
import com.daldazo.ui.vehicle.utils.customviews.SnowfallView;
import com.daldazo.ui.vehicle.utils.customviews.VehicleImageView;

public final class FragmentVehicleBinding implements ViewBinding {
  /**
   * When built through bind, this and container are the same ConstraintLayout instance.
   */
  public final ConstraintLayout rootView;

  @NonNull
  public final Barrier centerContentBarrier;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ComposeView contentComposeView;

  @NonNull
  public final EmptyGarageView emptyGarage;

  @NonNull
  public final ComposeView enrollmentIncomplete;

  @NonNull
  public final ComposeView enrollmentLoading;

  @NonNull
  public final FrameLayout progress;

  @NonNull
  public final ComposeView refreshHeader;

  @NonNull
  public final NestedScrollView scrollingVehicleContent;

  @NonNull
  public final SnowfallView snowfall;

  @NonNull
  public final ComposeView toolbar;

  @NonNull
  public final CoordinatorLayout vehicleContent;

  @NonNull
  public final ComposeView vehicleImageHeader;

  @NonNull
  public final VehicleImageView vehicleImg;

  /**
   * A nested binding for an included layout rather than a plain view. The children of that layout
   * are reached through this object.
   */
  @NonNull
  public final LayoutVehicleLoadingOrErrorBinding vehicleLoadingOrError;

  /**
   * Sixteen positional parameters, six of them ComposeView (contentComposeView,
   * enrollmentIncomplete, enrollmentLoading, refreshHeader, toolbar, vehicleImageHeader). The
   * compiler cannot catch two of these swapped, so argument order must stay in step with the field
   * assignments below.
   */
  public FragmentVehicleBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier centerContentBarrier, @NonNull ConstraintLayout container,
      @NonNull ComposeView contentComposeView, @NonNull EmptyGarageView emptyGarage,
      @NonNull ComposeView enrollmentIncomplete, @NonNull ComposeView enrollmentLoading,
      @NonNull FrameLayout progress, @NonNull ComposeView refreshHeader,
      @NonNull NestedScrollView scrollingVehicleContent, @NonNull SnowfallView snowfall,
      @NonNull ComposeView toolbar, @NonNull CoordinatorLayout vehicleContent,
      @NonNull ComposeView vehicleImageHeader, @NonNull VehicleImageView vehicleImg,
      @NonNull LayoutVehicleLoadingOrErrorBinding vehicleLoadingOrError) {
    this.rootView = rootView;
    this.centerContentBarrier = centerContentBarrier;
    this.container = container;
    this.contentComposeView = contentComposeView;
    this.emptyGarage = emptyGarage;
    this.enrollmentIncomplete = enrollmentIncomplete;
    this.enrollmentLoading = enrollmentLoading;
    this.progress = progress;
    this.refreshHeader = refreshHeader;
    this.scrollingVehicleContent = scrollingVehicleContent;
    this.snowfall = snowfall;
    this.toolbar = toolbar;
    this.vehicleContent = vehicleContent;
    this.vehicleImageHeader = vehicleImageHeader;
    this.vehicleImg = vehicleImg;
    this.vehicleLoadingOrError = vehicleLoadingOrError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout root itself, which bind needs as its
    // starting point. Parent is still used for layout params.
    View root = inflater.inflate(R.layout.fragment_vehicle, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVehicleBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so a break from this labeled block leaves it set to the
    // child that could not be found.
    missingId: {
      // Lookup order decides which ID is reported when several are absent. If both progress and
      // snowfall are missing, the exception names progress, because it is searched first.
      id = R.id.center_content_barrier;
      Barrier centerContentBarrier = ViewBindings.findChildViewById(rootView, id);
      if (centerContentBarrier == null) {
        break missingId;
      }

      // container is the root itself. This cast runs only after the barrier lookup, so a missing
      // barrier is reported even when the root is not a ConstraintLayout.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.content_compose_view;
      ComposeView contentComposeView = ViewBindings.findChildViewById(rootView, id);
      if (contentComposeView == null) {
        break missingId;
      }

      id = R.id.empty_garage;
      EmptyGarageView emptyGarage = ViewBindings.findChildViewById(rootView, id);
      if (emptyGarage == null) {
        break missingId;
      }

      id = R.id.enrollment_incomplete;
      ComposeView enrollmentIncomplete = ViewBindings.findChildViewById(rootView, id);
      if (enrollmentIncomplete == null) {
        break missingId;
      }

      id = R.id.enrollment_loading;
      ComposeView enrollmentLoading = ViewBindings.findChildViewById(rootView, id);
      if (enrollmentLoading == null) {
        break missingId;
      }

      id = R.id.progress;
      FrameLayout progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.refresh_header;
      ComposeView refreshHeader = ViewBindings.findChildViewById(rootView, id);
      if (refreshHeader == null) {
        break missingId;
      }

      id = R.id.scrolling_vehicle_content;
      NestedScrollView scrollingVehicleContent = ViewBindings.findChildViewById(rootView, id);
      if (scrollingVehicleContent == null) {
        break missingId;
      }

      id = R.id.snowfall;
      SnowfallView snowfall = ViewBindings.findChildViewById(rootView, id);
      if (snowfall == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ComposeView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.vehicle_content;
      CoordinatorLayout vehicleContent = ViewBindings.findChildViewById(rootView, id);
      if (vehicleContent == null) {
        break missingId;
      }

      id = R.id.vehicle_image_header;
      ComposeView vehicleImageHeader = ViewBindings.findChildViewById(rootView, id);
      if (vehicleImageHeader == null) {
        break missingId;
      }

      id = R.id.vehicle_img;
      VehicleImageView vehicleImg = ViewBindings.findChildViewById(rootView, id);
      if (vehicleImg == null) {
        break missingId;
      }

      id = R.id.vehicle_loading_or_error;
      // Fetched as a plain View because this is the root of an included layout, handed on to that
      // layout's binding.
      View vehicleLoadingOrError = ViewBindings.findChildViewById(rootView, id);
      if (vehicleLoadingOrError == null) {
        break missingId;
      }
      // Delegates to the included layout's own bind, so lookups inside that layout happen there
      // and not within this method's missingId block.
      LayoutVehicleLoadingOrErrorBinding binding_vehicleLoadingOrError = LayoutVehicleLoadingOrErrorBinding.bind(vehicleLoadingOrError);

      return new FragmentVehicleBinding((ConstraintLayout) rootView, centerContentBarrier,
          container, contentComposeView, emptyGarage, enrollmentIncomplete, enrollmentLoading,
          progress, refreshHeader, scrollingVehicleContent, snowfall, toolbar, vehicleContent,
          vehicleImageHeader, vehicleImg, binding_vehicleLoadingOrError);
    }
    // Converts the last ID tried into its resource name, so the message reads like id/vehicle_img
    // rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
