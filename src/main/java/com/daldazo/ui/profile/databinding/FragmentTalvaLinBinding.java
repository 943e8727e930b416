/*
 * Binds the layout fragment_roadside_assistance to a WindowLinearLayout root that holds a single
 * ComposeView. inflate delegates to bind, which either returns the binding or throws, naming the
 * missing compose_view id.
 */
package com.daldazo.ui.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daldazo.lib.ui.WindowLinearLayout;
import com.daldazo.ui.profile.R;

public final class FragmentTalvaLinBinding implements ViewBinding {
  public final WindowLinearLayout root;

  @NonNull
  public final ComposeView composeView;

  public FragmentTalvaLinBinding(WindowLinearLayout root,
      ComposeView composeView) {
    this.root = root;
    this.composeView = composeView;
  }

  @Override
  @NonNull
  public WindowLinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentTalvaLinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTalvaLinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only supplies layout params. When attachToParent is true the root is added
    // to parent afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_roadside_assistance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTalvaLinBinding bind(@NonNull View rootView) {
    int id;
    // With only one required view, the labeled block can only break with id set to compose_view,
    // which getResourceName turns into a readable name for the exception message.
    missingId: {
      id = R.ResourceIds.compose_view;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      return new FragmentTalvaLinBinding((WindowLinearLayout) rootView, composeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
