/*
 * Holds typed references for the item_service_navigation layout: inflate builds its LinearLayout
 * root and bind looks up labelText by id. bind throws when labelText is absent and otherwise wraps
 * the root and label.
 */
package com.daldazo.ui.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daldazo.ui.vehicle.R;

/**
 * Holds the LinearLayout root of item_service_navigation and its one label, a row that leads to
 * another screen.
 */
public final class ItemServiceNavigationBinding implements ViewBinding {
  public final LinearLayout rootView;

  @NonNull
  public final TextView labelText;

  /**
   * Public and unchecked; views passed here skip the lookup that bind performs.
   */
  public ItemServiceNavigationBinding(LinearLayout rootView, TextView labelText) {
    this.rootView = rootView;
    this.labelText = labelText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added to the parent only on request, so bind always
    // receives the item's own root.
    View root = inflater.inflate(R.layout.item_service_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceNavigationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single view, any exception from bind always names labelText.
      id = R.id.labelText;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      // The cast needs the item's root to be a LinearLayout.
      return new ItemServiceNavigationBinding((LinearLayout) rootView, labelText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
