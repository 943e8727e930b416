/*
 * Binds a search screen layout made of a list and a search toolbar. Both inflate overloads inflate
 * the layout and funnel into bind. bind resolves the two children before it constructs the object
 * and throws a NullPointerException that names the first one missing.
 */
package com.daldazo.ui.cyretro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daldazo.lib.ui.WindowLinearLayout;
import com.daldazo.ui.cyretro.R;
import com.daldazo.lorvenia.resources.views.toolbar.VwSearchToolbar;

public final class FragmentCyreTroSearchBinding implements ViewBinding {
  @NonNull
  public final WindowLinearLayout rootView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final VwSearchToolbar toolbar;

  public FragmentCyreTroSearchBinding(@NonNull WindowLinearLayout rootView,
      @NonNull RecyclerView list, @NonNull VwSearchToolbar toolbar) {
    this.rootView = rootView;
    this.list = list;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public WindowLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCyreTroSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCyreTroSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but is not attached by the inflater. Attaching happens
    // below only on request, and that request needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_service_partner_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCyreTroSearchBinding bind(@NonNull View rootView) {
    // id keeps the first view that could not be found
    int id;
    // The lookup order is list, then toolbar. If list is absent, toolbar is never searched and the
    // error names list.
    missingId: {
      id = R.CyreTroIds.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.CyreTroIds.toolbar;
      VwSearchToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a WindowLinearLayout; any other root type raises ClassCastException here.
      return new FragmentCyreTroSearchBinding((WindowLinearLayout) rootView, list, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
