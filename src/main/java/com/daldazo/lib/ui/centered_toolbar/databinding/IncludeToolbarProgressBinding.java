package com.daldazo.lib.ui.centered_toolbar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daldazo.lib.ui.centered_toolbar.R;

/**
 * Provides type-safe access to the {@link View}s that exist in
 * include_toolbar_progress.xml.
 *
 */
public final class IncludeToolbarProgressBinding implements ViewBinding {

    /** Global constant variable to hold the root view. */
    public final LinearLayout root;

    /** Type-safe binding to R.layout.include_toolbar_progress. */
    @NonNull
    public final LinearLayout toolbarProgress;

    /**
     *   Standard constructor to perform the binding to a layout.
     *
     * @param root                    Represents the layout view.
     * @param toolbarProgress          Represents a view on type-safe binding to
     * R.layout.include_toolbar_progress.
     */
    public IncludeToolbarProgressBinding(final LinearLayout root, final LinearLayout toolbarProgress) {
        this.root = root;
        this.toolbarProgress = toolbarProgress;
    }

    /**
     * Returns the root view of the bound layout.
     *
     * @return the root view.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Inflates the layout without a parent and binds its views.
     *
     * @param inflater          Represents the inflater that will inflate the
     * layout.
     * @return the binding for the inflated layout.
     */
    @NonNull
    public static IncludeToolbarProgressBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     *   Inflates the layout, optionally attaches it to the given container
     * and binds its views.
     *
     * @param inflater          Represents the inflater that will inflate the
     * layout.
     * @param container         Represents the container area.
     * @param attachToParent    Represents whether or not the view will be
     * attached.
     * @return the binding for the inflated layout.
     */
    @NonNull
    public static IncludeToolbarProgressBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup container, final boolean attachToParent) {
        // attachToRoot is false so the inflated LinearLayout itself is returned and handed to
        // bind. Attaching happens only on request.
        final View view = inflater.inflate(R.layout.include_toolbar_progress, container, false);
        if (attachToParent) {
            // container must be non-null when attachToParent is true, otherwise this throws
            // NullPointerException.
            container.addView(view);
        }
        return bind(view);
    }

    /**
     * Binds the views of an already inflated layout.
     *
     * @param rootView          Represents the root view of the layout.
     * @return the binding for the given view.
     */
    @NonNull
    public static IncludeToolbarProgressBinding bind(@NonNull final View rootView) {
        // The @NonNull annotation is not enforced at runtime. This check makes a null argument
        // fail with a message naming the parameter instead of failing inside the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        final LinearLayout root = (LinearLayout) rootView;

        // No child lookup is done: the root itself is the progress view, so root and
        // toolbarProgress are the same LinearLayout. bind fails only when the root is not a
        // LinearLayout.
        return new IncludeToolbarProgressBinding(root, root);
    }

}
