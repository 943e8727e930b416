/*
 * Binds the fragment_accept_invitation layout: a WindowScrollView root with a header, headline
 * texts, two MaterialButtons and a ConstraintLayout holding two device-check steps. The steps are
 * included sub-layouts, so bind finds each step's view by ID, passes it to
 * ViewDeviceCheckStepBinding.bind and stores the nested binding rather than the view. Lookups run
 * in a fixed order and stop at the first missing ID, which is reported by resource name in a
 * NullPointerException. inflate builds the tree detached, optionally attaches it, then runs the
 * same bind.
 */
package com.daldazo.dky.plugin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.daldazo.dky.plugin.R;
import com.daldazo.lib.ui.WindowScrollView;

public final class FragmentAcceptInvitationBinding implements ViewBinding {
  /**
   * Set by casting the view passed to bind, so that view must be a WindowScrollView.
   */
  public final WindowScrollView rootView;

  @NonNull
  public final MaterialButton ctaBtnContinue;

  @NonNull
  public final MaterialButton ctaStartSuBtn;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final TextView headlineLabel;

  @NonNull
  public final TextView headlineMessage;

  @NonNull
  public final ConstraintLayout setupSteps;

  /**
   * Holds the nested binding, not the view found under R.id.step1. Reach that view through
   * the binding's getRoot.
   */
  @NonNull
  public final ViewDeviceCheckStepBinding step1;

  /**
   * Nested binding for the second step, built the same way as step1.
   */
  @NonNull
  public final ViewDeviceCheckStepBinding step2;

  public FragmentAcceptInvitationBinding(WindowScrollView rootView,
      MaterialButton ctaBtnContinue, MaterialButton ctaStartSuBtn,
      LinearLayout header, TextView headlineLabel,
      TextView headlineMessage, ConstraintLayout setupSteps,
      ViewDeviceCheckStepBinding step1, ViewDeviceCheckStepBinding step2) {
    this.rootView = rootView;
    this.ctaBtnContinue = ctaBtnContinue;
    this.ctaStartSuBtn = ctaStartSuBtn;
    this.header = header;
    this.headlineLabel = headlineLabel;
    this.headlineMessage = headlineMessage;
    this.setupSteps = setupSteps;
    this.step1 = step1;
    this.step2 = step2;
  }

  @Override
  @NonNull
  public WindowScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAcceptInvitationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the tree is neither attached nor given parent layout params. The caller
    // must add getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAcceptInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps root as the result, so bind sees the layout's own root. If
    // attachToParent is true and parent is null, the call fails at addView.
    View root = inflater.inflate(R.layout.fragment_accept_invitation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAcceptInvitationBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    missingId: {
      id = R.id.ctaBtnContinue;
      MaterialButton ctaBtnContinue = ViewBindings.findChildViewById(rootView, id);
      if (ctaBtnContinue == null) {
        break missingId;
      }

      id = R.id.ctaStartSuBtn;
      MaterialButton ctaStartSuBtn = ViewBindings.findChildViewById(rootView, id);
      if (ctaStartSuBtn == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.headlineLabel;
      TextView headlineLabel = ViewBindings.findChildViewById(rootView, id);
      if (headlineLabel == null) {
        break missingId;
      }

      id = R.id.headlineMessage;
      TextView headlineMessage = ViewBindings.findChildViewById(rootView, id);
      if (headlineMessage == null) {
        break missingId;
      }

      id = R.id.setupSteps;
      ConstraintLayout setupSteps = ViewBindings.findChildViewById(rootView, id);
      if (setupSteps == null) {
        break missingId;
      }

      id = R.id.step1;
      View step1;
      ViewDeviceCheckStepBinding binding_step1;
      // Looked up as a plain View, since only the nested binding needs the concrete type.
      step1 = ViewBindings.findChildViewById(rootView, id);
      if (step1 == null) {
        break missingId;
      }
      // Any exception thrown inside the nested bind propagates out of this method before step2 is
      // looked up.
      binding_step1 = ViewDeviceCheckStepBinding.bind(step1);

      id = R.id.step2;
      View step2;
      ViewDeviceCheckStepBinding binding_step2;
      step2 = ViewBindings.findChildViewById(rootView, id);
      if (step2 == null) {
        break missingId;
      }
      binding_step2 = ViewDeviceCheckStepBinding.bind(step2);

      return new FragmentAcceptInvitationBinding((WindowScrollView) rootView, ctaBtnContinue,
          ctaStartSuBtn, header, headlineLabel, headlineMessage, setupSteps, binding_step1,
          binding_step2);
    }
    // For example, with every view present except step2, id is R.id.step2 here and the message
    // ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
