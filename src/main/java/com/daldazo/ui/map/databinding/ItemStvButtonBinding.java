/*
 * Binds the item_stv_button layout: a ConstraintLayout root holding a nested ConstraintLayout
 * container, two ImageViews and a TextView, each required. inflate builds the layout and calls
 * bind, which looks the four children up by id in a fixed order. It either returns a binding
 * holding all of them or throws a NullPointerException naming the first id not found. container
 * here is a child found by id, distinct from the root.
 */
package com.daldazo.ui.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daldazo.ui.map.R;

public final class ItemStvButtonBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView leadingIcon;

  @NonNull
  public final TextView text;

  @NonNull
  public final ImageView trailingIcon;

  public ItemStvButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ImageView leadingIcon, @NonNull TextView text,
      @NonNull ImageView trailingIcon) {
    this.rootView = rootView;
    this.container = container;
    this.leadingIcon = leadingIcon;
    this.text = text;
    this.trailingIcon = trailingIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStvButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStvButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView keeps bind working on the inflated
    // root; a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.item_stv_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStvButtonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run container, leadingIcon, text, trailingIcon, and id holds the last one tried;
      // so if leadingIcon and text are both absent, the message names leadingIcon.
      id = R.ViewIds.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.ViewIds.leadingIcon;
      ImageView leadingIcon = ViewBindings.findChildViewById(rootView, id);
      if (leadingIcon == null) {
        break missingId;
      }

      id = R.ViewIds.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.ViewIds.trailingIcon;
      ImageView trailingIcon = ViewBindings.findChildViewById(rootView, id);
      if (trailingIcon == null) {
        break missingId;
      }

      // rootView is cast only after all four children are found; a root of another type then
      // throws ClassCastException.
      return new ItemStvButtonBinding((ConstraintLayout) rootView, container, leadingIcon, text,
          trailingIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
