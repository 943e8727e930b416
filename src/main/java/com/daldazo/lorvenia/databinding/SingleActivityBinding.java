/*
 * Wraps the single_activity layout, inflated directly into a caller-supplied parent, and gives
 * typed access to its nav_host_fragment container. inflate attaches the layout and calls bind,
 * which looks the container up among the parent's children and throws, naming the resource, if it
 * is absent.
 */
package com.daldazo.lorvenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daldazo.lorvenia.R;

public final class SingleActivityBinding implements ViewBinding {
    /**
     * After inflate this is the caller's parent, not a view created from the layout.
     */
    @NonNull
    public final View rootView;

    @NonNull
    public final FragmentContainerView navHostFragment;

    public SingleActivityBinding(@NonNull View rootView,
            @NonNull FragmentContainerView navHostFragment) {
        this.rootView = rootView;
        this.navHostFragment = navHostFragment;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static SingleActivityBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out leaves id on the lookup that failed, so the message below names that view.
        missingId: {
            id = R.id.nav_host_fragment;
            FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
            if (navHostFragment == null) {
                break missingId;
            }

            return new SingleActivityBinding(rootView, navHostFragment);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static SingleActivityBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.single_activity, parent);
        return bind(parent);
    }
}
