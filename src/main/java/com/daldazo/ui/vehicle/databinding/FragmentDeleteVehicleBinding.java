/*
 * Wraps the fragment_delete_vehicle layout, whose WindowFrameLayout root holds two child views,
 * and exposes each child as its own binding object. Both inflate methods build the view tree and
 * pass its root to bind. bind finds the disclaimer and progress children by id and binds each
 * through its matching binding class. If a child is missing, it throws with that child's resource
 * name.
 */
package com.daldazo.ui.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daldazo.lib.ui.WindowFrameLayout;
import com.daldazo.ui.vehicle.R;

public final class FragmentDeleteVehicleBinding implements ViewBinding {
  @NonNull
  public final WindowFrameLayout rootView;

  @NonNull
  public final FragmentDeleteVehicleDisclaimerBinding disclaimer;

  @NonNull
  public final FragmentDeleteVehicleProgressBinding progress;

  public FragmentDeleteVehicleBinding(@NonNull WindowFrameLayout rootView,
      @NonNull FragmentDeleteVehicleDisclaimerBinding disclaimer,
      @NonNull FragmentDeleteVehicleProgressBinding progress) {
    this.rootView = rootView;
    this.disclaimer = disclaimer;
    this.progress = progress;
  }

  @Override
  @NonNull
  public WindowFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeleteVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeleteVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false lets parent supply layout params, and the inflater still returns
    // the layout's own root rather than parent. Attaching is then done by hand. When
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_delete_vehicle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeleteVehicleBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error message.
    int id;
    // Lookups run in order, so if both children are missing, the error names disclaimer, the first
    // one checked.
    missingId: {
      id = R.id.disclaimer;
      View disclaimer = ViewBindings.findChildViewById(rootView, id);
      if (disclaimer == null) {
        break missingId;
      }
      FragmentDeleteVehicleDisclaimerBinding binding_disclaimer = FragmentDeleteVehicleDisclaimerBinding.bind(disclaimer);

      id = R.id.progress;
      View progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }
      FragmentDeleteVehicleProgressBinding binding_progress = FragmentDeleteVehicleProgressBinding.bind(progress);

      // The cast requires the layout's root to be a WindowFrameLayout; any other root type throws
      // ClassCastException here.
      return new FragmentDeleteVehicleBinding((WindowFrameLayout) rootView, binding_disclaimer,
          binding_progress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
