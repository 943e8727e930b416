/*
 * Binds the fragment_environment_change layout, whose root view is itself the RecyclerView exposed
 * as environments. Both inflate overloads inflate the layout, optionally add it to a parent, and
 * pass the view to bind, which wraps it in the holder.
 */
package com.daldazo.debugtools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.daldazo.debugtools.R;

public final class FragmentEnvironmentChangeBinding implements ViewBinding {
  @NonNull
  public final RecyclerView rootView;

  @NonNull
  public final RecyclerView environments;

  public FragmentEnvironmentChangeBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView environments) {
    this.rootView = rootView;
    this.environments = environments;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnvironmentChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnvironmentChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout root rather than the parent;
    // attaching happens afterwards through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_environment_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnvironmentChangeBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Root and environments refer to the same view; a root that is not a RecyclerView fails this
    // cast.
    RecyclerView environments = (RecyclerView) rootView;

    return new FragmentEnvironmentChangeBinding((RecyclerView) rootView, environments);
  }
}
