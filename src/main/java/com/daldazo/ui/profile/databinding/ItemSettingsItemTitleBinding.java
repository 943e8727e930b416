/*
 * Binds the settings title-row layout, whose root is itself a TextView, so primaryText and
 * rootView point at one view. inflate delegates to bind, which only null-checks the root and casts
 * it twice.
 */
package com.daldazo.ui.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daldazo.ui.profile.R;

public final class ItemSettingsItemTitleBinding implements ViewBinding {
  public final TextView rootView;

  @NonNull
  public final TextView primaryText;

  public ItemSettingsItemTitleBinding(TextView rootView, TextView primaryText) {
    this.rootView = rootView;
    this.primaryText = primaryText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingsItemTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingsItemTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_settings_item_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingsItemTitleBinding bind(@NonNull View rootView) {
    // A null root throws a NullPointerException with the message rootView before any cast. A root
    // of any type other than TextView throws a ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView primaryText = (TextView) rootView;

    return new ItemSettingsItemTitleBinding((TextView) rootView, primaryText);
  }
}
