/*
 * Wraps the item_departure_timer_divider layout, whose root is a lone Space, so the binding
 * carries only that root.
 */
package com.daldazo.ui.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daldazo.ui.vehicle.R;

public final class ItemIxdaTorDividerBinding implements ViewBinding {
  @NonNull
  public final Space rootView;

  public ItemIxdaTorDividerBinding(@NonNull Space rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Space getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIxdaTorDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIxdaTorDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is not attached during inflation, so the Space itself is returned and reaches
    // bind. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_departure_timer_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIxdaTorDividerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a Space throws ClassCastException here.
    return new ItemIxdaTorDividerBinding((Space) rootView);
  }
}
