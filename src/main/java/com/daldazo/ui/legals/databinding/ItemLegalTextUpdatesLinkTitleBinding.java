/*
 * Binds the item_legal_text_updates_link_title layout, a single TextView that serves as both
 * rootView and primaryText. Calls flow from either inflate overload into bind, which null-checks
 * and casts the root before wrapping it.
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

public final class ItemLegalTextUpdatesLinkTitleBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  /**
   * Points at rootView itself, so text set here replaces the root's content.
   */
  @NonNull
  public final TextView primaryText;

  public ItemLegalTextUpdatesLinkTitleBinding(@NonNull TextView rootView,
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
  public static ItemLegalTextUpdatesLinkTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLegalTextUpdatesLinkTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is a separate step controlled by
    // attachToParent, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_legal_text_updates_link_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLegalTextUpdatesLinkTitleBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView fails with ClassCastException.
    TextView primaryText = (TextView) rootView;

    return new ItemLegalTextUpdatesLinkTitleBinding((TextView) rootView, primaryText);
  }
}
