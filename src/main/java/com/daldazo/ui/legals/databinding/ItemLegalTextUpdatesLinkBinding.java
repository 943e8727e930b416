/*
 * Binds the item_legal_text_updates_link layout, whose only view is a TextView used as both
 * rootView and primaryText. The inflate overloads create that view, attach it on request, and
 * delegate to bind for the null check and cast.
 */
package com.daldazo.ui.legals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daldazo.ui.legals.R;

public final class ItemLegalTextUpdatesLinkBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  /**
   * The same instance as rootView; there is no separate child to look up.
   */
  @NonNull
  public final TextView primaryText;

  public ItemLegalTextUpdatesLinkBinding(@NonNull TextView rootView,
      @NonNull TextView primaryText) {
    this.rootView = rootView;
    this.primaryText = primaryText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLegalTextUpdatesLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLegalTextUpdatesLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching keeps its layout params; a null parent with attachToParent
    // true fails at addView.
    View root = inflater.inflate(R.layout.item_legal_text_updates_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLegalTextUpdatesLinkBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the inflated root is some other view type.
    TextView primaryText = (TextView) rootView;

    return new ItemLegalTextUpdatesLinkBinding((TextView) rootView, primaryText);
  }
}
