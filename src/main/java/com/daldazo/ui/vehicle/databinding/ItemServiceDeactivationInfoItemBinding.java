/*
 * Binds the item_service_deactivation_info_item layout, whose root is itself the single TextView,
 * so bind gives rootView and info the same object. inflate creates the view and passes its root to
 * bind, which only checks it and casts it.
 */
package com.daldazo.ui.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daldazo.ui.vehicle.R;

public final class ItemServiceDeactivationInfoItemBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView info;

  public ItemServiceDeactivationInfoItemBinding(@NonNull TextView rootView,
      @NonNull TextView info) {
    this.rootView = rootView;
    this.info = info;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceDeactivationInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceDeactivationInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching supplies parent's layout params while still
    // returning the item view that bind casts.
    View root = inflater.inflate(R.layout.item_service_deactivation_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceDeactivationInfoItemBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the cast and produce a binding whose fields are
    // both null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup happens here: the root must be a TextView, or this cast throws
    // ClassCastException.
    TextView info = (TextView) rootView;

    return new ItemServiceDeactivationInfoItemBinding((TextView) rootView, info);
  }
}
