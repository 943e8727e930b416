/*
 * Binds the locale-change layout, whose LinearLayout root holds a ComposeView and a toolbar. Both
 * inflate overloads load the layout and go through bind, which finds each required child by id and
 * throws if one is absent, so a binding from bind or inflate has every field set. The root serves
 * as both rootView and container.
 */
package com.daldazo.ui.legals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daldazo.ui.legals.R;
import com.daldazo.lorvenia.resources.views.toolbar.VwToolbar;

public final class FragmentChangeLocaleBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ComposeView composeView;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final VwToolbar toolbar;

    /**
     * Parameter order is rootView, container, composeView, toolbar, which differs from the field
     * order above, so callers must pass container second.
     */
    public FragmentChangeLocaleBinding(@NonNull final LinearLayout rootView,
            @NonNull final LinearLayout container,
            @NonNull final ComposeView composeView,
            @NonNull final VwToolbar toolbar) {
        this.rootView = rootView;
        this.composeView = composeView;
        this.container = container;
        this.toolbar = toolbar;
    }

    @NonNull
    public static FragmentChangeLocaleBinding bind(@NonNull final View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.compose_view;
            // The found view is cast to the local's type, so a view of another class under this id
            // throws ClassCastException rather than breaking out.
            final ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
            if (composeView == null) {
                break missingId;
            }

            // The root's type is checked only after compose_view is found, so a missing
            // compose_view is reported even when the root is not a LinearLayout.
            final LinearLayout container = (LinearLayout) rootView;

            id = R.id.toolbar;
            final VwToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            return new FragmentChangeLocaleBinding((LinearLayout) rootView, container,
                    composeView, toolbar);
        }
        // id still holds the value assigned just before the break; if both children are missing,
        // compose_view is named because it is looked up first.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FragmentChangeLocaleBinding inflate(@NonNull final LayoutInflater inflater) {
        return FragmentChangeLocaleBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentChangeLocaleBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        final View root = inflater.inflate(R.layout.fragment_change_locale, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return FragmentChangeLocaleBinding.bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
