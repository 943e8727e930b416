/*
 * Wraps the invitation screen's inflated layout in an object holding typed, non-null references to
 * its views, so callers need no lookups of their own. inflate builds the view tree from
 * fragment_dky_invitation and hands its root to bind. bind finds each required child by id in a
 * fixed order, wraps the four included step views in ViewDeviceCheckStepBinding, and calls the
 * constructor. If any child is missing, bind throws instead of returning, so a constructed
 * instance has every field set; the fields are final, so one instance describes one inflated tree
 * for its whole life.
 */
package com.daldazo.dky.plugin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.daldazo.dky.plugin.R;
import com.daldazo.dky.plugin.customviews.VwPinInputView;
import com.daldazo.lib.ui.WindowScrollView;

public final class FragmentDkyInvitationBinding implements ViewBinding {
  /**
   * The layout's top-level view; bind casts the passed root to this type, so the layout must have
   * a WindowScrollView at its top.
   */
  @NonNull
  public final WindowScrollView rootView;

  @NonNull
  public final MaterialButton ctaBtnContinue;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final TextView headlineLabel;

  @NonNull
  public final TextView headlineMessage;

  @NonNull
  public final ConstraintLayout setupSteps;

  /**
   * Each step field is a nested binding rather than a plain view, giving access to the children
   * inside that included step layout; step1 to step4 are each found by their own id.
   */
  @NonNull
  public final ViewDeviceCheckStepBinding step1;

  @NonNull
  public final ViewDeviceCheckStepBinding step2;

  @NonNull
  public final ViewDeviceCheckStepBinding step3;

  @NonNull
  public final ViewDeviceCheckStepBinding step4;

  @NonNull
  public final FrameLayout vtanContainer;

  @NonNull
  public final VwPinInputView vtanInput;

  @NonNull
  public final ConstraintLayout vtanInputContainer;

  @NonNull
  public final CircularProgressIndicator vtanInputLoading;

  @NonNull
  public final TextView vtanLink;

  public FragmentDkyInvitationBinding(@NonNull WindowScrollView rootView,
      @NonNull MaterialButton ctaBtnContinue, @NonNull LinearLayout header,
      @NonNull TextView headlineLabel, @NonNull TextView headlineMessage,
      @NonNull ConstraintLayout setupSteps, @NonNull ViewDeviceCheckStepBinding step1,
      @NonNull ViewDeviceCheckStepBinding step2, @NonNull ViewDeviceCheckStepBinding step3,
      @NonNull ViewDeviceCheckStepBinding step4, @NonNull FrameLayout vtanContainer,
      @NonNull VwPinInputView vtanInput, @NonNull ConstraintLayout vtanInputContainer,
      @NonNull CircularProgressIndicator vtanInputLoading, @NonNull TextView vtanLink) {
    this.rootView = rootView;
    this.ctaBtnContinue = ctaBtnContinue;
    this.header = header;
    this.headlineLabel = headlineLabel;
    this.headlineMessage = headlineMessage;
    this.setupSteps = setupSteps;
    this.step1 = step1;
    this.step2 = step2;
    this.step3 = step3;
    this.step4 = step4;
    this.vtanContainer = vtanContainer;
    this.vtanInput = vtanInput;
    this.vtanInputContainer = vtanInputContainer;
    this.vtanInputLoading = vtanInputLoading;
    this.vtanLink = vtanLink;
  }

  @Override
  @NonNull
  public WindowScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDkyInvitationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDkyInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root rather than parent, which is the
    // view bind must cast; parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_dky_invitation, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null, or this call fails with a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDkyInvitationBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first missing view, so only that one id is
      // reported even if several are absent.
      id = R.id.ctaBtnContinue;
      MaterialButton ctaBtnContinue = ViewBindings.findChildViewById(rootView, id);
      if (ctaBtnContinue == null) {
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
      // Kept as a plain View because only the nested binding needs its type; that binding's bind
      // resolves the step's own children from it.
      View step1 = ViewBindings.findChildViewById(rootView, id);
      if (step1 == null) {
        break missingId;
      }
      ViewDeviceCheckStepBinding binding_step1 = ViewDeviceCheckStepBinding.bind(step1);

      id = R.id.step2;
      View step2 = ViewBindings.findChildViewById(rootView, id);
      if (step2 == null) {
        break missingId;
      }
      ViewDeviceCheckStepBinding binding_step2 = ViewDeviceCheckStepBinding.bind(step2);

      id = R.id.step3;
      View step3 = ViewBindings.findChildViewById(rootView, id);
      if (step3 == null) {
        break missingId;
      }
      ViewDeviceCheckStepBinding binding_step3 = ViewDeviceCheckStepBinding.bind(step3);

      id = R.id.step4;
      View step4 = ViewBindings.findChildViewById(rootView, id);
      if (step4 == null) {
        break missingId;
      }
      ViewDeviceCheckStepBinding binding_step4 = ViewDeviceCheckStepBinding.bind(step4);

      id = R.id.vtan_container;
      FrameLayout vtanContainer = ViewBindings.findChildViewById(rootView, id);
      if (vtanContainer == null) {
        break missingId;
      }

      id = R.id.vtan_input;
      VwPinInputView vtanInput = ViewBindings.findChildViewById(rootView, id);
      if (vtanInput == null) {
        break missingId;
      }

      id = R.id.vtan_input_container;
      ConstraintLayout vtanInputContainer = ViewBindings.findChildViewById(rootView, id);
      if (vtanInputContainer == null) {
        break missingId;
      }

      id = R.id.vtan_input_loading;
      CircularProgressIndicator vtanInputLoading = ViewBindings.findChildViewById(rootView, id);
      if (vtanInputLoading == null) {
        break missingId;
      }

      id = R.id.vtanLink;
      TextView vtanLink = ViewBindings.findChildViewById(rootView, id);
      if (vtanLink == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a WindowScrollView, even when every
      // child was found.
      return new FragmentDkyInvitationBinding((WindowScrollView) rootView, ctaBtnContinue, header,
          headlineLabel, headlineMessage, setupSteps, binding_step1, binding_step2, binding_step3,
          binding_step4, vtanContainer, vtanInput, vtanInputContainer, vtanInputLoading, vtanLink);
    }
    // getResourceName turns the saved id into its full resource name, so a missing header gives
    // "Missing required view with ID: " followed by the package name and ":id/header".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
