package com.daldazo.lib.ui.arch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daldazo.lib.ui.arch.R;

/**
 * Provides type-safe access to the {@link View}s that exist in
 * layout_warning_banner.xml.
 *
 */
public final class LayoutWarningBannerBinding implements ViewBinding {

    /** Global constant variable to hold the root view. */
    public final ConstraintLayout root;

    /** Type-safe binding to R.layout.layout_warning_banner. */
    @NonNull
    public final ImageView icon;

    /** Type-safe binding to R.layout.layout_warning_banner. */
    @NonNull
    public final View separator;

    /** Type-safe binding to R.layout.layout_warning_banner. */
    @NonNull
    public final ConstraintLayout warningBannerLayout;

    /** Type-safe binding to R.layout.layout_warning_banner. */
    @NonNull
    public final TextView warningBannerText;

    /**
     *   Standard constructor to perform the binding to a layout.
     *
     * @param root                  Represents the layout view.
     * @param icon                  Represents a view on type-safe binding to
     * R.layout.layout_warning_banner.
     * @param separator             Represents a view on type-safe binding to
     * R.layout.layout_warning_banner.
     * @param warningBannerLayout   Represents a view on type-safe binding to
     * R.layout.layout_warning_banner.
     * @param warningBannerText     Represents a view on type-safe binding to
     * R.layout.layout_warning_banner.
     */
    public LayoutWarningBannerBinding(final ConstraintLayout root, final ImageView icon, final View separator,
            final ConstraintLayout warningBannerLayout, final TextView warningBannerText) {
        this.root = root;
        this.icon = icon;
        this.separator = separator;
        this.warningBannerLayout = warningBannerLayout;
        this.warningBannerText = warningBannerText;
    }

    /**
     * Returns the root view of the bound layout.
     *
     * @return the root view.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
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
    public static LayoutWarningBannerBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     *   Inflates the layout, optionally attaches it to the given parent
     * and binds its views.
     *
     * @param inflater          Represents the inflater that will inflate the
     * layout.
     * @param root              Represents the parent view group.
     * @param attachToParent    Represents whether or not the view will be
     * attached.
     * @return the binding for the inflated layout.
     */
    @NonNull
    public static LayoutWarningBannerBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup root, final boolean attachToParent) {
        // The layout is always inflated with attachToRoot false so the returned view is the
        // banner's own root rather than the parent. Attaching is done separately below.
        final View view = inflater.inflate(R.layout.layout_warning_banner, root, false);
        if (attachToParent) {
            // A null root together with attachToParent true throws NullPointerException here. The
            // @Nullable parent is only safe when no attaching is requested.
            root.addView(view);
        }
        return bind(view);
    }

    /**
     * Binds the views of an already inflated layout.
     *
     * @param rootView          Represents the root view of the layout.
     * @return the binding for the given view.
     * @throws NullPointerException if a required view is missing.
     */
    @NonNull
    public static LayoutWarningBannerBinding bind(@NonNull final View rootView) {
        // viewId always holds the id of the lookup currently being tried. When a lookup fails, the
        // exception names exactly that view.
        int viewId;
        viewId = R.UiArchIds.icon;
        // Views are checked in the order icon, separator, text. Only the first missing one is
        // reported, even if several are absent.
        final ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, viewId);
        if (icon != null) {
            viewId = R.UiArchIds.separator;
            final View separator = ViewBindings.findChildViewById(rootView, viewId);
            if (separator != null) {
                // The root view itself is cast, so a layout whose root is not a ConstraintLayout
                // fails with ClassCastException. This happens only after icon and separator were
                // found.
                final ConstraintLayout layout = (ConstraintLayout) rootView;
                viewId = R.UiArchIds.warning_banner_text;
                final TextView title = (TextView) ViewBindings.findChildViewById(rootView, viewId);
                if (title != null) {
                    // The same ConstraintLayout is passed as both root and warningBannerLayout, so
                    // those two fields always refer to one object.
                    return new LayoutWarningBannerBinding(layout, icon, separator, layout, title);
                }
            }
        }
        // This is reached only after a lookup returned null. getResourceName turns the numeric id
        // into its readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
    }

}
