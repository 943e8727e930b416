/*
 * Binds the item_new_consent_check layout, whose root is a LegalConsentCheckableLayout exposed as
 * both rootView and checkableLayout. Each inflate overload creates the view and optionally adds it
 * to a parent, then bind checks it for null and casts it to that layout class.
 */
package com.daldazo.ui.legals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daldazo.ui.legals.R;
import com.daldazo.ui.legals.views.LegalConsentCheckableLayout;

public final class ItemNewConsentCheckBinding implements ViewBinding {
  @NonNull
  public final LegalConsentCheckableLayout rootView;

  /**
   * The same instance as rootView, so consent state read or set through it belongs to the root
   * view.
   */
  @NonNull
  public final LegalConsentCheckableLayout checkableLayout;

  public ItemNewConsentCheckBinding(@NonNull LegalConsentCheckableLayout rootView,
      @NonNull LegalConsentCheckableLayout checkableLayout) {
    this.rootView = rootView;
    this.checkableLayout = checkableLayout;
  }

  @Override
  @NonNull
  public LegalConsentCheckableLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewConsentCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewConsentCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attachToParent true requires a non-null parent,
    // or addView throws.
    View root = inflater.inflate(R.layout.item_new_consent_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewConsentCheckBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a LegalConsentCheckableLayout.
    LegalConsentCheckableLayout checkableLayout = (LegalConsentCheckableLayout) rootView;

    return new ItemNewConsentCheckBinding((LegalConsentCheckableLayout) rootView, checkableLayout);
  }
}
