/*
 * Binds the fragment_delete_vehicle_disclaimer layout: a CoordinatorLayout root with an
 * AppBarLayout, a VwToolbar and a ComposeView, each stored in a final field. The inflate methods
 * build the view tree and always finish through bind. bind resolves the three children by id in a
 * fixed order. FragmentDeleteVehicleBinding calls this bind on the disclaimer child it finds, so
 * this class binds both a standalone layout and a child of the delete screen.
 */
package com.daldazo.ui.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.daldazo.ui.vehicle.R;
import com.daldazo.lorvenia.resources.views.toolbar.VwToolbar;

public final class FragmentDeleteVehicleDisclaimerBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ComposeView deleteVehicleComposeView;

  @NonNull
  public final VwToolbar toolbar;

  public FragmentDeleteVehicleDisclaimerBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ComposeView deleteVehicleComposeView,
      @NonNull VwToolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.deleteVehicleComposeView = deleteVehicleComposeView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeleteVehicleDisclaimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeleteVehicleDisclaimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps parent's layout params while returning this layout's root; parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_delete_vehicle_disclaimer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeleteVehicleDisclaimerBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error message.
    int id;
    // Checks run app_bar_layout, then delete_vehicle_compose_view, then toolbar. The first null
    // leaves the block, so with both the app bar and the toolbar missing, the message names
    // app_bar_layout.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.delete_vehicle_compose_view;
      ComposeView deleteVehicleComposeView = ViewBindings.findChildViewById(rootView, id);
      if (deleteVehicleComposeView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      VwToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the root to be a CoordinatorLayout, otherwise ClassCastException is
      // thrown.
      return new FragmentDeleteVehicleDisclaimerBinding((CoordinatorLayout) rootView, appBarLayout,
          deleteVehicleComposeView, toolbar);
    }
    // id still holds the id whose lookup failed, and getResourceName turns it into a
    // package:type/name string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
