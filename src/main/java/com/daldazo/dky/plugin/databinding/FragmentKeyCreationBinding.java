/*
 * Gives typed access to the views of a screen whose root is a WindowScrollView. inflate inflates
 * the fragment_key_creation layout and hands the root to bind. bind looks up each required child
 * by id and wraps the four step views in ViewDeviceCheckStepBinding objects, then stores
 * everything in final fields through the constructor. bind returns a binding only after every
 * lookup has succeeded; the first missing id ends it with a NullPointerException instead.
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

public final class FragmentKeyCreationBinding implements ViewBinding {
  /**
   * This is the view passed to bind, cast to WindowScrollView, and it is what getRoot returns.
   * Every other field points at one of its descendants or wraps one.
   */
  public final WindowScrollView rootView;

  @NonNull
  public final MaterialButton ctaBtnContinue;

  @NonNull
  public final MaterialButton ctaStartBtn;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final TextView headlineLabel;

  @NonNull
  public final TextView headlineMessage;

  @NonNull
  public final ConstraintLayout setupSteps;

  /**
   * step1 to step4 are not raw views but nested bindings, each built by
   * ViewDeviceCheckStepBinding.bind over the view found under the matching id. Their inner views
   * are reached through these objects.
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
  public final LinearLayout vtanCheck;

  @NonNull
  public final CircularProgressIndicator vtanCheckLoading;

  @NonNull
  public final FrameLayout vtanContainer;

  @NonNull
  public final TextView vtanHeaderTitle;

  @NonNull
  public final VwPinInputView vtanInput;

  @NonNull
  public final ConstraintLayout vtanInputContainer;

  @NonNull
  public final CircularProgressIndicator vtanInputLoading;

  @NonNull
  public final TextView vtanLink;

  /**
   * The constructor only stores references and performs no lookups or null checks, so the non-null
   * guarantee of the fields depends on going through bind.
   */
  public FragmentKeyCreationBinding(@NonNull WindowScrollView rootView,
      @NonNull MaterialButton ctaBtnContinue, @NonNull MaterialButton ctaStartBtn,
      @NonNull LinearLayout header, @NonNull TextView headlineLabel,
      @NonNull TextView headlineMessage, @NonNull ConstraintLayout setupSteps,
      @NonNull ViewDeviceCheckStepBinding step1, @NonNull ViewDeviceCheckStepBinding step2,
      @NonNull ViewDeviceCheckStepBinding step3, @NonNull ViewDeviceCheckStepBinding step4,
      @NonNull LinearLayout vtanCheck, @NonNull CircularProgressIndicator vtanCheckLoading,
      @NonNull FrameLayout vtanContainer, @NonNull TextView vtanHeaderTitle,
      @NonNull VwPinInputView vtanInput, @NonNull ConstraintLayout vtanInputContainer,
      @NonNull CircularProgressIndicator vtanInputLoading, @NonNull TextView vtanLink) {
    this.rootView = rootView;
    this.ctaBtnContinue = ctaBtnContinue;
    this.ctaStartBtn = ctaStartBtn;
    this.header = header;
    this.headlineLabel = headlineLabel;
    this.headlineMessage = headlineMessage;
    this.setupSteps = setupSteps;
    this.step1 = step1;
    this.step2 = step2;
    this.step3 = step3;
    this.step4 = step4;
    this.vtanCheck = vtanCheck;
    this.vtanCheckLoading = vtanCheckLoading;
    this.vtanContainer = vtanContainer;
    this.vtanHeaderTitle = vtanHeaderTitle;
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
  public static FragmentKeyCreationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout parameters and is not
    // attached. The caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKeyCreationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater, because inflating with true would return the
    // parent rather than the layout root that bind needs. The parent still supplies layout
    // parameters, and attaching happens by hand below, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_key_creation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKeyCreationBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first writes its id into id and leaves the labelled block on null, so after a
    // break id still holds the lookup that failed. Lookups run in field order, so only the first
    // missing view is reported. For example, if ctaBtnContinue and ctaStartBtn are found but
    // header is not, the block exits with id equal to R.id.header.
    missingId: {
      id = R.id.ctaBtnContinue;
      MaterialButton ctaBtnContinue = ViewBindings.findChildViewById(rootView, id);
      if (ctaBtnContinue == null) {
        break missingId;
      }

      id = R.id.ctaStartBtn;
      MaterialButton ctaStartBtn = ViewBindings.findChildViewById(rootView, id);
      if (ctaStartBtn == null) {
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
      // The step view is fetched as a plain View and checked for null before it reaches
      // ViewDeviceCheckStepBinding.bind. This way a missing step reports its own id, here
      // R.id.step1.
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

      id = R.id.vtan_check;
      LinearLayout vtanCheck = ViewBindings.findChildViewById(rootView, id);
      if (vtanCheck == null) {
        break missingId;
      }

      id = R.id.vtan_check_loading;
      CircularProgressIndicator vtanCheckLoading = ViewBindings.findChildViewById(rootView, id);
      if (vtanCheckLoading == null) {
        break missingId;
      }

      id = R.id.vtan_container;
      FrameLayout vtanContainer = ViewBindings.findChildViewById(rootView, id);
      if (vtanContainer == null) {
        break missingId;
      }

      id = R.id.vtan_header_title;
      TextView vtanHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (vtanHeaderTitle == null) {
        break missingId;
      }

      id = R.id.vtan_input;
      // findChildViewById casts to the declared type. A view under this id that is not a
      // VwPinInputView therefore fails with ClassCastException rather than the missing-id error.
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

      // The cast assumes the layout root is a WindowScrollView. Passing any other view to bind
      // throws ClassCastException even when all children exist.
      return new FragmentKeyCreationBinding((WindowScrollView) rootView, ctaBtnContinue, ctaStartBtn,
          header, headlineLabel, headlineMessage, setupSteps, binding_step1, binding_step2,
          binding_step3, binding_step4, vtanCheck, vtanCheckLoading, vtanContainer, vtanHeaderTitle,
          vtanInput, vtanInputContainer, vtanInputLoading, vtanLink);
    }
    // This is reached only through a break. getResourceName turns the stored numeric id into its
    // full resource name, so the message reads like package:id/vtan_input rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
