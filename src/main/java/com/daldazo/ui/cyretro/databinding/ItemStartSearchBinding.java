/*
 * Binds a layout made of a single TextView root, exposed both as rootView and as tvStartSearch,
 * which point to the same object. Both inflate overloads end in bind, which only checks for null
 * and casts.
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

public final class ItemStartSearchBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView tvStartSearch;

  public ItemStartSearchBinding(@NonNull TextView rootView, @NonNull TextView tvStartSearch) {
    this.rootView = rootView;
    this.tvStartSearch = tvStartSearch;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStartSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStartSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to the parent by hand only when attachToParent is true, so that case needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_start_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStartSearchBinding bind(@NonNull View rootView) {
    // A null root fails here with the message rootView, before the cast is attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is done; the root itself is cast to TextView, and any other root type throws
    // ClassCastException.
    TextView tvStartSearch = (TextView) rootView;

    return new ItemStartSearchBinding((TextView) rootView, tvStartSearch);
  }
}
