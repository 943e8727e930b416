/*
 * Binds one log row layout holding four text views for the dateTime, message, priority and tag
 * fields. inflate creates the row and bind verifies the four views in a fixed order, stopping at
 * the first absent one and throwing an exception that names its resource.
 */
package com.daldazo.lib.trees.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daldazo.lib.trees.R;

public final class ItemTimberLogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView dateTime;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView priority;

  @NonNull
  public final TextView tag;

  /**
   * Takes views already resolved by bind; calling it directly skips the id checks, so each
   * argument must be non-null as annotated.
   */
  public ItemTimberLogBinding(@NonNull LinearLayout rootView, @NonNull TextView dateTime,
      @NonNull TextView message, @NonNull TextView priority, @NonNull TextView tag) {
    this.rootView = rootView;
    this.dateTime = dateTime;
    this.message = message;
    this.priority = priority;
    this.tag = tag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimberLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimberLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout parameters only; attaching is left to the check below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_timber_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimberLogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run date_time, message, priority, tag; if message and tag were both absent, the
    // block is left at message, so only that id appears in the error.
    missingId: {
      id = R.TimberLogIds.date_time;
      TextView dateTime = ViewBindings.findChildViewById(rootView, id);
      if (dateTime == null) {
        break missingId;
      }

      id = R.TimberLogIds.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.TimberLogIds.priority;
      TextView priority = ViewBindings.findChildViewById(rootView, id);
      if (priority == null) {
        break missingId;
      }

      id = R.TimberLogIds.tag;
      TextView tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      // The row root must be a LinearLayout or this cast throws ClassCastException.
      return new ItemTimberLogBinding((LinearLayout) rootView, dateTime, message, priority, tag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
