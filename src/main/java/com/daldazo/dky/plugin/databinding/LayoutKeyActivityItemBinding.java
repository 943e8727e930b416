/*
 * Binds an item layout that is inflated straight into a parent supplied by the caller rather than
 * getting a root of its own. inflate adds the layout's views to parent and then binds against
 * parent itself, so rootView is the parent and both lookups search under it. The first of the two
 * required views that is missing aborts with a NullPointerException naming its resource.
 */
package com.daldazo.dky.plugin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daldazo.dky.plugin.R;

public final class LayoutKeyActivityItemBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView ivDkyState;

  @NonNull
  public final TextView tvAlias;

  public LayoutKeyActivityItemBinding(@NonNull View rootView, @NonNull ImageView ivDkyState,
      @NonNull TextView tvAlias) {
    this.rootView = rootView;
    this.ivDkyState = ivDkyState;
    this.tvAlias = tvAlias;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutKeyActivityItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly because the views have nowhere else to go. A null parent fails at once
    // with the message "parent", before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, so parent, not a new root, is what bind must
    // search.
    inflater.inflate(R.layout.layout_key_activity_item, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutKeyActivityItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ivDkyState;
      ImageView ivDkyState = ViewBindings.findChildViewById(rootView, id);
      if (ivDkyState == null) {
        break missingId;
      }

      id = R.id.tvAlias;
      TextView tvAlias = ViewBindings.findChildViewById(rootView, id);
      if (tvAlias == null) {
        break missingId;
      }

      // No cast is needed because rootView is kept as a plain View, so any parent type is
      // accepted.
      return new LayoutKeyActivityItemBinding(rootView, ivDkyState, tvAlias);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
