/*
 * Binds the map Google banner layout: a ConstraintLayout root containing an ImageView and a
 * FragmentContainerView. Inflation reaches bind the same way as in the other bindings, optionally
 * attaching the root to a parent first. bind resolves the two children by id and fails on the
 * first absent one. googleBannerView is the root itself, so it and rootView refer to one object.
 */
package com.daldazo.ui.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daldazo.ui.map.R;

public final class FragmentMapGoogleBannerBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView emptyMapView;

    @NonNull
    public final ConstraintLayout googleBannerView;

    @NonNull
    public final FragmentContainerView googleMapsConsentFragment;

    public FragmentMapGoogleBannerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView emptyMapView,
            @NonNull ConstraintLayout googleBannerView,
            @NonNull FragmentContainerView googleMapsConsentFragment) {
        this.rootView = rootView;
        this.emptyMapView = emptyMapView;
        this.googleBannerView = googleBannerView;
        this.googleMapsConsentFragment = googleMapsConsentFragment;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMapGoogleBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMapGoogleBannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is the layout root. A true attachToParent
        // then relies on a non-null parent for addView.
        View root = inflater.inflate(R.layout.fragment_map_google_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMapGoogleBannerBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, reported if that view is missing.
        int id;
        // Checks run in field order, the image view first and then the fragment container, so if
        // both are missing only the image view's id is reported.
        missingId: {
            id = R.ViewIds.empty_map_view;
            ImageView emptyMapView = ViewBindings.findChildViewById(rootView, id);
            if (emptyMapView == null) {
                break missingId;
            }

            // This cast sits between the two lookups, so a root that is not a ConstraintLayout
            // throws ClassCastException only after the image view has been found.
            ConstraintLayout googleBannerView = (ConstraintLayout) rootView;

            id = R.ViewIds.google_maps_consent_fragment;
            FragmentContainerView googleMapsConsentFragment = ViewBindings.findChildViewById(rootView, id);
            if (googleMapsConsentFragment == null) {
                break missingId;
            }

            return new FragmentMapGoogleBannerBinding((ConstraintLayout) rootView, emptyMapView, googleBannerView,
                    googleMapsConsentFragment);
        }
        // Reached only by a break from the block above. id then holds the id whose lookup returned
        // null, turned here into its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
