/*
 * View binding for fragment_bottom_nav. inflate inflates the layout without attaching it, adds it
 * to the parent only when asked, and hands the root to bind. bind looks up the banner include, the
 * bottom navigation view and two compose views by id and keeps them in final fields. If any of
 * these views is missing, bind throws a NullPointerException naming the first missing id, so a
 * layout change that drops or renames one fails at bind time.
 */
package com.daldazo.ui.bottomnav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daldazo.lib.ui.arch.databinding.LayoutBannerBinding;
import com.daldazo.ui.bottomnav.BottomBarNavigationView;
import com.daldazo.ui.bottomnav.R;

/**
 * Binds fragment_bottom_nav: the banner, the tab bar, and the compose views for the overlay and
 * the bottom sheets (the nav host fragment is looked up through the fragment manager).
 */
public final class FragmentBottomNavBinding implements ViewBinding {
    /**
     * The inflated layout's root, returned by getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Binding of the included banner layout, built from the view found under banner_layout.
     */
    @NonNull
    public final LayoutBannerBinding bannerLayout;

    /**
     * Its id comes from the shared common resources R, not from this module's R.
     */
    @NonNull
    public final BottomBarNavigationView bottomNavigationView;

    @NonNull
    public final ComposeView composeBottomSheet;

    @NonNull
    public final ComposeView composeOverlay;

    /**
     * Private, so instances come only from bind, after every view has been found.
     */
    private FragmentBottomNavBinding(@NonNull ConstraintLayout rootView,
            @NonNull LayoutBannerBinding bannerLayout,
            @NonNull BottomBarNavigationView bottomNavigationView,
            @NonNull ComposeView composeBottomSheet, @NonNull ComposeView composeOverlay) {
        this.rootView = rootView;
        this.bannerLayout = bannerLayout;
        this.bottomNavigationView = bottomNavigationView;
        this.composeBottomSheet = composeBottomSheet;
        this.composeOverlay = composeOverlay;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBottomNavBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBottomNavBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that inflate returns the layout root itself rather than the
        // parent; attaching is done by hand below, which throws a NullPointerException if
        // attachToParent is true and parent is null.
        View root = inflater.inflate(R.layout.fragment_bottom_nav, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBottomNavBinding bind(@NonNull View rootView) {
        // The id of the view being looked up, so the exception names the first one missing.
        int id;
        // Each failed lookup breaks out of this labelled block with id still holding the missing
        // view's id; the return inside is reached only when all four views are found.
        missingId: {
            id = R.id.banner_layout;
            View bannerLayoutView = ViewBindings.findChildViewById(rootView, id);
            if (bannerLayoutView == null) break missingId;
            LayoutBannerBinding bannerLayout = LayoutBannerBinding.bind(bannerLayoutView);
            id = com.daldazo.lorvenia.common.resources.R.id.bottom_navigation_view;
            BottomBarNavigationView bottomNavigationView = ViewBindings.findChildViewById(rootView, id);
            if (bottomNavigationView == null) break missingId;
            id = R.id.compose_bottom_sheet;
            ComposeView composeBottomSheet = ViewBindings.findChildViewById(rootView, id);
            if (composeBottomSheet == null) break missingId;
            id = R.id.compose_overlay;
            ComposeView composeOverlay = ViewBindings.findChildViewById(rootView, id);
            if (composeOverlay == null) break missingId;
            // The root is cast to ConstraintLayout, so a layout whose root is another type fails
            // here with a ClassCastException.
            return new FragmentBottomNavBinding((ConstraintLayout) rootView, bannerLayout,
                    bottomNavigationView, composeBottomSheet, composeOverlay);
        }
        // getResourceName turns the numeric id into its "package:type/name" form for the exception
        // message.
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
