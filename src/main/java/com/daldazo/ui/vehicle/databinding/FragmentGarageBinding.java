/*
 * Binds the garage layout: a WindowCoordinatorLayout root, stored as both rootView and container,
 * plus two ComposeView children for content and a footer button. bind casts the root, then looks
 * up both ComposeViews by ID and throws naming the first one not found. inflate creates the tree,
 * optionally adds it to a parent, and passes it to bind.
 */
package com.daldazo.ui.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daldazo.lib.ui.WindowCoordinatorLayout;
import com.daldazo.ui.vehicle.R;

public final class FragmentGarageBinding implements ViewBinding {
    @NonNull
    public final WindowCoordinatorLayout container;

    @NonNull
    public final ComposeView contentComposeView;

    @NonNull
    public final ComposeView footerComposeButton;

    public final WindowCoordinatorLayout rootView;

    public FragmentGarageBinding(@NonNull WindowCoordinatorLayout windowCoordinatorLayout, @NonNull WindowCoordinatorLayout windowCoordinatorLayout2, @NonNull ComposeView composeView, @NonNull ComposeView composeView2) {
        this.rootView = windowCoordinatorLayout;
        this.container = windowCoordinatorLayout2;
        this.contentComposeView = composeView;
        this.footerComposeButton = composeView2;
    }

    @NonNull
    public static FragmentGarageBinding bind(@NonNull View view) {
        // The root is cast before any lookup, so a root of another type fails with
        // ClassCastException even when both children exist.
        WindowCoordinatorLayout windowCoordinatorLayout = (WindowCoordinatorLayout) view;
        // i holds the ID of the current lookup. If content_compose_view is missing the message
        // names it, and footer_compose_button is only searched for after content_compose_view is
        // found.
        int i = R.id.content_compose_view;
        ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(view, i);
        if (composeView != null) {
            i = R.id.footer_compose_button;
            ComposeView composeView2 = (ComposeView) ViewBindings.findChildViewById(view, i);
            if (composeView2 != null) {
                // The root is passed twice, making rootView and container the same object.
                return new FragmentGarageBinding(windowCoordinatorLayout, windowCoordinatorLayout, composeView, composeView2);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static FragmentGarageBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static FragmentGarageBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is false, so the parent only supplies layout params. z true with a null
        // viewGroup fails at addView.
        View view = layoutInflater.inflate(com.daldazo.ui.vehicle.R.layout.fragment_garage, viewGroup, false);
        if (z) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @Override
    @NonNull
    public WindowCoordinatorLayout getRoot() {
        return this.rootView;
    }
}
