/*
 * Wraps the item_poi_button_secondary layout, whose only view is a MaterialButton root, so bind
 * looks up no children. The one-argument inflate delegates to the three-argument form with no
 * parent; that form inflates, optionally attaches, then calls bind.
 */
package com.daldazo.ui.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.daldazo.ui.map.R;

public final class ItemPoiButtonSecondaryBinding implements ViewBinding {
  @NonNull
  public final MaterialButton rootView;

  public ItemPoiButtonSecondaryBinding(@NonNull MaterialButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MaterialButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPoiButtonSecondaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPoiButtonSecondaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView so the binding wraps the inflated button rather than parent;
    // attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.item_poi_button_secondary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPoiButtonSecondaryBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemPoiButtonSecondaryBinding((MaterialButton) rootView);
  }
}
