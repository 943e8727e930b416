/*
 * Binds the activity_secure_operations layout, whose root is a WindowFrameLayout, to typed fields
 * so callers avoid repeated view lookups. Either inflate overload inflates the layout and hands
 * the result to bind, which finds the nav_host_fragment container and builds the binding; getRoot
 * returns the root view that was passed in.
 */
package com.daldazo.ui.secureoperations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daldazo.lib.ui.WindowFrameLayout;
import com.daldazo.ui.secureoperations.R;

public final class ActivitySecureOperationsBinding implements ViewBinding {
   @NonNull
   public final FragmentContainerView navHostFragment;
   @NonNull
   public final WindowFrameLayout root;

   public ActivitySecureOperationsBinding(@NonNull WindowFrameLayout root, @NonNull FragmentContainerView navHostFragment) {
      this.root = root;
      this.navHostFragment = navHostFragment;
   }

   @NonNull
   public static ActivitySecureOperationsBinding bind(@NonNull View rootView) {
      int id = R.SecureOperationIds.nav_host_fragment;
      FragmentContainerView navHostFragment = (FragmentContainerView)ViewBindings.findChildViewById(rootView, id);
      // The container is required: if the lookup returns null, the exception carries the
      // resource's full name from getResources rather than the bare integer id.
      if (navHostFragment == null) {
         String missingId = rootView.getResources().getResourceName(id);
         throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      } else {
         // The root itself is cast, so a layout whose top view is not a WindowFrameLayout fails
         // here with a ClassCastException.
         return new ActivitySecureOperationsBinding((WindowFrameLayout)rootView, navHostFragment);
      }
   }

   @NonNull
   public static ActivitySecureOperationsBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static ActivitySecureOperationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.activity_secure_operations, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   @Override
   @NonNull
   public WindowFrameLayout getRoot() {
      return this.root;
   }
}
