/*
 * Holds typed references to the views of an inflated fragment layout whose root is a
 * CoordinatorLayout that contains a ComposeView. Both inflate overloads build the view tree and
 * hand its root to bind, which looks up the ComposeView by id and throws a NullPointerException
 * naming the id when it is absent.
 */
package com.daldazo.cat.garteno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daldazo.cat.garteno.R;

public final class FragmentCatGarteNoBinding implements ViewBinding {
  public final CoordinatorLayout rootView;

  @NonNull
  public final ComposeView catGarteNoFragment;

  @NonNull
  public final CoordinatorLayout container;

  public FragmentCatGarteNoBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ComposeView catGarteNoFragment, @NonNull CoordinatorLayout container) {
    this.rootView = rootView;
    this.catGarteNoFragment = catGarteNoFragment;
    this.container = container;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCatGarteNoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCatGarteNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so the returned view is the layout's own root, which bind
    // casts; parent still supplies layout params, and must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_cat_navigation_routing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCatGarteNoBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block past the return, leaving id holding the id of the
    // view not found.
    missingId: {
      id = R.ViewIds.catGarteNoFragment;
      ComposeView catGarteNoFragment = ViewBindings.findChildViewById(rootView, id);
      if (catGarteNoFragment == null) {
        break missingId;
      }

      // container is the root itself rather than a child, so a root that is not a
      // CoordinatorLayout fails here with ClassCastException.
      CoordinatorLayout container = (CoordinatorLayout) rootView;

      return new FragmentCatGarteNoBinding((CoordinatorLayout) rootView,
          (ComposeView) catGarteNoFragment, (CoordinatorLayout) container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
