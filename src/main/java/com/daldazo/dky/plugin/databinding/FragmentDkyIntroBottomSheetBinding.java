/*
 * Binds the fragment_dky_intro_bottom_sheet layout: a WindowLinearLayout root with a title, a
 * message and two MaterialButtons. inflate creates the tree without attaching it unless asked,
 * then bind resolves the four child IDs in order, message first. The binding is built only when
 * all four are present. A missing ID ends the lookup and raises NullPointerException carrying that
 * ID's resource name.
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

public final class FragmentDkyIntroBottomSheetBinding implements ViewBinding {
  /**
   * Comes from casting the view passed to bind, so that view must be a WindowLinearLayout or bind
   * throws ClassCastException.
   */
  public final WindowLinearLayout rootView;

  @NonNull
  public final TextView bottomSheetMessage;

  @NonNull
  public final TextView bottomSheetTitle;

  @NonNull
  public final MaterialButton ctaContinue;

  @NonNull
  public final MaterialButton ctaNotNow;

  public FragmentDkyIntroBottomSheetBinding(WindowLinearLayout rootView,
      TextView bottomSheetMessage, TextView bottomSheetTitle,
      MaterialButton ctaContinue, MaterialButton ctaNotNow) {
    this.rootView = rootView;
    this.bottomSheetMessage = bottomSheetMessage;
    this.bottomSheetTitle = bottomSheetTitle;
    this.ctaContinue = ctaContinue;
    this.ctaNotNow = ctaNotNow;
  }

  @Override
  @NonNull
  public WindowLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDkyIntroBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree; the caller must place getRoot into a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDkyIntroBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root take layout params from parent while
    // the call still returns root. attachToParent true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_dky_intro_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDkyIntroBottomSheetBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    missingId: {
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

      id = R.id.ctaContinue;
      MaterialButton ctaContinue = ViewBindings.findChildViewById(rootView, id);
      if (ctaContinue == null) {
        break missingId;
      }

      id = R.id.ctaNotNow;
      MaterialButton ctaNotNow = ViewBindings.findChildViewById(rootView, id);
      if (ctaNotNow == null) {
        break missingId;
      }

      return new FragmentDkyIntroBottomSheetBinding((WindowLinearLayout) rootView,
          bottomSheetMessage, bottomSheetTitle, ctaContinue, ctaNotNow);
    }
    // For example, if bottomSheetMessage and bottomSheetTitle resolve but ctaContinue does not, id
    // is R.id.ctaContinue here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
