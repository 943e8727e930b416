/*
 * Binds the item_legal_text_subtitle layout, whose root TextView is exposed twice: as rootView for
 * getRoot and as primaryText for setting content. Each inflate overload builds the view and passes
 * it to bind, where the only type check happens.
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

public final class ItemLegalTextSubtitleBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  /**
   * The same object as rootView, because the layout's root is itself the text view.
   */
  @NonNull
  public final TextView primaryText;

  public ItemLegalTextSubtitleBinding(@NonNull TextView rootView, @NonNull TextView primaryText) {
    this.rootView = rootView;
    this.primaryText = primaryText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLegalTextSubtitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLegalTextSubtitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only; adding to it depends on attachToParent, and true with a
    // null parent throws in addView.
    View root = inflater.inflate(R.layout.item_legal_text_subtitle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLegalTextSubtitleBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated root is not a TextView.
    TextView primaryText = (TextView) rootView;

    return new ItemLegalTextSubtitleBinding((TextView) rootView, primaryText);
  }
}
