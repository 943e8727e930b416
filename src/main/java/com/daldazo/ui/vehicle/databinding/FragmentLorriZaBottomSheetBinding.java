/*
 * Wraps the fragment_clima_zones_bottom_sheet layout: a ConstraintLayout root holding one
 * ComposeView. The inflate overloads inflate without attaching, optionally add the root to a
 * parent, and call bind. bind looks up compose_view and stores the root under both rootView and
 * constraintlayout.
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

public final class FragmentLorriZaBottomSheetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final ConstraintLayout constraintlayout;

  /**
   * composeView comes first and rootView second, which differs from the field order; positional
   * callers must match this signature.
   */
  public FragmentLorriZaBottomSheetBinding(@NonNull ComposeView composeView,
      @NonNull ConstraintLayout rootView, @NonNull ConstraintLayout constraintlayout) {
    this.rootView = rootView;
    this.composeView = composeView;
    this.constraintlayout = constraintlayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLorriZaBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLorriZaBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, so the view passed to bind is the layout root itself.
    View root = inflater.inflate(R.layout.fragment_clima_zones_bottom_sheet, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLorriZaBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.compose_view;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      // No lookup: the root is reused as constraintlayout, and the cast fails with
      // ClassCastException for any other root class.
      ConstraintLayout constraintlayout = (ConstraintLayout) rootView;

      return new FragmentLorriZaBottomSheetBinding(composeView, (ConstraintLayout) rootView,
          constraintlayout);
    }
    // Only compose_view is looked up, so a thrown message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
