/*
 * Gives a layout with a title, a message and a single button typed access to those three views.
 * inflate builds the tree from fragment_dky_secondary_user_auto_ident and passes its root to bind.
 * bind looks each view up by id and throws a NullPointerException naming the first one missing, so
 * a returned instance holds no nulls.
 */
package com.daldazo.dky.plugin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.daldazo.dky.plugin.R;
import com.daldazo.lib.ui.WindowLinearLayout;

public final class FragmentDkySecondaryUserAutoIdentBinding implements ViewBinding {
  /**
   * bind casts the root to WindowLinearLayout, so the layout's top view must be of that type.
   */
  @NonNull
  public final WindowLinearLayout rootView;

  @NonNull
  public final TextView bottomSheetMessage;

  @NonNull
  public final TextView bottomSheetTitle;

  @NonNull
  public final MaterialButton ctaGotIt;

  public FragmentDkySecondaryUserAutoIdentBinding(@NonNull WindowLinearLayout rootView,
      @NonNull TextView bottomSheetMessage, @NonNull TextView bottomSheetTitle,
      @NonNull MaterialButton ctaGotIt) {
    this.rootView = rootView;
    this.bottomSheetMessage = bottomSheetMessage;
    this.bottomSheetTitle = bottomSheetTitle;
    this.ctaGotIt = ctaGotIt;
  }

  @Override
  @NonNull
  public WindowLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDkySecondaryUserAutoIdentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params; the caller adds the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDkySecondaryUserAutoIdentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root rather than parent, so bind gets the view
    // it expects.
    View root = inflater.inflate(R.layout.fragment_dky_secondary_user_auto_ident, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDkySecondaryUserAutoIdentBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // The message is checked before the title, so when both are absent the error names
      // bottomSheetMessage.
      id = R.id.bottomSheetMessage;
      TextView bottomSheetMessage = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetMessage == null) {
        break missingId;
      }

      id = R.id.bottomSheetTitle;
      TextView bottomSheetTitle = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetTitle == null) {
        break missingId;
      }

      id = R.id.ctaGotIt;
      MaterialButton ctaGotIt = ViewBindings.findChildViewById(rootView, id);
      if (ctaGotIt == null) {
        break missingId;
      }

      return new FragmentDkySecondaryUserAutoIdentBinding((WindowLinearLayout) rootView,
          bottomSheetMessage, bottomSheetTitle, ctaGotIt);
    }
    // Converts the saved id into its full resource name for the error; this is reached only
    // through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
