/*
 * Binds the item_legal_text_updates_header layout: a LinearLayout root that holds a TextView with
 * id primary_text. Each inflate overload creates the tree, then bind searches the root's children
 * for that id and throws when it is absent.
 */
package com.daldazo.ui.legals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daldazo.ui.legals.R;

public final class ItemLegalTextUpdatesHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * A child found inside rootView, unlike the single-view bindings where the text view is the
   * root.
   */
  @NonNull
  public final TextView primaryText;

  public ItemLegalTextUpdatesHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView primaryText) {
    this.rootView = rootView;
    this.primaryText = primaryText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLegalTextUpdatesHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLegalTextUpdatesHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_legal_text_updates_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLegalTextUpdatesHeaderBinding bind(@NonNull View rootView) {
    int id;
    // A labelled block: a missing view breaks out with id still set, so the code after the block
    // can name the exact lookup that failed.
    missingId: {
      id = R.id.primary_text;
      TextView primaryText = ViewBindings.findChildViewById(rootView, id);
      if (primaryText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ItemLegalTextUpdatesHeaderBinding((LinearLayout) rootView, primaryText);
    }
    // getResourceName turns the id into a full name ending in id/primary_text, so the exception
    // message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
