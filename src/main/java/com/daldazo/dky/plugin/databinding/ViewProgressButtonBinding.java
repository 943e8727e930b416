/*
 * Binds a progress button layout, a Material button with a circular progress indicator, that is
 * inflated straight into a parent supplied by the caller. inflate adds the views to parent and
 * binds against parent itself, so rootView is that parent and the two lookups search under it.
 * Both children are required, and the first one missing throws a NullPointerException naming its
 * resource.
 */
package com.daldazo.dky.plugin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.daldazo.dky.plugin.R;

public final class ViewProgressButtonBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final MaterialButton ctaBtn;

  @NonNull
  public final CircularProgressIndicator progress;

  public ViewProgressButtonBinding(@NonNull View rootView, @NonNull MaterialButton ctaBtn,
      @NonNull CircularProgressIndicator progress) {
    this.rootView = rootView;
    this.ctaBtn = ctaBtn;
    this.progress = progress;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProgressButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is refused with the message "parent", because the views are inflated directly
    // into it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This attaches the new views to parent, which is why bind receives parent rather than a
    // separate root.
    inflater.inflate(R.layout.view_progress_button, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewProgressButtonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ctaBtn;
      MaterialButton ctaBtn = ViewBindings.findChildViewById(rootView, id);
      if (ctaBtn == null) {
        break missingId;
      }

      id = R.id.progress;
      CircularProgressIndicator progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // rootView is kept as a plain View, so any container that received the views can serve as
      // the root.
      return new ViewProgressButtonBinding(rootView, ctaBtn, progress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
