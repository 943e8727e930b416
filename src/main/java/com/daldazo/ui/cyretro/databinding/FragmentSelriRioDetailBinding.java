/*
 * Binds a detail screen layout that holds a Compose host view and a toolbar. Its root is a
 * WindowCoordinatorLayout. Both inflate overloads inflate the layout and end in bind. bind finds
 * both children by id before it builds the object and throws a NullPointerException naming the
 * first absent view.
 */
package com.daldazo.ui.cyretro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daldazo.lib.ui.WindowCoordinatorLayout;
import com.daldazo.ui.cyretro.R;
import com.daldazo.lorvenia.resources.views.toolbar.VwToolbar;

public final class FragmentSelriRioDetailBinding implements ViewBinding {
  @NonNull
  public final WindowCoordinatorLayout rootView;

  @NonNull
  public final ComposeView selriRioComposeView;

  @NonNull
  public final VwToolbar toolbar;

  public FragmentSelriRioDetailBinding(@NonNull WindowCoordinatorLayout rootView,
      @NonNull ComposeView selriRioComposeView, @NonNull VwToolbar toolbar) {
    this.rootView = rootView;
    this.selriRioComposeView = selriRioComposeView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public WindowCoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelriRioDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelriRioDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that attaching is decided by attachToParent. When that flag is
    // true, the parent passed in must not be null.
    View root = inflater.inflate(R.layout.fragment_loyalty_products_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelriRioDetailBinding bind(@NonNull View rootView) {
    // id keeps the first view that could not be found
    int id;
    // id is set before each lookup. If the Compose view is found but the toolbar is not, the break
    // leaves id at the toolbar id, and that name goes into the error message.
    missingId: {
      id = R.CyreTroIds.loyalty_products_compose_view;
      ComposeView selriRioComposeView = ViewBindings.findChildViewById(rootView, id);
      if (selriRioComposeView == null) {
        break missingId;
      }

      id = R.CyreTroIds.toolbar;
      VwToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the root itself to be a WindowCoordinatorLayout, otherwise
      // ClassCastException is thrown.
      return new FragmentSelriRioDetailBinding((WindowCoordinatorLayout) rootView,
          selriRioComposeView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
