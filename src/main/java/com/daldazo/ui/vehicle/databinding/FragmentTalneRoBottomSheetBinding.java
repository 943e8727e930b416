/*
 * Binds the fragment_honk_and_flash_bottom_sheet layout, whose ConstraintLayout root contains a
 * ComposeView and a toolbar. inflate builds the layout and passes its root to bind, which checks
 * both children by ID. bind then returns an instance or throws a NullPointerException naming the
 * first ID not found.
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

public final class FragmentTalneRoBottomSheetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind uses the cast root for both fields.
   */
  @NonNull
  public final ConstraintLayout constraintlayout;

  @NonNull
  public final ComposeView talneRoLayout;

  @NonNull
  public final VwToolbar toolbar;

  /**
   * Takes the ComposeView first, unlike the field order, so direct callers must keep this argument
   * order. The two ConstraintLayout parameters share a type, so swapping them would still compile.
   */
  public FragmentTalneRoBottomSheetBinding(@NonNull ComposeView talneRoLayout,
      @NonNull ConstraintLayout rootView, @NonNull ConstraintLayout constraintlayout,
      @NonNull VwToolbar toolbar) {
    this.rootView = rootView;
    this.constraintlayout = constraintlayout;
    this.talneRoLayout = talneRoLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTalneRoBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaches by hand after inflating with false; a null parent combined with attachToParent true
   * fails at addView.
   */
  @NonNull
  public static FragmentTalneRoBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_honk_and_flash_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTalneRoBottomSheetBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      // Cast first, so a root that is not a ConstraintLayout fails before either lookup runs.
      ConstraintLayout constraintlayout = (ConstraintLayout) rootView;

      id = R.id.honk_and_flash_layout;
      ComposeView talneRoLayout = ViewBindings.findChildViewById(rootView, id);
      if (talneRoLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      VwToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The arguments follow the constructor's order, with the ComposeView ahead of the two root
      // references.
      return new FragmentTalneRoBottomSheetBinding(talneRoLayout,
          (ConstraintLayout) rootView, constraintlayout, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
