/*
 * Gives typed access to the item_label_text_input layout, whose root is a LinearLayout. inflate
 * creates the views and bind looks up the label, the input layout and the edit text by id,
 * throwing at the first that is not found. The constructor is public and checks nothing, so only
 * bind guarantees the three views are non-null.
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Holds the LinearLayout root of item_label_text_input: a label above a text input layout and its
 * edit text.
 */
public final class ItemLabelTextInputBinding implements ViewBinding {
  public final LinearLayout rootView;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextInputLayout inputLayout;

  @NonNull
  public final TextInputEditText inputEditText;

  /**
   * Any of these values, null included, is stored as given; no lookup happens here.
   */
  public ItemLabelTextInputBinding(LinearLayout rootView, TextView label,
      TextInputLayout inputLayout, TextInputEditText inputEditText) {
    this.rootView = rootView;
    this.label = label;
    this.inputLayout = inputLayout;
    this.inputEditText = inputEditText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLabelTextInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLabelTextInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the value handed to bind is the item root, not the parent.
    View root = inflater.inflate(R.layout.item_label_text_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLabelTextInputBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.inputLayout;
      // id keeps R.id.inputLayout on a break here, so a layout lacking the input layout reports
      // that id even if the edit text is also absent.
      TextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.inputEditText;
      TextInputEditText inputEditText = ViewBindings.findChildViewById(rootView, id);
      if (inputEditText == null) {
        break missingId;
      }

      // Throws ClassCastException if the item's root is not a LinearLayout.
      return new ItemLabelTextInputBinding((LinearLayout) rootView, label, inputLayout,
          inputEditText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
