/*
 * Gives typed access to the input layout, navigation button and search input of the
 * vwd_layout_search_toolbar layout, which is inflated into a caller-supplied parent. bind looks
 * the three views up among that parent's children in that order and returns a binding only if all
 * exist; the first missing one is reported by resource name in a NullPointerException.
 */
package com.daldazo.lorvenia.resources.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.daldazo.lorvenia.resources.R;

public final class VwdLayoutSearchToolbarBinding implements ViewBinding {
    /**
     * Through inflate this is the parent given by the caller, since the layout's views are added
     * into it.
     */
    @NonNull
    public final View rootView;

    @NonNull
    public final TextInputLayout vwdInputLayout;

    @NonNull
    public final MaterialButton vwdNavigationButton;

    @NonNull
    public final TextInputEditText vwdSearchInput;

    public VwdLayoutSearchToolbarBinding(@NonNull View rootView,
            @NonNull TextInputLayout vwdInputLayout,
            @NonNull MaterialButton vwdNavigationButton,
            @NonNull TextInputEditText vwdSearchInput) {
        this.rootView = rootView;
        this.vwdInputLayout = vwdInputLayout;
        this.vwdNavigationButton = vwdNavigationButton;
        this.vwdSearchInput = vwdSearchInput;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static VwdLayoutSearchToolbarBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the current lookup so a break reports the right view. For instance, if only
        // vwd_search_input is absent, the first two lookups succeed and the message names
        // vwd_search_input.
        missingId: {
            id = R.id.vwd_input_layout;
            TextInputLayout vwdInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (vwdInputLayout == null) {
                break missingId;
            }

            id = R.id.vwd_navigation_button;
            MaterialButton vwdNavigationButton = ViewBindings.findChildViewById(rootView, id);
            if (vwdNavigationButton == null) {
                break missingId;
            }

            id = R.id.vwd_search_input;
            TextInputEditText vwdSearchInput = ViewBindings.findChildViewById(rootView, id);
            if (vwdSearchInput == null) {
                break missingId;
            }

            return new VwdLayoutSearchToolbarBinding(rootView, vwdInputLayout, vwdNavigationButton,
                    vwdSearchInput);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static VwdLayoutSearchToolbarBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // The layout has to be attached to this parent, so a null parent fails here before
        // inflation.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.vwd_layout_search_toolbar, parent);
        return bind(parent);
    }
}
