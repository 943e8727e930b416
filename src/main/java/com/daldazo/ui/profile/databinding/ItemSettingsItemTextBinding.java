/*
 * Binds the settings text-row layout, whose root is itself a TextView, so rootView and primaryText
 * are the same object. inflate delegates to bind, which does no id lookups and only checks and
 * casts the root.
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

public final class ItemSettingsItemTextBinding implements ViewBinding {
  public final TextView rootView;

  @NonNull
  public final TextView primaryText;

  public ItemSettingsItemTextBinding(TextView rootView, TextView primaryText) {
    this.rootView = rootView;
    this.primaryText = primaryText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingsItemTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingsItemTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_settings_item_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingsItemTextBinding bind(@NonNull View rootView) {
    // A null root throws with the message rootView instead of failing at the cast. A root that is
    // not a TextView fails the cast with a ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView primaryText = (TextView) rootView;

    return new ItemSettingsItemTextBinding((TextView) rootView, primaryText);
  }
}
