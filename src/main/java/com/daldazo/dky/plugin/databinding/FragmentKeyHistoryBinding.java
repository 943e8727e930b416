/*
 * Holds typed references to the views of the fragment_key_history layout, so callers reach them
 * without repeated id lookups. Both inflate overloads build the view tree and hand its root to
 * bind. bind looks up four required child views by id and packs them, with the root, into an
 * instance whose fields are all final. The root must be a WindowScrollView. If a child is missing,
 * bind throws a NullPointerException that names the resource, so a binding that is returned always
 * refers to one complete, fixed tree.
 */
package com.daldazo.dky.plugin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daldazo.dky.plugin.R;
import com.daldazo.lib.ui.WindowScrollView;

public final class FragmentKeyHistoryBinding implements ViewBinding {
  @NonNull
  public final WindowScrollView rootView;

  @NonNull
  public final LinearLayout activeActivityListContainer;

  @NonNull
  public final TextView activeItemHeader;

  @NonNull
  public final LinearLayout inactiveActivityListContainer;

  @NonNull
  public final TextView inactiveItemHeader;

  public FragmentKeyHistoryBinding(@NonNull WindowScrollView rootView,
      @NonNull LinearLayout activeActivityListContainer, @NonNull TextView activeItemHeader,
      @NonNull LinearLayout inactiveActivityListContainer, @NonNull TextView inactiveItemHeader) {
    this.rootView = rootView;
    this.activeActivityListContainer = activeActivityListContainer;
    this.activeItemHeader = activeItemHeader;
    this.inactiveActivityListContainer = inactiveActivityListContainer;
    this.inactiveItemHeader = inactiveItemHeader;
  }

  @Override
  @NonNull
  public WindowScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKeyHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent supplies layout params for the root and the root is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKeyHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from parent
    // without adding the view. Attaching is done separately, so one path serves both cases. parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_key_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKeyHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Checks run in field order. If both activeItemHeader and inactiveItemHeader are missing, id
    // still holds activeItemHeader when the block is left, and the message names only that one.
    missingId: {
      id = R.id.activeActivityListContainer;
      LinearLayout activeActivityListContainer = ViewBindings.findChildViewById(rootView, id);
      if (activeActivityListContainer == null) {
        break missingId;
      }

      id = R.id.activeItemHeader;
      TextView activeItemHeader = ViewBindings.findChildViewById(rootView, id);
      if (activeItemHeader == null) {
        break missingId;
      }

      id = R.id.inactiveActivityListContainer;
      LinearLayout inactiveActivityListContainer = ViewBindings.findChildViewById(rootView, id);
      if (inactiveActivityListContainer == null) {
        break missingId;
      }

      id = R.id.inactiveItemHeader;
      TextView inactiveItemHeader = ViewBindings.findChildViewById(rootView, id);
      if (inactiveItemHeader == null) {
        break missingId;
      }

      // The cast requires the root to be a WindowScrollView. Any other root type fails here with a
      // ClassCastException rather than with the missing-view error.
      return new FragmentKeyHistoryBinding((WindowScrollView) rootView,
          activeActivityListContainer, activeItemHeader, inactiveActivityListContainer,
          inactiveItemHeader);
    }
    // getResourceName gives the full name in package:type/entry form, such as
    // "<package>:id/activeItemHeader", which points straight at the layout entry that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
