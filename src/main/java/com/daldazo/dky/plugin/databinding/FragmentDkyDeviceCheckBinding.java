/*
 * Binds the fragment_dky_device_check layout: a WindowConstraintLayout root with a header,
 * headline texts, one call-to-action button, a constraint Group and three device-check steps. Each
 * step is found as a plain view and wrapped by ViewDeviceCheckStepBinding.bind, so callers reach
 * step content through nested bindings. bind walks eight IDs in a fixed order and throws
 * NullPointerException naming the first one missing. inflate creates the tree detached, optionally
 * attaches it, and binds it.
 */
package com.daldazo.dky.plugin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.daldazo.dky.plugin.R;
import com.daldazo.lib.ui.WindowConstraintLayout;

public final class FragmentDkyDeviceCheckBinding implements ViewBinding {
  /**
   * Filled from a cast in bind, so the view passed to bind must be a WindowConstraintLayout.
   */
  public final WindowConstraintLayout rootView;

  @NonNull
  public final MaterialButton ctaBtn;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final TextView headlineLabel;

  @NonNull
  public final TextView headlineMessage;

  /**
   * A ConstraintLayout Group is a helper that controls the visibility of the views it references
   * and draws nothing itself.
   */
  @NonNull
  public final Group setupSteps;

  /**
   * These are nested bindings for the three steps, not the step views; call getRoot on each to
   * reach the view.
   */
  @NonNull
  public final ViewDeviceCheckStepBinding step1;

  @NonNull
  public final ViewDeviceCheckStepBinding step2;

  @NonNull
  public final ViewDeviceCheckStepBinding step3;

  public FragmentDkyDeviceCheckBinding(WindowConstraintLayout rootView,
      MaterialButton ctaBtn, LinearLayout header,
      TextView headlineLabel, TextView headlineMessage,
      Group setupSteps, ViewDeviceCheckStepBinding step1,
      ViewDeviceCheckStepBinding step2, ViewDeviceCheckStepBinding step3) {
    this.rootView = rootView;
    this.ctaBtn = ctaBtn;
    this.header = header;
    this.headlineLabel = headlineLabel;
    this.headlineMessage = headlineMessage;
    this.setupSteps = setupSteps;
    this.step1 = step1;
    this.step2 = step2;
    this.step3 = step3;
  }

  @Override
  @NonNull
  public WindowConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDkyDeviceCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDkyDeviceCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root instead of parent, which is what bind must
    // receive. Attaching happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_dky_device_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDkyDeviceCheckBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    missingId: {
      id = R.id.ctaBtn;
      MaterialButton ctaBtn = ViewBindings.findChildViewById(rootView, id);
      if (ctaBtn == null) {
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
      // findChildViewById searches the descendants of rootView. A Group sits in the hierarchy like
      // any other view, so it is found the same way.
      Group setupSteps = ViewBindings.findChildViewById(rootView, id);
      if (setupSteps == null) {
        break missingId;
      }

      id = R.id.step1;
      View step1;
      ViewDeviceCheckStepBinding binding_step1;
      step1 = ViewBindings.findChildViewById(rootView, id);
      if (step1 == null) {
        break missingId;
      }
      // Exceptions from a nested bind propagate immediately, so later steps are not checked.
      binding_step1 = ViewDeviceCheckStepBinding.bind(step1);

      id = R.id.step2;
      View step2;
      ViewDeviceCheckStepBinding binding_step2;
      step2 = ViewBindings.findChildViewById(rootView, id);
      if (step2 == null) {
        break missingId;
      }
      binding_step2 = ViewDeviceCheckStepBinding.bind(step2);

      id = R.id.step3;
      View step3;
      ViewDeviceCheckStepBinding binding_step3;
      step3 = ViewBindings.findChildViewById(rootView, id);
      if (step3 == null) {
        break missingId;
      }
      binding_step3 = ViewDeviceCheckStepBinding.bind(step3);

      return new FragmentDkyDeviceCheckBinding((WindowConstraintLayout) rootView, ctaBtn, header,
          headlineLabel, headlineMessage, setupSteps, binding_step1, binding_step2, binding_step3);
    }
    // For example, if only step3 is absent, id still equals R.id.step3 and that name ends the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
