/*
 * Binds a layout made of a single view, so there is no child lookup and bind cannot fail once a
 * root is given. The separator field and the root are the same object.
 */
package com.daldazo.lorvenia.common.resources.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daldazo.lorvenia.common.resources.R;

public final class ItemSeparatorBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    public ItemSeparatorBinding(@NonNull final View rootView, @NonNull final View separator) {
        this.rootView = rootView;
        this.separator = separator;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSeparatorBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSeparatorBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Inflates without attaching, then attaches only on request; a null parent with
        // attachToParent true cannot be added to.
        final View root = inflater.inflate(R.layout.item_separator, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSeparatorBinding bind(@NonNull final View rootView) {
        // The root is the only thing checked, so a null root fails here with a
        // NullPointerException named after the parameter.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Both arguments are the root, because the separator is the layout's top view itself.
        return new ItemSeparatorBinding(rootView, rootView);
    }

    @NonNull
    public final View separator;
}
