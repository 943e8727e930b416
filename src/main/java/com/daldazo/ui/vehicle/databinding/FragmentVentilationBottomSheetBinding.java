/*
 * Binds the ventilation bottom sheet layout: a ConstraintLayout root holding a VwToolbar and a
 * ComposeView for the sheet's content. inflate produces the view tree, optionally adds it to a
 * parent and passes it to bind. bind checks the toolbar and then the content view, and throws
 * naming the first missing ID.
 */
package com.daldazo.ui.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daldazo.ui.vehicle.R;
import com.daldazo.lorvenia.resources.views.toolbar.VwToolbar;

public final class FragmentVentilationBottomSheetBinding implements ViewBinding {
  /**
   * bind stores the same root object here and in constraintlayout.
   */
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintlayout;

  @NonNull
  public final VwToolbar toolbar;

  @NonNull
  public final ComposeView ventilationLayout;

  /**
   * The ComposeView comes first, then two parameters of the same ConstraintLayout type, so mixing
   * up rootView and constraintlayout compiles without error.
   */
  public FragmentVentilationBottomSheetBinding(@NonNull ComposeView ventilationLayout,
      @NonNull ConstraintLayout rootView, @NonNull ConstraintLayout constraintlayout,
      @NonNull VwToolbar toolbar) {
    this.rootView = rootView;
    this.constraintlayout = constraintlayout;
    this.toolbar = toolbar;
    this.ventilationLayout = ventilationLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVentilationBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVentilationBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the layout root, which bind needs. Attaching happens separately
    // below.
    View root = inflater.inflate(R.layout.fragment_ventilation_bottom_sheet, parent, false);
    // parent must not be null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVentilationBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID last searched, so after a break it names the missing child; the
    // toolbar is checked before ventilation_layout.
    missingId: {
      // Cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException rather than the missing-view error.
      ConstraintLayout constraintlayout = (ConstraintLayout) rootView;

      id = R.id.toolbar;
      VwToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.ventilation_layout;
      ComposeView ventilationLayout = ViewBindings.findChildViewById(rootView, id);
      if (ventilationLayout == null) {
        break missingId;
      }

      return new FragmentVentilationBottomSheetBinding(ventilationLayout,
          (ConstraintLayout) rootView, constraintlayout, toolbar);
    }
    // getResourceName turns the integer ID into a readable package:id/name string for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
