/*
 * Binds a layout whose only view is a TextView root. rootView and viewNoResult are the same
 * object. Both inflate overloads inflate the layout and pass the root to bind.
 */
package com.daldazo.ui.cyretro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daldazo.ui.cyretro.R;

public final class ItemNoResultBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView viewNoResult;

  public ItemNoResultBinding(@NonNull TextView rootView, @NonNull TextView viewNoResult) {
    this.rootView = rootView;
    this.viewNoResult = viewNoResult;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the parent must be non-null, since the view is added to it
    // manually after inflation.
    View root = inflater.inflate(R.layout.item_no_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoResultBinding bind(@NonNull View rootView) {
    // An explicit check makes a null root fail with a NullPointerException carrying the message
    // rootView, instead of failing later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The text view is the root itself. A root that is not a TextView throws ClassCastException
    // here.
    TextView viewNoResult = (TextView) rootView;

    return new ItemNoResultBinding((TextView) rootView, viewNoResult);
  }
}
