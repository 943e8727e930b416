/*
 * Binds the item_new_consent_cta layout, whose root is a single MaterialButton exposed as both
 * rootView and ctaContinue. The inflate overloads create the button and attach it on request, and
 * bind null-checks and casts it.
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

public final class ItemNewConsentCtaBinding implements ViewBinding {
  @NonNull
  public final MaterialButton rootView;

  /**
   * Aliases rootView, so a listener set on ctaContinue is attached to the whole item.
   */
  @NonNull
  public final MaterialButton ctaContinue;

  public ItemNewConsentCtaBinding(@NonNull MaterialButton rootView,
      @NonNull MaterialButton ctaContinue) {
    this.rootView = rootView;
    this.ctaContinue = ctaContinue;
  }

  @Override
  @NonNull
  public MaterialButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewConsentCtaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewConsentCtaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent provides layout params only; attachment happens below, and true with a null parent
    // throws.
    View root = inflater.inflate(R.layout.item_new_consent_cta, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewConsentCtaBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root other than a MaterialButton throws ClassCastException here.
    MaterialButton ctaContinue = (MaterialButton) rootView;

    return new ItemNewConsentCtaBinding((MaterialButton) rootView, ctaContinue);
  }
}
