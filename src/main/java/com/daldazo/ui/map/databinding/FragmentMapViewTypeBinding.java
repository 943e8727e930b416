/*
 * Wraps the inflated fragment_map_view_type layout in an object holding typed references to its
 * LinearLayout root, a ComposeView and a VwToolbar. Both inflate overloads inflate the layout and
 * hand its root to bind. bind looks each child up by id in a fixed order and builds the binding
 * only when all are found; otherwise it throws a NullPointerException naming the missing resource.
 * The root also serves as the container field, so rootView and container are the same object.
 */
package com.daldazo.ui.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daldazo.ui.map.R;
import com.daldazo.lorvenia.resources.views.toolbar.VwToolbar;

public final class FragmentMapViewTypeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ComposeView mapViewTypeComposeView;

  @NonNull
  public final VwToolbar toolbar;

  public FragmentMapViewTypeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull ComposeView mapViewTypeComposeView,
      @NonNull VwToolbar toolbar) {
    this.rootView = rootView;
    this.container = container;
    this.mapViewTypeComposeView = mapViewTypeComposeView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMapViewTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMapViewTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach left false lets the inflater give the root layout params from
    // parent, while bind still receives the inflated root; attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.fragment_map_view_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMapViewTypeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root is the container, so this needs no lookup, and a root that is not a LinearLayout
      // throws ClassCastException.
      LinearLayout container = (LinearLayout) rootView;

      // The compose view is checked before the toolbar, so if both are absent the message names
      // only map_view_type_compose_view.
      id = R.ViewIds.map_view_type_compose_view;
      ComposeView mapViewTypeComposeView = ViewBindings.findChildViewById(rootView, id);
      if (mapViewTypeComposeView == null) {
        break missingId;
      }

      id = R.ViewIds.toolbar;
      VwToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentMapViewTypeBinding((LinearLayout) rootView, container,
          mapViewTypeComposeView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
