/*
 * Wraps the fragment_secure_operations layout, whose root is a ConstraintLayout, in a binding that
 * exposes only that root. The inflate overloads inflate the layout and pass it to bind, which
 * looks up no children and simply casts the view.
 */
package com.daldazo.ui.secureoperations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.daldazo.ui.secureoperations.R;

public final class FragmentSecureOperationsBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout root;

   public FragmentSecureOperationsBinding(@NonNull ConstraintLayout root) {
      this.root = root;
   }

   @NonNull
   public static FragmentSecureOperationsBinding bind(@NonNull View rootView) {
      // With no children to find, the only check is for a null view, which throws a
      // NullPointerException whose message is just the parameter name.
      if (rootView == null) {
         throw new NullPointerException("rootView");
      } else {
         return new FragmentSecureOperationsBinding((ConstraintLayout)rootView);
      }
   }

   @NonNull
   public static FragmentSecureOperationsBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static FragmentSecureOperationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.fragment_secure_operations, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return this.root;
   }
}
