/*
 * Binds the item_legal_text_updates_cta layout, whose root is a single MaterialButton exposed as
 * both rootView and cta. Each inflate overload produces that button and passes it through bind,
 * which rejects null and casts it.
 */
package com.daldazo.ui.legals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.daldazo.ui.legals.R;

public final class ItemLegalTextUpdatesCtaBinding implements ViewBinding {
  @NonNull
  public final MaterialButton rootView;

  /**
   * The same button as rootView, so a click listener set on cta is the one that getRoot() reports.
   */
  @NonNull
  public final MaterialButton cta;

  public ItemLegalTextUpdatesCtaBinding(@NonNull MaterialButton rootView,
      @NonNull MaterialButton cta) {
    this.rootView = rootView;
    this.cta = cta;
  }

  @Override
  @NonNull
  public MaterialButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLegalTextUpdatesCtaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLegalTextUpdatesCtaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; when attachToParent is true, the view is added
    // afterwards, and a null parent then throws.
    View root = inflater.inflate(R.layout.item_legal_text_updates_cta, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLegalTextUpdatesCtaBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a MaterialButton.
    MaterialButton cta = (MaterialButton) rootView;

    return new ItemLegalTextUpdatesCtaBinding((MaterialButton) rootView, cta);
  }
}
