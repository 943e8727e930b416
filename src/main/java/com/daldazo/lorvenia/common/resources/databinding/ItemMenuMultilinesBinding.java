/*
 * Holds the six required children of the item_menu_multilines row, a bubble, an icon and four text
 * views, in final fields beside the root ConstraintLayout. Either inflate overload inflates the
 * layout and delegates to bind, which does the id lookups. Construction succeeds only when every
 * child is present, so each field of a returned holder refers to a found view.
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

import com.daldazo.lorvenia.common.resources.R;

public final class ItemMenuMultilinesBinding implements ViewBinding {
  public final ConstraintLayout root;

  @NonNull
  public final ImageView endBubble;

  @NonNull
  public final ImageView endIcon;

  @NonNull
  public final TextView primaryText;

  @NonNull
  public final TextView secondaryText;

  @NonNull
  public final TextView selectionText;

  @NonNull
  public final TextView tertiaryText;

  public ItemMenuMultilinesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView endBubble, @NonNull ImageView endIcon, @NonNull TextView primaryText,
      @NonNull TextView secondaryText, @NonNull TextView selectionText,
      @NonNull TextView tertiaryText) {
    this.root = rootView;
    this.endBubble = endBubble;
    this.endIcon = endIcon;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.selectionText = selectionText;
    this.tertiaryText = tertiaryText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemMenuMultilinesBinding inflate(@NonNull LayoutInflater inflater) {
    // This is shorthand for inflating with no parent and no attachment, so the caller must add the
    // returned root to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenuMultilinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false still lets the parent shape the layout params. addView then attaches
    // the root only on request, so a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_menu_multilines, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenuMultilinesBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, and the first null result breaks out of
    // the labeled block. id is therefore the id that failed: with end_bubble, end_icon and
    // primary_text found but secondary_text absent, the message names secondary_text, and the
    // later lookups never run.
    missingId: {
      id = R.id.end_bubble;
      ImageView endBubble = ViewBindings.findChildViewById(rootView, id);
      if (endBubble == null) {
        break missingId;
      }

      id = R.id.end_icon;
      ImageView endIcon = ViewBindings.findChildViewById(rootView, id);
      if (endIcon == null) {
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

      id = R.id.selection_text;
      TextView selectionText = ViewBindings.findChildViewById(rootView, id);
      if (selectionText == null) {
        break missingId;
      }

      id = R.id.tertiary_text;
      TextView tertiaryText = ViewBindings.findChildViewById(rootView, id);
      if (tertiaryText == null) {
        break missingId;
      }

      // The arguments are passed in the constructor's declared order. The cast throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemMenuMultilinesBinding((ConstraintLayout) rootView, endBubble, endIcon,
          primaryText, secondaryText, selectionText, tertiaryText);
    }
    // This point is reached only through a break, so id always holds a real child id to resolve
    // into a name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
