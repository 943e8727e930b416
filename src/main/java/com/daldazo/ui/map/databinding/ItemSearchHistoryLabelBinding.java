/*
 * Binds the item_search_history_label layout, a single TextView held only as rootView with no
 * separate field for it. The inflate overloads build and optionally attach the view before bind
 * null-checks and casts it.
 */
package com.daldazo.ui.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daldazo.ui.map.R;

public final class ItemSearchHistoryLabelBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  public ItemSearchHistoryLabelBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchHistoryLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchHistoryLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, when given, supplies layout params for the new root even though the inflater never
    // attaches it; addView does that when asked.
    View root = inflater.inflate(R.layout.item_search_history_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchHistoryLabelBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemSearchHistoryLabelBinding((TextView) rootView);
  }
}
