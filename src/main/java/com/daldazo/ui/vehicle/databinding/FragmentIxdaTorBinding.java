/*
 * Binds a layout with an AppBarLayout, a VwToolbar and a RecyclerView under a
 * WindowCoordinatorLayout root. The inflate methods build it from
 * R.layout.fragment_departure_timer and hand the root to bind. bind resolves the three children by
 * id and stores them in final fields. If any child is missing, it fails with the first missing
 * id's resource name.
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

public final class FragmentIxdaTorBinding implements ViewBinding {
  @NonNull
  public final WindowCoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final VwToolbar toolbar;

  public FragmentIxdaTorBinding(@NonNull WindowCoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull RecyclerView recyclerView,
      @NonNull VwToolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public WindowCoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIxdaTorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIxdaTorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // bind looks for its ids in this resource, fragment_departure_timer, so adding or renaming
    // views there must keep app_bar_layout, recycler_view and toolbar present. When attachToParent
    // is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_departure_timer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIxdaTorBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error message.
    int id;
    // Order is app_bar_layout, recycler_view, toolbar. If recycler_view and toolbar are both
    // missing, the message names recycler_view, since the block is left at the first null.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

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

      // The root must be a WindowCoordinatorLayout; a different root type makes this cast throw
      // ClassCastException.
      return new FragmentIxdaTorBinding((WindowCoordinatorLayout) rootView, appBarLayout,
          recyclerView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
