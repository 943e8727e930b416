/*
 * Binds the links bottom sheet layout, whose ConstraintLayout root holds a close button, a handle
 * image, a ComposeView and a NestedScrollView. bind resolves these four children by id in order
 * and throws, naming the first missing one, if any is absent; inflate always routes through bind,
 * so a binding from it has every field set. The root is stored as both rootView and container.
 */
package com.daldazo.ui.legals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.daldazo.ui.legals.R;

public final class FragmentLinksBottomSheetBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final MaterialButton ctaClose;

    @NonNull
    public final ImageView handle;

    @NonNull
    public final ComposeView legalTextLinksComposeView;

    @NonNull
    public final NestedScrollView scrollView;

    /**
     * Takes the six views in field order and stores them without checks; only bind verifies they
     * exist.
     */
    public FragmentLinksBottomSheetBinding(@NonNull final ConstraintLayout rootView,
            @NonNull final ConstraintLayout container,
            @NonNull final MaterialButton ctaClose,
            @NonNull final ImageView handle,
            @NonNull final ComposeView legalTextLinksComposeView,
            @NonNull final NestedScrollView scrollView) {
        this.rootView = rootView;
        this.container = container;
        this.ctaClose = ctaClose;
        this.handle = handle;
        this.legalTextLinksComposeView = legalTextLinksComposeView;
        this.scrollView = scrollView;
    }

    @NonNull
    public static FragmentLinksBottomSheetBinding bind(@NonNull final View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // The root cast comes first, so a root that is not a ConstraintLayout throws
            // ClassCastException before any child is looked up.
            final ConstraintLayout container = (ConstraintLayout) rootView;

            // Each step assigns id before its lookup so a break leaves the id of the failing view;
            // for example, if handle is missing, cta_close was found and id names handle.
            id = R.id.cta_close;
            final MaterialButton ctaClose = ViewBindings.findChildViewById(rootView, id);
            if (ctaClose == null) {
                break missingId;
            }

            id = R.id.handle;
            final ImageView handle = ViewBindings.findChildViewById(rootView, id);
            if (handle == null) {
                break missingId;
            }

            id = R.id.legal_text_links_compose_view;
            // A view under this id that is not a ComposeView throws ClassCastException on
            // assignment rather than breaking out.
            final ComposeView legalTextLinksComposeView = ViewBindings.findChildViewById(rootView, id);
            if (legalTextLinksComposeView == null) {
                break missingId;
            }

            id = R.id.scroll_view;
            final NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            return new FragmentLinksBottomSheetBinding((ConstraintLayout) rootView, container, ctaClose, handle,
                    legalTextLinksComposeView, scrollView);
        }
        // The message appends the resource name of the missing view, so a missing scroll_view is
        // reported by its full package-qualified name.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FragmentLinksBottomSheetBinding inflate(@NonNull final LayoutInflater inflater) {
        return FragmentLinksBottomSheetBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLinksBottomSheetBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Inflation is always detached; a non-null parent only lends layout params, and
        // attachToParent true then adds the view and requires that parent.
        final View root = inflater.inflate(R.layout.fragment_links_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return FragmentLinksBottomSheetBinding.bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
