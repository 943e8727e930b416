/*
 * Turns the inflated account-switch bottom sheet layout into an object with typed, final fields
 * for its root, compose view and toolbar. inflate builds the view tree and passes its root to
 * bind. bind looks up each required child by id in a fixed order, and the first one missing ends
 * the call with a NullPointerException that names that id, so a partly filled binding is never
 * returned.
 */
package com.daldazo.ui.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daldazo.lib.ui.WindowConstraintLayout;
import com.daldazo.ui.profile.R;
import com.daldazo.lorvenia.resources.views.toolbar.VwToolbar;

public final class FragmentAccountSwitchBottomSheetBinding implements ViewBinding {
    @NonNull
    public final ComposeView mainComposeView;
    @NonNull
    public final WindowConstraintLayout constraintlayout;
    @NonNull
    public final WindowConstraintLayout root;
    @NonNull
    public final VwToolbar toolbar;

    /**
     * The root arrives twice, once stored as root and once as constraintlayout; bind passes the
     * same view for both, so the two fields refer to one object.
     */
    public FragmentAccountSwitchBottomSheetBinding(@NonNull WindowConstraintLayout windowConstraintLayout,
            @NonNull WindowConstraintLayout windowConstraintLayout2, @NonNull ComposeView composeView2,
            @NonNull VwToolbar vwToolbar) {
        root = windowConstraintLayout;
        mainComposeView = composeView2;
        this.constraintlayout = windowConstraintLayout2;
        toolbar = vwToolbar;
    }

    @NonNull
    public static FragmentAccountSwitchBottomSheetBinding bind(@NonNull View view) {
        // The top view of the layout is itself used as the constraint layout, so a layout whose
        // top element has another type fails here with ClassCastException before any child lookup.
        WindowConstraintLayout windowConstraintLayout = (WindowConstraintLayout) view;
        // i always holds the id currently being searched and is overwritten before the toolbar
        // lookup, so the exception message names the first child that was not found.
        int i = R.ResourceIds.main_compose_view;
        ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(view, i);
        if (composeView != null) {
            i = R.ResourceIds.toolbar;
            VwToolbar vwToolbar = (VwToolbar) ViewBindings.findChildViewById(view, i);
            if (vwToolbar != null) {
                return new FragmentAccountSwitchBottomSheetBinding(windowConstraintLayout, windowConstraintLayout, composeView, vwToolbar);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(
                i)));
    }

    @NonNull
    public static FragmentAccountSwitchBottomSheetBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static FragmentAccountSwitchBottomSheetBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is passed as false so the inflater returns the layout's own top view rather
        // than the parent, which bind needs; a given parent only supplies layout parameters, and
        // attaching is done by hand below.
        View inflate = layoutInflater.inflate(R.layout.fragment_account_switch_bottom_sheet, viewGroup, false);
        // When z is true, viewGroup must not be null, since addView is called on it directly.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public WindowConstraintLayout getRoot() {
        return root;
    }

}
