/*
 * Wraps the item_menu_content_two_lines layout in a holder with one final field per required child
 * view, so callers reach the views without repeated lookups. Either inflate overload builds the
 * view tree and passes it to bind, which looks up six children by id and builds the holder. bind
 * fails fast with an exception naming the first child it cannot find.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daldazo.lorvenia.common.resources.R;

public final class ItemMenuContentTwoLinesBinding implements ViewBinding {
  public final ConstraintLayout root;

  @NonNull
  public final ImageView endIcon;

  /**
   * The Guideline is a positioning helper, but it is still required here, so taking it out of the
   * layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView primaryText;

  @NonNull
  public final TextView secondaryText;

  @NonNull
  public final ImageView startIcon;

  public ItemMenuContentTwoLinesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView endIcon, @NonNull Guideline guideline, @NonNull TextView label,
      @NonNull TextView primaryText, @NonNull TextView secondaryText,
      @NonNull ImageView startIcon) {
    this.root = rootView;
    this.endIcon = endIcon;
    this.guideline = guideline;
    this.label = label;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.startIcon = startIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemMenuContentTwoLinesBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means the root gets no layout params from a parent and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenuContentTwoLinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false still lets a non-null parent supply layout params, and attaching is
    // done separately, so the returned root is the layout's own root, not the parent. When
    // attachToParent is true, parent must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.item_menu_content_two_lines, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenuContentTwoLinesBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a null result that breaks out of this block leaves id
    // holding the first missing child in lookup order. For example, if end_icon and guideline are
    // found but label is absent, the exception names label even if later ids are missing too.
    missingId: {
      id = R.id.end_icon;
      ImageView endIcon = ViewBindings.findChildViewById(rootView, id);
      if (endIcon == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.primary_text;
      TextView primaryText = ViewBindings.findChildViewById(rootView, id);
      if (primaryText == null) {
        break missingId;
      }

      id = R.id.secondary_text;
      TextView secondaryText = ViewBindings.findChildViewById(rootView, id);
      if (secondaryText == null) {
        break missingId;
      }

      id = R.id.start_icon;
      ImageView startIcon = ViewBindings.findChildViewById(rootView, id);
      if (startIcon == null) {
        break missingId;
      }

      // This is reached only when all six lookups succeed. The cast needs the layout root to be a
      // ConstraintLayout, or a ClassCastException is thrown instead of the missing-view error.
      return new ItemMenuContentTwoLinesBinding((ConstraintLayout) rootView, endIcon, guideline,
          label, primaryText, secondaryText, startIcon);
    }
    // getResourceName turns the numeric id into its resource name, so the message reads as a name,
    // not a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
