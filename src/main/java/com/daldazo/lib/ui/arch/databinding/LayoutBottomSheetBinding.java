/*
 * Binds the bottom sheet layout: a linear root holding a banner area and a frame for sheet
 * content. bind resolves the banner root and wraps it with LayoutBannerBinding, which in turn
 * binds its three banners, then looks up the content frame, so a returned object has the full
 * banner tree checked.
 */
package com.daldazo.lib.ui.arch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daldazo.lib.ui.arch.R;

public final class LayoutBottomSheetBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Nested binding rather than a raw view; banner views are reached through its fields, for
   * example bannerLayout.warningBanner.
   */
  @NonNull
  public final LayoutBannerBinding bannerLayout;

  @NonNull
  public final FrameLayout bottomSheetContainer;

  public LayoutBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutBannerBinding bannerLayout, @NonNull FrameLayout bottomSheetContainer) {
    this.rootView = rootView;
    this.bannerLayout = bannerLayout;
    this.bottomSheetContainer = bottomSheetContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only shapes layout parameters; a true attachToParent needs a non-null parent for
    // addView below.
    View root = inflater.inflate(R.layout.layout_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomSheetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.UiArchIds.banner_layout;
      View bannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerLayout == null) {
        break missingId;
      }
      // An exception from this nested bind names the inner missing view and skips the container
      // check below.
      LayoutBannerBinding binding_bannerLayout = LayoutBannerBinding.bind(bannerLayout);

      id = R.UiArchIds.bottom_sheet_container;
      FrameLayout bottomSheetContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetContainer == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new LayoutBottomSheetBinding((LinearLayout) rootView, binding_bannerLayout,
          bottomSheetContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
