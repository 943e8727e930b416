package com.daldazo.ui.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.daldazo.lib.ui.WindowCoordinatorLayout;
import com.daldazo.ui.vehicle.R;
import com.daldazo.lorvenia.resources.views.toolbar.VwToolbar;

/**
 * A view binding class for the layout file {@code fragment_charging_location_overview.xml}.
 *
 * <p>Via this class, all views with an ID defined in the layout file can be accessed programmatically.
 * The root view can be accessed using the {@link #getRoot} function from implemented {@link ViewBinding}.
 */
public final class FragmentChargingLocationOverviewBinding implements ViewBinding {
    /**
     * The root is cast at the end, not looked up by id, and it has no field besides rootView.
     */
    public final WindowCoordinatorLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final ImageView image;

    @NonNull
    public final NestedScrollView scrollContainer;

    @NonNull
    public final RecyclerView timers;

    @NonNull
    public final VwToolbar toolbar;

    @NonNull
    public final MaterialButton vwdSettingButton;

    public FragmentChargingLocationOverviewBinding(WindowCoordinatorLayout rootView,
            AppBarLayout appBarLayout, ImageView image, NestedScrollView scrollContainer,
            RecyclerView timers, VwToolbar toolbar, MaterialButton vwdSettingButton) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.image = image;
        this.scrollContainer = scrollContainer;
        this.timers = timers;
        this.toolbar = toolbar;
        this.vwdSettingButton = vwdSettingButton;
    }

    @Override
    @NonNull
    public WindowCoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates the {@code FragmentChargingLocationOverviewBinding} and returns the inflated binding.
     *
     * @param inflater The LayoutInflater used to inflate the layout
     * @return The inflated {@link FragmentChargingLocationOverviewBinding}
     */
    @NonNull
    public static FragmentChargingLocationOverviewBinding inflate(@NonNull LayoutInflater inflater) {
        return FragmentChargingLocationOverviewBinding.inflate(inflater, null, false);
    }

    /**
     * Inflates the {@code FragmentChargingLocationOverviewBinding} and returns the inflated binding.
     *
     * @param inflater The LayoutInflater used to inflate the layout
     * @param parent If attachToParent is true, the newly created {@link FragmentChargingLocationOverviewBinding} will automatically be added to the parent
     * @param attachToParent A boolean to indicate whether the inflated {@link FragmentChargingLocationOverviewBinding} should be attached to its parent
     * @return The inflated {@link FragmentChargingLocationOverviewBinding}
     */
    @NonNull
    public static FragmentChargingLocationOverviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so that the returned view is the layout root rather than the parent.
        View root = inflater.inflate(R.layout.fragment_charging_location_overview, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null or this throws
            // NullPointerException.
            parent.addView(root);
        }
        return FragmentChargingLocationOverviewBinding.bind(root);
    }

    /**
     * Binds the {@code rootView} and all of it's children to the associated
     * {@link FragmentChargingLocationOverviewBinding} and returns it.
     *
     * @param rootView The root {@link View}, from which, all children will be bound to the returned {@link FragmentChargingLocationOverviewBinding}
     * @return The bound {@link FragmentChargingLocationOverviewBinding}
     */
    @NonNull
    public static FragmentChargingLocationOverviewBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its resource id left in id.
        int id;
        missingId: {
            id = R.id.appBarLayout;
            // Lookups run in field order. If several views are missing, only the first id reached
            // is reported.
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.scroll_container;
            // Found anywhere under the root, however deeply nested. How it is nested relative to
            // timers is not checked.
            NestedScrollView scrollContainer = ViewBindings.findChildViewById(rootView, id);
            if (scrollContainer == null) {
                break missingId;
            }

            id = R.id.timers;
            RecyclerView timers = ViewBindings.findChildViewById(rootView, id);
            if (timers == null) {
                break missingId;
            }

            id = R.id.toolbar;
            VwToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.vwd_setting_button;
            MaterialButton vwdSettingButton = ViewBindings.findChildViewById(rootView, id);
            if (vwdSettingButton == null) {
                break missingId;
            }

            // The root cast comes only after all six lookups succeed. A root of the wrong type
            // then throws ClassCastException, not the missing-view error.
            return new FragmentChargingLocationOverviewBinding((WindowCoordinatorLayout) rootView,
                    appBarLayout, image, scrollContainer, timers, toolbar, vwdSettingButton);
        }
        // id still holds the resource of the lookup that failed, which is turned into its name
        // here.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
