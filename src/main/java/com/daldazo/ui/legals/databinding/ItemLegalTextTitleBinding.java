/*
 * Binds the item_legal_text_title layout, a lone TextView exposed as both rootView and
 * primaryText. The inflate overloads create the view, optionally add it to a parent, and rely on
 * bind to null-check and cast it.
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

public final class ItemLegalTextTitleBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  /**
   * Aliases rootView; writing text here changes the root view itself.
   */
  @NonNull
  public final TextView primaryText;

  public ItemLegalTextTitleBinding(@NonNull TextView rootView, @NonNull TextView primaryText) {
    this.rootView = rootView;
    this.primaryText = primaryText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLegalTextTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLegalTextTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps its layout params; attachToParent true with
    // a null parent throws.
    View root = inflater.inflate(R.layout.item_legal_text_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLegalTextTitleBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type throws ClassCastException here.
    TextView primaryText = (TextView) rootView;

    return new ItemLegalTextTitleBinding((TextView) rootView, primaryText);
  }
}
