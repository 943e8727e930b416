/*
 * Binds the item_menu_multilines_toggle_with_warning layout, a row with secondary text, a toggle
 * and a warning icon and text. inflate builds the tree and bind looks up four required children
 * before wrapping them with the root. A missing child makes bind throw a NullPointerException
 * naming it.
 */
package com.daldazo.lorvenia.common.resources.databinding;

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

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.daldazo.lorvenia.common.resources.R;

public final class ItemMenuMultilinesToggleWithWarningBinding implements ViewBinding {
  public final ConstraintLayout root;

  @NonNull
  public final TextView secondaryText;

  @NonNull
  public final SwitchMaterial toggle;

  @NonNull
  public final ImageView warningIcon;

  @NonNull
  public final TextView warningText;

  /**
   * The parameter order differs from the field order, with warningIcon first and root fourth.
   * Direct callers must follow this signature, as bind does, because the two TextView parameters
   * could be swapped without a compile error.
   */
  public ItemMenuMultilinesToggleWithWarningBinding(@NonNull ImageView warningIcon,
      @NonNull TextView secondaryText, @NonNull TextView warningText,
      @NonNull ConstraintLayout root, @NonNull SwitchMaterial toggle) {
    this.root = root;
    this.secondaryText = secondaryText;
    this.toggle = toggle;
    this.warningIcon = warningIcon;
    this.warningText = warningText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemMenuMultilinesToggleWithWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenuMultilinesToggleWithWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since addView is called on it. The layout
    // itself is always inflated unattached, so the returned root is the row, not the parent.
    View root = inflater.inflate(R.layout.item_menu_multilines_toggle_with_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenuMultilinesToggleWithWarningBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is secondary_text, toggle, warning_icon, warning_text. id tracks the current
    // lookup, so the exception names the first of these that is absent.
    missingId: {
      id = R.id.secondary_text;
      TextView secondaryText = ViewBindings.findChildViewById(rootView, id);
      if (secondaryText == null) {
        break missingId;
      }

      id = R.id.toggle;
      SwitchMaterial toggle = ViewBindings.findChildViewById(rootView, id);
      if (toggle == null) {
        break missingId;
      }

      id = R.id.warning_icon;
      ImageView warningIcon = ViewBindings.findChildViewById(rootView, id);
      if (warningIcon == null) {
        break missingId;
      }

      id = R.id.warning_text;
      TextView warningText = ViewBindings.findChildViewById(rootView, id);
      if (warningText == null) {
        break missingId;
      }

      // The arguments are rearranged to fit the constructor's order. The root is cast, which needs
      // a ConstraintLayout root.
      return new ItemMenuMultilinesToggleWithWarningBinding(warningIcon, secondaryText,
          warningText, (ConstraintLayout) rootView, toggle);
    }
    // getResourceName converts the failing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
