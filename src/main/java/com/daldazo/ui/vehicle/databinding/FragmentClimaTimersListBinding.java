/*
 * Typed view access for fragment_clima_timers_list. The inflate overloads create the tree without
 * attaching it, optionally add it to a parent, and delegate to bind. bind finds each required
 * child by id and stores them with the root in one object. Any missing id ends bind with a
 * NullPointerException naming that id, so a returned instance has every field set.
 */
package com.daldazo.ui.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.daldazo.lib.ui.WindowCoordinatorLayout;
import com.daldazo.ui.vehicle.R;
import com.daldazo.lorvenia.resources.views.toolbar.VwToolbar;

public final class FragmentClimaTimersListBinding implements ViewBinding {
  @NonNull
  public final WindowCoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView description;

  @NonNull
  public final RecyclerView timers;

  @NonNull
  public final VwToolbar toolbar;

  @NonNull
  public final MaterialButton vwdSettingButton;

  public FragmentClimaTimersListBinding(@NonNull WindowCoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull TextView description,
      @NonNull RecyclerView timers, @NonNull VwToolbar toolbar,
      @NonNull MaterialButton vwdSettingButton) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.description = description;
    this.timers = timers;
    this.toolbar = toolbar;
    this.vwdSettingButton = vwdSettingButton;
  }

  @Override
  @NonNull
  public WindowCoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClimaTimersListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClimaTimersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, so bind receives the layout root even when the caller asks for
    // attachment.
    View root = inflater.inflate(R.layout.fragment_clima_timers_list, parent, false);
    // parent must be non-null here, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClimaTimersListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order appBarLayout, description, timers, toolbar, vwd_setting_button, and
    // the first one that returns null stops the block.
    missingId: {
      // This layout uses the id appBarLayout, while the timer edit and settings layouts use
      // app_bar_layout, so the R constants differ.
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.timers;
      RecyclerView timers = ViewBindings.findChildViewById(rootView, id);
      if (timers == null) {
        break missingId;
      }

      id = R.id.toolbar;
      VwToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.vwd_setting_button;
      MaterialButton vwdSettingButton = ViewBindings.findChildViewById(rootView, id);
      if (vwdSettingButton == null) {
        break missingId;
      }

      // The root is cast to WindowCoordinatorLayout; a root of another class throws
      // ClassCastException here.
      return new FragmentClimaTimersListBinding((WindowCoordinatorLayout) rootView, appBarLayout,
          description, timers, toolbar, vwdSettingButton);
    }
    // id still holds the failed lookup, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
