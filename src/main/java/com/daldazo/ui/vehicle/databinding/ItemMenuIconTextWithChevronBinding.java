/*
 * Wraps the views of the item_menu_icon_text_with_chevron layout: a ConstraintLayout root holding
 * a start icon, an end icon, a title and a description. The inflate overloads create the layout
 * and pass its root to bind. bind looks up each child by id and returns a binding holding all
 * four, or throws naming the first id it could not find. Callers then read the public fields
 * directly.
 */
package com.daldazo.ui.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daldazo.ui.vehicle.R;

public final class ItemMenuIconTextWithChevronBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView endIcon;

  @NonNull
  public final ImageView startIcon;

  @NonNull
  public final TextView title;

  /**
   * Parameters come in a different order from the fields. The two ImageViews and the two TextViews
   * share types, so swapping endIcon with startIcon, or description with title, still compiles but
   * binds the wrong views.
   */
  public ItemMenuIconTextWithChevronBinding(@NonNull ImageView endIcon,
      @NonNull ImageView startIcon, @NonNull TextView description, @NonNull TextView title,
      @NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    this.description = description;
    this.endIcon = endIcon;
    this.startIcon = startIcon;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMenuIconTextWithChevronBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenuIconTextWithChevronBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // while still returning the item's own root, which bind needs. Attaching here would return
    // parent instead.
    View root = inflater.inflate(R.layout.item_menu_icon_text_with_chevron, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenuIconTextWithChevronBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // Ids are checked in this fixed order, so if both end_icon and title are absent the
      // exception names end_icon.
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.end_icon;
      ImageView endIcon = ViewBindings.findChildViewById(rootView, id);
      if (endIcon == null) {
        break missingId;
      }

      id = R.id.start_icon;
      ImageView startIcon = ViewBindings.findChildViewById(rootView, id);
      if (startIcon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after all four children are found, and it throws
      // ClassCastException if the root is another type.
      return new ItemMenuIconTextWithChevronBinding(endIcon, startIcon, description, title,
          (ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
