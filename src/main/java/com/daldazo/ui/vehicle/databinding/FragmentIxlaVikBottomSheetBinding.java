/*
 * Binds the fragment_idk_consent_bottom_sheet layout, whose root is a WindowConstraintLayout
 * holding a ComposeView and a toolbar. inflate builds the layout and passes its root to bind,
 * which checks both children by ID. bind then returns an instance or throws, naming the first ID
 * not found.
 */
package com.daldazo.ui.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daldazo.lib.ui.WindowConstraintLayout;
import com.daldazo.ui.vehicle.R;
import com.daldazo.lorvenia.resources.views.toolbar.VwToolbar;

public final class FragmentIxlaVikBottomSheetBinding implements ViewBinding {
  @NonNull
  public final WindowConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, because bind passes the cast root for both arguments.
   */
  @NonNull
  public final WindowConstraintLayout constraintlayout;

  /**
   * Hosts Compose content; bind only locates this view, so the caller must set its content.
   */
  @NonNull
  public final ComposeView ixlaVikComposeView;

  @NonNull
  public final VwToolbar toolbar;

  public FragmentIxlaVikBottomSheetBinding(@NonNull WindowConstraintLayout rootView,
      @NonNull WindowConstraintLayout constraintlayout,
      @NonNull ComposeView ixlaVikComposeView, @NonNull VwToolbar toolbar) {
    this.rootView = rootView;
    this.constraintlayout = constraintlayout;
    this.ixlaVikComposeView = ixlaVikComposeView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public WindowConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIxlaVikBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is given false and the root is added by hand. With attachToParent true, the
   * parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static FragmentIxlaVikBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_idk_consent_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIxlaVikBottomSheetBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of another class fails with ClassCastException
      // before the missing-view checks are reached.
      WindowConstraintLayout constraintlayout = (WindowConstraintLayout) rootView;

      id = R.id.idk_consent_compose_view;
      ComposeView ixlaVikComposeView = ViewBindings.findChildViewById(rootView, id);
      if (ixlaVikComposeView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      VwToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentIxlaVikBottomSheetBinding((WindowConstraintLayout) rootView, constraintlayout,
          ixlaVikComposeView, toolbar);
    }
    // id holds whichever of the two IDs was tried last; for example, a missing toolbar yields the
    // resource name of R.id.toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
