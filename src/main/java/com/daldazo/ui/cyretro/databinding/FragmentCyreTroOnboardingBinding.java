/*
 * Binds a screen layout that holds an action button, an image, a title, a description, an error
 * image and error text, a loading wheel, two guidelines, two groups and a toolbar. Both inflate
 * overloads inflate the layout without attaching it and pass the root to bind, which callers may
 * also use directly on an existing tree. bind resolves all twelve children in a fixed order and
 * constructs the binding only when every one is present. Each final field is therefore non-null
 * for the life of the object.
 */
package com.daldazo.ui.cyretro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.daldazo.lib.ui.WindowConstraintLayout;
import com.daldazo.ui.cyretro.R;
import com.daldazo.lorvenia.resources.views.toolbar.VwToolbar;

public final class FragmentCyreTroOnboardingBinding implements ViewBinding {
  @NonNull
  public final WindowConstraintLayout rootView;

  @NonNull
  public final MaterialButton action;

  /**
   * contentGroup and errorGroup are ConstraintLayout Group helpers, which pass their visibility on
   * to the views they reference. A caller can therefore show or hide a whole set of views through
   * one field.
   */
  @NonNull
  public final Group contentGroup;

  @NonNull
  public final TextView description;

  /**
   * Guidelines are invisible positioning helpers, but they carry ids and are required like any
   * other child, so bind fails if one is missing.
   */
  @NonNull
  public final Guideline endMargin;

  @NonNull
  public final Group errorGroup;

  @NonNull
  public final ImageView errorImage;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final ImageView image;

  @NonNull
  public final CircularProgressIndicator loadingWheel;

  @NonNull
  public final Guideline startMargin;

  @NonNull
  public final TextView title;

  @NonNull
  public final VwToolbar toolbar;

  public FragmentCyreTroOnboardingBinding(@NonNull WindowConstraintLayout rootView,
      @NonNull MaterialButton action, @NonNull Group contentGroup,
      @NonNull TextView description, @NonNull Guideline endMargin,
      @NonNull Group errorGroup, @NonNull ImageView errorImage, @NonNull TextView errorText,
      @NonNull ImageView image, @NonNull CircularProgressIndicator loadingWheel,
      @NonNull Guideline startMargin, @NonNull TextView title, @NonNull VwToolbar toolbar) {
    this.rootView = rootView;
    this.action = action;
    this.contentGroup = contentGroup;
    this.description = description;
    this.endMargin = endMargin;
    this.errorGroup = errorGroup;
    this.errorImage = errorImage;
    this.errorText = errorText;
    this.image = image;
    this.loadingWheel = loadingWheel;
    this.startMargin = startMargin;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public WindowConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCyreTroOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCyreTroOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and the view is added by hand when attachToParent is
    // true. A null parent combined with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_service_partner_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCyreTroOnboardingBinding bind(@NonNull View rootView) {
    // id keeps the first view that could not be found
    int id;
    // Ids are assigned in the same order as the lookups. If action and contentGroup resolve but
    // description does not, the block breaks with id set to the description id, and no later view
    // is searched.
    missingId: {
      id = R.CyreTroIds.action;
      MaterialButton action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.CyreTroIds.contentGroup;
      Group contentGroup = ViewBindings.findChildViewById(rootView, id);
      if (contentGroup == null) {
        break missingId;
      }

      id = R.CyreTroIds.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.CyreTroIds.end_margin;
      Guideline endMargin = ViewBindings.findChildViewById(rootView, id);
      if (endMargin == null) {
        break missingId;
      }

      id = R.CyreTroIds.error_group;
      Group errorGroup = ViewBindings.findChildViewById(rootView, id);
      if (errorGroup == null) {
        break missingId;
      }

      id = R.CyreTroIds.error_image;
      ImageView errorImage = ViewBindings.findChildViewById(rootView, id);
      if (errorImage == null) {
        break missingId;
      }

      id = R.CyreTroIds.error_text;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.CyreTroIds.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.CyreTroIds.loading_wheel;
      CircularProgressIndicator loadingWheel = ViewBindings.findChildViewById(rootView, id);
      if (loadingWheel == null) {
        break missingId;
      }

      id = R.CyreTroIds.start_margin;
      Guideline startMargin = ViewBindings.findChildViewById(rootView, id);
      if (startMargin == null) {
        break missingId;
      }

      id = R.CyreTroIds.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.CyreTroIds.toolbar;
      VwToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to WindowConstraintLayout, so any other root type throws
      // ClassCastException here even after all twelve children were found.
      return new FragmentCyreTroOnboardingBinding((WindowConstraintLayout) rootView, action,
          contentGroup, description, endMargin, errorGroup, errorImage, errorText, image,
          loadingWheel, startMargin, title, toolbar);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the exception
    // message shows a readable resource name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
