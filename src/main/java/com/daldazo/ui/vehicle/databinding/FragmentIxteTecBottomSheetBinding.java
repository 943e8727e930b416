/*
 * Wraps the fragment_clima_settings_bottom_sheet layout: a ConstraintLayout root holding a
 * ComposeView. bind finds that ComposeView by compose_view and keeps the root twice, as rootView
 * and as constraintlayout. inflate creates the tree and delegates to bind.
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

public final class FragmentIxteTecBottomSheetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final ConstraintLayout constraintlayout;

  /**
   * The parameter order puts composeView before rootView, unlike the field order, so positional
   * callers must follow this signature.
   */
  public FragmentIxteTecBottomSheetBinding(@NonNull ComposeView composeView,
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
  public static FragmentIxteTecBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIxteTecBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates fragment_clima_settings_bottom_sheet detached, so bind receives the layout root
    // rather than the parent.
    View root = inflater.inflate(R.layout.fragment_clima_settings_bottom_sheet, parent, false);
    // attachToParent true needs a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIxteTecBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.compose_view;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      // The root doubles as constraintlayout. The cast throws ClassCastException if the root is
      // not a ConstraintLayout.
      ConstraintLayout constraintlayout = (ConstraintLayout) rootView;

      return new FragmentIxteTecBottomSheetBinding(composeView, (ConstraintLayout) rootView,
          constraintlayout);
    }
    // compose_view is the only id looked up, so this message can only name it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
