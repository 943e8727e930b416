/*
 * Gives the vehicle user list screen's layout typed access to its headline texts, a description, a
 * continue button, a loading indicator, a RecyclerView and two containers. inflate builds the tree
 * from fragment_dky_vehicle_user_list and passes its root to bind. bind finds the eight children
 * by id in a fixed order and constructs the binding; the first missing one makes it throw a
 * NullPointerException with that view's resource name. Every field is final and non-null, so one
 * instance stands for exactly one inflated tree.
 */
package com.daldazo.dky.plugin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.daldazo.dky.plugin.R;
import com.daldazo.lib.ui.WindowScrollView;

public final class FragmentDkyVehicleUserListBinding implements ViewBinding {
  @NonNull
  public final WindowScrollView rootView;

  @NonNull
  public final MaterialButton ctaBtnContinue;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView headlineLabel;

  @NonNull
  public final TextView headlineMessage;

  /**
   * Two ConstraintLayout containers are held here, loadVehicleUsers and userList, each found by
   * its own id; this class only stores them and sets nothing on them.
   */
  @NonNull
  public final ConstraintLayout loadVehicleUsers;

  @NonNull
  public final CircularProgressIndicator loading;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout userList;

  public FragmentDkyVehicleUserListBinding(@NonNull WindowScrollView rootView,
      @NonNull MaterialButton ctaBtnContinue, @NonNull TextView description,
      @NonNull TextView headlineLabel, @NonNull TextView headlineMessage,
      @NonNull ConstraintLayout loadVehicleUsers,
      @NonNull CircularProgressIndicator loading, @NonNull RecyclerView recyclerView,
      @NonNull ConstraintLayout userList) {
    this.rootView = rootView;
    this.ctaBtnContinue = ctaBtnContinue;
    this.description = description;
    this.headlineLabel = headlineLabel;
    this.headlineMessage = headlineMessage;
    this.loadVehicleUsers = loadVehicleUsers;
    this.loading = loading;
    this.recyclerView = recyclerView;
    this.userList = userList;
  }

  @Override
  @NonNull
  public WindowScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDkyVehicleUserListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDkyVehicleUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout's own root; attaching, if asked for, happens next
    // with addView.
    View root = inflater.inflate(R.layout.fragment_dky_vehicle_user_list, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here with a NullPointerException before
      // bind is reached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDkyVehicleUserListBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // The first lookup; if two views are missing, say ctaBtnContinue and loading, the error
      // names only ctaBtnContinue, since the block is left at once.
      id = R.id.ctaBtnContinue;
      MaterialButton ctaBtnContinue = ViewBindings.findChildViewById(rootView, id);
      if (ctaBtnContinue == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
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

      id = R.id.loadVehicleUsers;
      ConstraintLayout loadVehicleUsers = ViewBindings.findChildViewById(rootView, id);
      if (loadVehicleUsers == null) {
        break missingId;
      }

      id = R.id.loading;
      CircularProgressIndicator loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.userList;
      ConstraintLayout userList = ViewBindings.findChildViewById(rootView, id);
      if (userList == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a WindowScrollView, even after all
      // eight lookups succeeded.
      return new FragmentDkyVehicleUserListBinding((WindowScrollView) rootView, ctaBtnContinue,
          description, headlineLabel, headlineMessage, loadVehicleUsers, loading, recyclerView,
          userList);
    }
    // A missing userList, for example, yields "Missing required view with ID: " plus the package
    // name and ":id/userList".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
