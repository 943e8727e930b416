/*
 * Binds the layout fragment_m_l_kit_consent, a LinearLayout root with one required ComposeView.
 * Both inflate overloads end in bind, which either wraps the two views or throws, naming the
 * missing id.
 */
package com.daldazo.ui.qrcodescanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daldazo.ui.qrcodescanner.R;

public final class FragmentMLKitConsentBinding implements ViewBinding {
  public final LinearLayout rootView;

  @NonNull
  public final ComposeView composeView;

  public FragmentMLKitConsentBinding(LinearLayout rootView,
      ComposeView composeView) {
    this.rootView = rootView;
    this.composeView = composeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMLKitConsentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMLKitConsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If a parent is given, it supplies layout params only. The root is added to it below when
    // attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_m_l_kit_consent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMLKitConsentBinding bind(@NonNull View rootView) {
    int id;
    // The only lookup is compose_view, so any missing-view exception from this method names that
    // id. A root that is not a LinearLayout instead fails the cast with a ClassCastException.
    missingId: {
      id = R.Id.compose_view;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      return new FragmentMLKitConsentBinding((LinearLayout) rootView, composeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
