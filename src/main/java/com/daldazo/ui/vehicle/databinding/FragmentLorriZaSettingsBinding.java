/*
 * Typed access to the fragment_clima_zones_settings layout, whose WindowCoordinatorLayout root
 * holds an app bar, a RecyclerView and a toolbar. inflate produces the tree and calls bind. bind
 * looks up app_bar_layout, recycler_view and toolbar by id, takes the root itself as container,
 * and throws naming the first id it cannot find.
 */
package com.daldazo.ui.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.daldazo.lib.ui.WindowCoordinatorLayout;
import com.daldazo.ui.vehicle.R;
import com.daldazo.lorvenia.resources.views.toolbar.VwToolbar;

public final class FragmentLorriZaSettingsBinding implements ViewBinding {
  @NonNull
  public final WindowCoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Same object as rootView, since bind assigns the root to both.
   */
  @NonNull
  public final WindowCoordinatorLayout container;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final VwToolbar toolbar;

  public FragmentLorriZaSettingsBinding(@NonNull WindowCoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull WindowCoordinatorLayout container,
      @NonNull RecyclerView recyclerView, @NonNull VwToolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.container = container;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public WindowCoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLorriZaSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLorriZaSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, so bind works on the layout root and not on the parent.
    View root = inflater.inflate(R.layout.fragment_clima_zones_settings, parent, false);
    // With attachToParent true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLorriZaSettingsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // Not a lookup: the root is cast, so id still holds app_bar_layout here. A wrong root class
      // shows up as ClassCastException, not as the missing-id message.
      WindowCoordinatorLayout container = (WindowCoordinatorLayout) rootView;

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      VwToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentLorriZaSettingsBinding((WindowCoordinatorLayout) rootView, appBarLayout,
          container, recyclerView, toolbar);
    }
    // The resource name of the failed id goes into the message, for example one ending in
    // id/recycler_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
