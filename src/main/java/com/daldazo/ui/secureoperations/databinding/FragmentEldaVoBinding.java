/*
 * Binds the fragment_secure_pin layout to typed fields for its thirteen child views, including the
 * PIN input, loading indicator, biometric switch and button, toolbar and the try-again,
 * remaining-tries and warning labels. The inflate overloads inflate that layout and pass the view
 * to bind, which looks up every child by its id and either returns a fully filled binding or
 * throws. The constructor only stores references, so a binding built by hand is only as complete
 * as its arguments. getRoot returns the WindowConstraintLayout at the top of the layout.
 */
package com.daldazo.ui.secureoperations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.daldazo.lib.ui.PinInputView;
import com.daldazo.lib.ui.WindowConstraintLayout;
import com.daldazo.ui.secureoperations.R;
import com.daldazo.lorvenia.resources.views.toolbar.VwToolbar;

public final class FragmentEldaVoBinding implements ViewBinding {
   @NonNull
   public final LinearLayout bottomContent;
   @NonNull
   public final TextView ctaForgotSpin;
   @NonNull
   public final MaterialButton ctaUseBiometric;
   @NonNull
   public final TextView headerTitle;
   @NonNull
   public final TextView remainingTriesLabel;
   @NonNull
   public final PinInputView spinInput;
   @NonNull
   public final FrameLayout spinInputContainer;
   @NonNull
   public final CircularProgressIndicator spinLoading;
   @NonNull
   public final SwitchMaterial switchUseBiometric;
   @NonNull
   public final CardView switchUseBiometricCard;
   @NonNull
   public final VwToolbar toolbar;
   @NonNull
   public final TextView tryAgainLabel;
   @NonNull
   public final TextView warningText;
   /**
    * The layout's top view, returned by getRoot; it is the same object as the rootView passed to
    * bind, not one of the looked-up children.
    */
   @NonNull
   public final WindowConstraintLayout root;

   public FragmentEldaVoBinding(@NonNull WindowConstraintLayout root, @NonNull LinearLayout bottomContent, @NonNull TextView ctaForgotSpin, @NonNull MaterialButton ctaUseBiometric, @NonNull TextView headerTitle, @NonNull TextView remainingTriesLabel, @NonNull PinInputView spinInput, @NonNull FrameLayout spinInputContainer, @NonNull CircularProgressIndicator spinLoading, @NonNull SwitchMaterial switchUseBiometric, @NonNull CardView switchUseBiometricCard, @NonNull VwToolbar toolbar, @NonNull TextView tryAgainLabel, @NonNull TextView warningText) {
      this.root = root;
      this.bottomContent = bottomContent;
      this.ctaForgotSpin = ctaForgotSpin;
      this.ctaUseBiometric = ctaUseBiometric;
      this.headerTitle = headerTitle;
      this.remainingTriesLabel = remainingTriesLabel;
      this.spinInput = spinInput;
      this.spinInputContainer = spinInputContainer;
      this.spinLoading = spinLoading;
      this.switchUseBiometric = switchUseBiometric;
      this.switchUseBiometricCard = switchUseBiometricCard;
      this.toolbar = toolbar;
      this.tryAgainLabel = tryAgainLabel;
      this.warningText = warningText;
   }

   @NonNull
   public static FragmentEldaVoBinding bind(@NonNull View rootView) {
      // The id variable is reassigned before each lookup and read only after the nesting ends, so
      // when the throw is reached it holds the id of the lookup that just failed.
      int id = R.SecureOperationIds.bottom_content;
      // Each lookup searches below rootView, and a null result stops the chain: the nested ifs
      // skip every later lookup and fall through to the throw.
      LinearLayout bottomContent = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
      if (bottomContent != null) {
         id = R.SecureOperationIds.cta_forgot_spin;
         TextView ctaForgotSpin = (TextView)ViewBindings.findChildViewById(rootView, id);
         if (ctaForgotSpin != null) {
            id = R.SecureOperationIds.cta_use_biometric;
            MaterialButton ctaUseBiometric = (MaterialButton)ViewBindings.findChildViewById(rootView, id);
            if (ctaUseBiometric != null) {
               id = R.SecureOperationIds.header_title;
               TextView headerTitle = (TextView)ViewBindings.findChildViewById(rootView, id);
               if (headerTitle != null) {
                  id = R.SecureOperationIds.remaining_tries_label;
                  TextView remainingTriesLabel = (TextView)ViewBindings.findChildViewById(rootView, id);
                  if (remainingTriesLabel != null) {
                     id = R.SecureOperationIds.spin_input;
                     PinInputView spinInput = (PinInputView)ViewBindings.findChildViewById(rootView, id);
                     // Example: if bottom_content through remaining_tries_label are found but
                     // spin_input is not, id still equals spin_input, the remaining seven lookups
                     // never run, and the exception names spin_input.
                     if (spinInput != null) {
                        id = R.SecureOperationIds.spin_input_container;
                        FrameLayout spinInputContainer = (FrameLayout)ViewBindings.findChildViewById(rootView, id);
                        if (spinInputContainer != null) {
                           id = R.SecureOperationIds.spin_loading;
                           CircularProgressIndicator spinLoading = (CircularProgressIndicator)ViewBindings.findChildViewById(rootView, id);
                           if (spinLoading != null) {
                              id = R.SecureOperationIds.switch_use_biometric;
                              SwitchMaterial switchUseBiometric = (SwitchMaterial)ViewBindings.findChildViewById(rootView, id);
                              if (switchUseBiometric != null) {
                                 id = R.SecureOperationIds.switch_use_biometric_card;
                                 CardView switchUseBiometricCard = (CardView)ViewBindings.findChildViewById(rootView, id);
                                 if (switchUseBiometricCard != null) {
                                    id = R.SecureOperationIds.toolbar;
                                    VwToolbar toolbar = (VwToolbar)ViewBindings.findChildViewById(rootView, id);
                                    if (toolbar != null) {
                                       id = R.SecureOperationIds.try_again_label;
                                       TextView tryAgainLabel = (TextView)ViewBindings.findChildViewById(rootView, id);
                                       if (tryAgainLabel != null) {
                                          id = R.SecureOperationIds.warning_text;
                                          TextView warningText = (TextView)ViewBindings.findChildViewById(rootView, id);
                                          if (warningText != null) {
                                             // Only reached when all thirteen lookups succeed; the
                                             // root cast means a layout whose top view is not a
                                             // WindowConstraintLayout fails with a
                                             // ClassCastException instead of the missing-view
                                             // error.
                                             return new FragmentEldaVoBinding((WindowConstraintLayout)rootView, bottomContent, ctaForgotSpin, ctaUseBiometric, headerTitle, remainingTriesLabel, spinInput, spinInputContainer, spinLoading, switchUseBiometric, switchUseBiometricCard, toolbar, tryAgainLabel, warningText);
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // getResourceName turns the integer id into its full resource name for the message, so the
      // failure reads as a named view rather than a number.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   @NonNull
   public static FragmentEldaVoBinding inflate(@NonNull LayoutInflater inflater) {
      // Inflates with no parent, so the root gets no layout parameters from a container and stays
      // unattached until the caller adds it.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static FragmentEldaVoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // The parent is passed to the inflater only so it can build the root's layout parameters;
      // attaching is done separately below, so the root is added at most once.
      View root = inflater.inflate(R.layout.fragment_secure_pin, parent, false);
      // When attachToParent is true a parent must be given, since addView is called on it
      // directly.
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   @Override
   @NonNull
   public WindowConstraintLayout getRoot() {
      return this.root;
   }
}
