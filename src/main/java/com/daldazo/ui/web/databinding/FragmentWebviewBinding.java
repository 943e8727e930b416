/*
 * Binds the web view screen layout: a WindowLinearLayout root that holds a toolbar and a WebView.
 * inflate creates the tree from the layout resource and passes its root to bind. bind finds both
 * children by id and either returns the binding or throws with the missing id's resource name.
 * getRoot returns the root typed as WindowLinearLayout.
 */
package com.daldazo.ui.web.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daldazo.lib.ui.WindowLinearLayout;
import com.daldazo.ui.web.R;
import com.daldazo.lorvenia.resources.views.toolbar.VwToolbar;

public final class FragmentWebviewBinding implements ViewBinding {
  @NonNull
  public final WindowLinearLayout rootView;

  @NonNull
  public final VwToolbar toolbar;

  @NonNull
  public final WebView webview;

  public FragmentWebviewBinding(@NonNull WindowLinearLayout rootView, @NonNull VwToolbar toolbar,
      @NonNull WebView webview) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.webview = webview;
  }

  @Override
  @NonNull
  public WindowLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is created without container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent if one is given, but the view is attached only by the
    // explicit addView below.
    View root = inflater.inflate(R.layout.fragment_webview, parent, false);
    if (attachToParent) {
      // This branch dereferences parent, so attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebviewBinding bind(@NonNull View rootView) {
    // When a child view is missing, id holds the id reported in the exception.
    int id;
    missingId: {
      // The toolbar is checked before the web view, so if both are absent, the message names
      // toolbar.
      id = R.id.toolbar;
      VwToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // Both children are found before the root is cast, so a root that is not a
      // WindowLinearLayout fails here with a ClassCastException.
      return new FragmentWebviewBinding((WindowLinearLayout) rootView, toolbar, webview);
    }
    // This line is reached only through a break, with id still set to the lookup that returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
