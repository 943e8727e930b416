/*
 * Wraps the secondary-user invitation response layout, giving typed access to its ConstraintLayout
 * root, a ComposeView and a VwToolbar. A caller either uses inflate, which builds the view tree
 * and hands it to bind, or calls bind on a tree it already holds. bind looks up each required
 * child by ID and returns a binding only when all of them are found. Otherwise it throws, naming
 * the first missing ID. The instance holds nothing but these final view references, set once in
 * the constructor.
 */
package com.daldazo.ui.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daldazo.ui.vehicle.R;
import com.daldazo.lorvenia.resources.views.toolbar.VwToolbar;

public final class FragmentSecondaryUserInvitationResponseBinding implements ViewBinding {
  /**
   * Not annotated, but bind passes the same root object here and as constraintLayout, so both
   * fields point at one view.
   */
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ComposeView secondaryUserInvitationResponseLayout;

  @NonNull
  public final VwToolbar toolbar;

  /**
   * The ComposeView comes first, and both ConstraintLayout parameters share a type, so swapping
   * rootView and constraintLayout would still compile.
   */
  public FragmentSecondaryUserInvitationResponseBinding(
      @NonNull ComposeView secondaryUserInvitationResponseLayout,
      @NonNull ConstraintLayout rootView, @NonNull ConstraintLayout constraintLayout,
      @NonNull VwToolbar toolbar) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.secondaryUserInvitationResponseLayout = secondaryUserInvitationResponseLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSecondaryUserInvitationResponseBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSecondaryUserInvitationResponseBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than parent, while
    // parent can still supply layout params, so bind always receives the layout root.
    View root = inflater.inflate(R.layout.fragment_secondary_user_invitation_response, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSecondaryUserInvitationResponseBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so leaving this block early leaves id
    // holding the first child that was not found.
    missingId: {
      // The root itself serves as constraintLayout. A root of another type fails here with
      // ClassCastException before any child ID is checked.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.secondary_user_invitation_response_layout;
      ComposeView secondaryUserInvitationResponseLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondaryUserInvitationResponseLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      VwToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentSecondaryUserInvitationResponseBinding(
          secondaryUserInvitationResponseLayout, (ConstraintLayout) rootView, constraintLayout,
          toolbar);
    }
    // getResourceName yields the package:type/entry form, so a missing toolbar produces a message
    // ending in id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
