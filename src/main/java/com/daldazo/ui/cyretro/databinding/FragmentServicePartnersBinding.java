/*
 * Binds a tabbed screen layout with a search bar, a separator view, a tab row, a toolbar and a
 * ViewPager2. Both inflate overloads inflate the layout and call bind, and bind can also be called
 * on an existing tree. bind resolves the five children in a fixed order and only then constructs
 * the binding, so every field is non-null. The first child that cannot be found ends the search
 * and raises a NullPointerException that carries its resource name.
 */
package com.daldazo.ui.cyretro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.daldazo.lib.ui.WindowConstraintLayout;
import com.daldazo.ui.cyretro.R;
import com.daldazo.lorvenia.resources.views.toolbar.VwToolbar;

public final class FragmentServicePartnersBinding implements ViewBinding {
  @NonNull
  public final WindowConstraintLayout rootView;

  @NonNull
  public final TextView searchBar;

  /**
   * Typed as a plain View, so any widget with this id satisfies the lookup.
   */
  @NonNull
  public final View searchSeparator;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final VwToolbar toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  public FragmentServicePartnersBinding(@NonNull WindowConstraintLayout rootView,
      @NonNull TextView searchBar, @NonNull View searchSeparator, @NonNull TabLayout tabs,
      @NonNull VwToolbar toolbar, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.searchBar = searchBar;
    this.searchSeparator = searchSeparator;
    this.tabs = tabs;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public WindowConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentServicePartnersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServicePartnersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation. Adding to it is done below when
    // attachToParent is true, which requires the parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_service_partners, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentServicePartnersBinding bind(@NonNull View rootView) {
    // id keeps the first view that could not be found
    int id;
    // Lookups run in the order search bar, separator, tabs, toolbar, view pager. A missing tabs
    // view, for instance, leaves id at the tabs id and skips the toolbar and view pager searches.
    missingId: {
      id = R.CyreTroIds.search_bar;
      TextView searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.CyreTroIds.search_separator;
      View searchSeparator = ViewBindings.findChildViewById(rootView, id);
      if (searchSeparator == null) {
        break missingId;
      }

      id = R.CyreTroIds.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.CyreTroIds.toolbar;
      VwToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.CyreTroIds.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast to WindowConstraintLayout; a root of any other type throws
      // ClassCastException here.
      return new FragmentServicePartnersBinding((WindowConstraintLayout) rootView, searchBar,
          searchSeparator, tabs, toolbar, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
