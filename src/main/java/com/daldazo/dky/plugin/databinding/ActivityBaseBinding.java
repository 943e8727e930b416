/*
 * Binds the activity_base layout to typed references: a LinearLayout root holding an app bar, a
 * toolbar, a toolbar title and a fragment container. Callers either call inflate, which creates
 * the view tree and passes it to bind, or call bind on an existing tree. bind looks up each
 * required child by ID in a fixed order and builds the binding only when all four are found.
 * Otherwise it throws NullPointerException naming the first absent ID. The fields are final, so a
 * binding holds the views that were present when bind ran.
 */
package com.daldazo.dky.plugin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.daldazo.dky.plugin.R;

public final class ActivityBaseBinding implements ViewBinding {
  /**
   * Top-level view, returned by getRoot. bind casts the passed view to LinearLayout, so any other
   * root type fails there with ClassCastException.
   */
  public final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final FragmentContainerView fragmentContainerView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  public ActivityBaseBinding(LinearLayout rootView, AppBarLayout appBar,
      FragmentContainerView fragmentContainerView, MaterialToolbar toolbar,
      TextView toolbarTitle) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.fragmentContainerView = fragmentContainerView;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached tree. With a null parent, no parent layout params are applied and nothing
    // is added anywhere, so the caller must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that parent only supplies layout params. Attaching happens
    // explicitly below, so bind receives root rather than the parent.
    View root = inflater.inflate(R.layout.activity_base, parent, false);
    // If attachToParent is true and parent is null, the call fails at addView, so a parent is
    // required in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.fragment_container_view;
      FragmentContainerView fragmentContainerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null.
      return new ActivityBaseBinding((LinearLayout) rootView, appBar, fragmentContainerView,
          toolbar, toolbarTitle);
    }
    // id holds the last ID assigned before the break. For example, it is R.id.toolbar if the app
    // bar and fragment container were found but the toolbar was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
