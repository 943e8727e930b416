/*
 * Binds the dky_input_layout_edit_text layout, whose counter, end icon, edit text, text field and
 * underline are placed straight into a caller-supplied parent. inflate adds the layout's content
 * to that parent and then binds against the parent itself, so getRoot returns the parent, not a
 * view created here. bind checks five IDs in order and throws NullPointerException naming the
 * first one not found under the given view.
 */
package com.daldazo.dky.plugin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.daldazo.dky.plugin.R;

public final class DkyInputLayoutEditTextBinding implements ViewBinding {
  /**
   * Typed as a plain View because the root is whatever container the caller passed, not a fixed
   * layout class.
   */
  public final View rootView;

  @NonNull
  public final TextView counter;

  @NonNull
  public final ImageButton endIcon;

  @NonNull
  public final TextInputEditText inputText;

  @NonNull
  public final TextInputLayout textField;

  @NonNull
  public final View underline;

  public DkyInputLayoutEditTextBinding(View rootView, TextView counter,
      ImageButton endIcon, TextInputEditText inputText,
      TextInputLayout textField, View underline) {
    this.rootView = rootView;
    this.counter = counter;
    this.endIcon = endIcon;
    this.inputText = inputText;
    this.textField = textField;
    this.underline = underline;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DkyInputLayoutEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The check is explicit because the annotation alone does not stop a null at runtime. Without
    // a parent, the inflated content would have nowhere to go and bind would have no root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.dky_input_layout_edit_text, parent);
    // The two-argument inflate attaches to parent and returns parent. Binding parent keeps the
    // search scoped to where the content was added.
    return bind(parent);
  }

  @NonNull
  public static DkyInputLayoutEditTextBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    missingId: {
      id = R.id.counter;
      TextView counter = ViewBindings.findChildViewById(rootView, id);
      if (counter == null) {
        break missingId;
      }

      id = R.id.endIcon;
      ImageButton endIcon = ViewBindings.findChildViewById(rootView, id);
      if (endIcon == null) {
        break missingId;
      }

      id = R.id.inputText;
      TextInputEditText inputText = ViewBindings.findChildViewById(rootView, id);
      if (inputText == null) {
        break missingId;
      }

      id = R.id.textField;
      TextInputLayout textField = ViewBindings.findChildViewById(rootView, id);
      if (textField == null) {
        break missingId;
      }

      id = R.id.underline;
      View underline = ViewBindings.findChildViewById(rootView, id);
      if (underline == null) {
        break missingId;
      }

      return new DkyInputLayoutEditTextBinding(rootView, counter, endIcon, inputText, textField,
          underline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
