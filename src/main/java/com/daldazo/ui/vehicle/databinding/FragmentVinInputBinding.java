/*
 * Binds the VIN entry layout, rooted at a WindowConstraintLayout. It exposes a text input and its
 * TextInputLayout, a progress bar, a continue button, a camera image, three text views, a toolbar
 * and a ComposeView bottom drawer. inflate creates the tree detached, optionally attaches it, and
 * delegates to bind. bind finds ten children by ID in a fixed order. It either returns a binding
 * holding all of them or throws, naming the first that is absent.
 */
package com.daldazo.ui.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.daldazo.lib.ui.WindowConstraintLayout;
import com.daldazo.ui.vehicle.R;
import com.daldazo.lorvenia.resources.views.toolbar.VwToolbar;

public final class FragmentVinInputBinding implements ViewBinding {
  /**
   * When built through bind, this and container are one and the same view.
   */
  public final WindowConstraintLayout rootView;

  @NonNull
  public final ComposeView bottomDrawer;

  @NonNull
  public final WindowConstraintLayout container;

  @NonNull
  public final ImageView ctaCamera;

  @NonNull
  public final MaterialButton ctaContinue;

  @NonNull
  public final TextView explanationFirst;

  @NonNull
  public final TextView explanationSecond;

  /**
   * Looked up independently of inputLayout; bind does not check that this field sits inside that
   * layout.
   */
  @NonNull
  public final TextInputEditText input;

  @NonNull
  public final TextInputLayout inputLayout;

  @NonNull
  public final ProgressBar inputProgressBar;

  @NonNull
  public final VwToolbar toolbar;

  @NonNull
  public final TextView welcomeMessage;

  /**
   * explanationFirst, explanationSecond and welcomeMessage are all TextView, so swapping any two
   * of them would compile; keep the argument order matched to the assignments.
   */
  public FragmentVinInputBinding(@NonNull WindowConstraintLayout rootView,
      @NonNull ComposeView bottomDrawer, @NonNull WindowConstraintLayout container,
      @NonNull ImageView ctaCamera, @NonNull MaterialButton ctaContinue,
      @NonNull TextView explanationFirst, @NonNull TextView explanationSecond,
      @NonNull TextInputEditText input, @NonNull TextInputLayout inputLayout,
      @NonNull ProgressBar inputProgressBar, @NonNull VwToolbar toolbar,
      @NonNull TextView welcomeMessage) {
    this.rootView = rootView;
    this.bottomDrawer = bottomDrawer;
    this.container = container;
    this.ctaCamera = ctaCamera;
    this.ctaContinue = ctaContinue;
    this.explanationFirst = explanationFirst;
    this.explanationSecond = explanationSecond;
    this.input = input;
    this.inputLayout = inputLayout;
    this.inputProgressBar = inputProgressBar;
    this.toolbar = toolbar;
    this.welcomeMessage = welcomeMessage;
  }

  @Override
  @NonNull
  public WindowConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVinInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVinInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root rather than parent, so bind always starts from
    // the WindowConstraintLayout.
    View root = inflater.inflate(R.layout.fragment_vin_input, parent, false);
    // A null parent combined with attachToParent true throws on this addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVinInputBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first assigns id, so a break leaves it equal to the child that was not found.
    missingId: {
      // The bottom drawer is checked before the root cast, so its absence is reported even when
      // the root has another type.
      id = R.id.bottom_drawer;
      ComposeView bottomDrawer = ViewBindings.findChildViewById(rootView, id);
      if (bottomDrawer == null) {
        break missingId;
      }

      // container is the root; a root that is not a WindowConstraintLayout throws
      // ClassCastException here.
      WindowConstraintLayout container = (WindowConstraintLayout) rootView;

      id = R.id.cta_camera;
      ImageView ctaCamera = ViewBindings.findChildViewById(rootView, id);
      if (ctaCamera == null) {
        break missingId;
      }

      id = R.id.cta_continue;
      MaterialButton ctaContinue = ViewBindings.findChildViewById(rootView, id);
      if (ctaContinue == null) {
        break missingId;
      }

      id = R.id.explanation_first;
      TextView explanationFirst = ViewBindings.findChildViewById(rootView, id);
      if (explanationFirst == null) {
        break missingId;
      }

      id = R.id.explanation_second;
      TextView explanationSecond = ViewBindings.findChildViewById(rootView, id);
      if (explanationSecond == null) {
        break missingId;
      }

      id = R.id.input;
      TextInputEditText input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = R.id.input_layout;
      TextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.input_progress_bar;
      ProgressBar inputProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (inputProgressBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      VwToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.welcome_message;
      TextView welcomeMessage = ViewBindings.findChildViewById(rootView, id);
      if (welcomeMessage == null) {
        break missingId;
      }

      // rootView is passed twice, as the root and as container, which is why those two fields
      // always match.
      return new FragmentVinInputBinding((WindowConstraintLayout) rootView, bottomDrawer, container,
          ctaCamera, ctaContinue, explanationFirst, explanationSecond, input, inputLayout,
          inputProgressBar, toolbar, welcomeMessage);
    }
    // If the layout lacks the progress bar, id still equals R.id.input_progress_bar, so the
    // message ends in id/input_progress_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
