/*
 * Binds the map's bottom sheet: a touch-blocking linear root holding Compose hosts for charging
 * details and fuel card info, a scroll container, a plugin fragment container and an included
 * header bound by its own bind. inflate hands the new tree to bind, which checks the children one
 * by one and stops at the first missing one. The outer map binding calls bind directly on the
 * included view, so both paths share the same checks.
 */
package com.daldazo.ui.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daldazo.ui.map.R;
import com.daldazo.ui.map.main.TouchBlockingLinearLayout;

public final class FragmentMapBottomSheetBinding implements ViewBinding {
  public final TouchBlockingLinearLayout rootView;

  @NonNull
  public final ComposeView chargingDetails;

  @NonNull
  public final ComposeView fuelCardInfo;

  /**
   * Not a child lookup: bind fills it with the root view, so it and rootView are always the same
   * instance.
   */
  @NonNull
  public final TouchBlockingLinearLayout mapBottomSheet;

  @NonNull
  public final FragmentMapBottomSheetHeaderBinding mapBottomSheetHeader;

  @NonNull
  public final FragmentContainerView pluginFragment;

  @NonNull
  public final NestedScrollView scrollContainerChargingDetails;

  public FragmentMapBottomSheetBinding(TouchBlockingLinearLayout rootView,
      ComposeView chargingDetails, ComposeView fuelCardInfo,
      TouchBlockingLinearLayout mapBottomSheet,
      FragmentMapBottomSheetHeaderBinding mapBottomSheetHeader,
      FragmentContainerView pluginFragment,
      NestedScrollView scrollContainerChargingDetails) {
    this.rootView = rootView;
    this.chargingDetails = chargingDetails;
    this.fuelCardInfo = fuelCardInfo;
    this.mapBottomSheet = mapBottomSheet;
    this.mapBottomSheetHeader = mapBottomSheetHeader;
    this.pluginFragment = pluginFragment;
    this.scrollContainerChargingDetails = scrollContainerChargingDetails;
  }

  @Override
  @NonNull
  public TouchBlockingLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMapBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMapBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching, so the parent's layout params apply; the manual
    // addView then requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_map_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMapBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to the ID just tried, so the exception below
    // names the first child not found; with charging_details and plugin_fragment both absent, only
    // charging_details is reported.
    missingId: {
      id = R.ViewIds.charging_details;
      ComposeView chargingDetails = ViewBindings.findChildViewById(rootView, id);
      if (chargingDetails == null) {
        break missingId;
      }

      id = R.ViewIds.fuel_card_info;
      ComposeView fuelCardInfo = ViewBindings.findChildViewById(rootView, id);
      if (fuelCardInfo == null) {
        break missingId;
      }

      // The cast sits midway through the checks, so a root of another type passes the first two
      // lookups and then fails with ClassCastException instead of the missing-view error.
      TouchBlockingLinearLayout mapBottomSheet = (TouchBlockingLinearLayout) rootView;

      id = R.ViewIds.map_bottom_sheet_header;
      View mapBottomSheetHeader = ViewBindings.findChildViewById(rootView, id);
      if (mapBottomSheetHeader == null) {
        break missingId;
      }
      FragmentMapBottomSheetHeaderBinding binding_mapBottomSheetHeader = FragmentMapBottomSheetHeaderBinding.bind(mapBottomSheetHeader);

      id = R.ViewIds.plugin_fragment;
      FragmentContainerView pluginFragment = ViewBindings.findChildViewById(rootView, id);
      if (pluginFragment == null) {
        break missingId;
      }

      id = R.ViewIds.scroll_container_charging_details;
      NestedScrollView scrollContainerChargingDetails = ViewBindings.findChildViewById(rootView, id);
      if (scrollContainerChargingDetails == null) {
        break missingId;
      }

      return new FragmentMapBottomSheetBinding((TouchBlockingLinearLayout) rootView,
          chargingDetails, fuelCardInfo, mapBottomSheet, binding_mapBottomSheetHeader,
          pluginFragment, scrollContainerChargingDetails);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
