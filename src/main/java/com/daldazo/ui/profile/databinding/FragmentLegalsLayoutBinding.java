/*
 * Turns the inflated legals layout into an object whose root is a fragment container. bind does
 * not look up any children: the container that holds the legal text links fragment is the top view
 * itself. As a result both fields point at the same view. inflate builds the layout and passes its
 * top view straight to bind.
 */
package com.daldazo.ui.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.daldazo.ui.profile.R;

public final class FragmentLegalsLayoutBinding implements ViewBinding {
    @NonNull
    public final FragmentContainerView legalTextLinksFragment;
    @NonNull
    public final FragmentContainerView root;

    /**
     * Both parameters receive the same container from bind, so root and legalTextLinksFragment are
     * one object.
     */
    public FragmentLegalsLayoutBinding(@NonNull FragmentContainerView fragmentContainerView,
            @NonNull FragmentContainerView fragmentContainerView2) {
        root = fragmentContainerView;
        legalTextLinksFragment = fragmentContainerView2;
    }

    @NonNull
    public static FragmentLegalsLayoutBinding bind(@NonNull View view) {
        // A null view leads to a NullPointerException with the message "rootView" instead of a
        // binding.
        if (view != null) {
            // The top view must be a FragmentContainerView, or this cast throws
            // ClassCastException.
            FragmentContainerView fragmentContainerView = (FragmentContainerView) view;
            return new FragmentLegalsLayoutBinding(fragmentContainerView, fragmentContainerView);
        }
        throw new NullPointerException("rootView");
    }

    @NonNull
    public static FragmentLegalsLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static FragmentLegalsLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflated without attaching, so the value passed to bind is the container itself; a true
        // z needs a non-null viewGroup for the manual addView.
        View inflate = layoutInflater.inflate(R.layout.fragment_legals_layout, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public FragmentContainerView getRoot() {
        return root;
    }
}
