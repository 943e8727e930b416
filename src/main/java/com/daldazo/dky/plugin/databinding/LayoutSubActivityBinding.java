/*
 * Binds a sub-activity row whose views are inflated directly into a parent supplied by the caller,
 * and that parent serves as the binding's root. inflate adds the layout's contents to parent and
 * passes parent to bind. bind looks up two divider views and two text views by id, in a fixed
 * order. A missing view stops the lookup and throws a NullPointerException naming that resource.
 * Otherwise the four views and the root go into a binding whose fields are final.
 */
package com.daldazo.dky.plugin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daldazo.dky.plugin.R;

public final class LayoutSubActivityBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final TextView tvStatusLabel;

  @NonNull
  public final TextView tvTimestamp;

  public LayoutSubActivityBinding(@NonNull View rootView, @NonNull View dividerBottom,
      @NonNull View dividerTop, @NonNull TextView tvStatusLabel, @NonNull TextView tvTimestamp) {
    this.rootView = rootView;
    this.dividerBottom = dividerBottom;
    this.dividerTop = dividerTop;
    this.tvStatusLabel = tvStatusLabel;
    this.tvTimestamp = tvTimestamp;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSubActivityBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected up front with the message "parent", because inflation needs a
    // container to add into.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // After this call parent holds the new views, so parent is the only root that bind can
    // sensibly search.
    inflater.inflate(R.layout.layout_sub_activity, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutSubActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Order affects only the message. With dividerTop and tvTimestamp both missing, id holds
    // dividerTop when the block exits.
    missingId: {
      id = R.id.dividerBottom;
      View dividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }

      id = R.id.dividerTop;
      View dividerTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerTop == null) {
        break missingId;
      }

      id = R.id.tvStatusLabel;
      TextView tvStatusLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusLabel == null) {
        break missingId;
      }

      id = R.id.tvTimestamp;
      TextView tvTimestamp = ViewBindings.findChildViewById(rootView, id);
      if (tvTimestamp == null) {
        break missingId;
      }

      // rootView stays an untyped View here, so no cast can fail, whatever kind of container the
      // parent was.
      return new LayoutSubActivityBinding(rootView, dividerBottom, dividerTop, tvStatusLabel,
          tvTimestamp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
