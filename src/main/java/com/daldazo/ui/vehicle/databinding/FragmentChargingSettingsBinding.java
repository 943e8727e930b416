package com.daldazo.ui.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daldazo.lib.ui.WindowCoordinatorLayout;
import com.daldazo.ui.vehicle.R;
import com.daldazo.lorvenia.resources.views.toolbar.VwToolbar;

/**
 * A view binding class for the layout file {@code fragment_charging_settings.xml}.
 *
 * <p>Via this class, all views with an ID defined in the layout file can be accessed programmatically.
 * The root view can be accessed using the {@link #getRoot} function from implemented {@link ViewBinding}.
 */
public final class FragmentChargingSettingsBinding implements ViewBinding {
    /**
     * Holds the same object as container, because the root view carries the container id.
     */
    public final WindowCoordinatorLayout rootView;

    @NonNull
    public final WindowCoordinatorLayout container;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final VwToolbar toolbar;

    public FragmentChargingSettingsBinding(WindowCoordinatorLayout rootView,
            WindowCoordinatorLayout container, RecyclerView recyclerView, VwToolbar toolbar) {
        this.rootView = rootView;
        this.container = container;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public WindowCoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates the {@code FragmentChargingSettingsBinding} and returns the inflated binding.
     *
     * @param inflater The LayoutInflater used to inflate the layout
     * @return The inflated {@link FragmentChargingSettingsBinding}
     */
    @NonNull
    public static FragmentChargingSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return FragmentChargingSettingsBinding.inflate(inflater, null, false);
    }

    /**
     * Inflates the {@code FragmentChargingSettingsBinding} and returns the inflated binding.
     *
     * @param inflater The LayoutInflater used to inflate the layout
     * @param parent If attachToParent is true, the newly created {@link FragmentChargingSettingsBinding} will automatically be added to the parent
     * @param attachToParent A boolean to indicate whether the inflated {@link FragmentChargingSettingsBinding} should be attached to its parent
     * @return The inflated {@link FragmentChargingSettingsBinding}
     */
    @NonNull
    public static FragmentChargingSettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so that the returned view is the layout root rather than the parent.
        View root = inflater.inflate(R.layout.fragment_charging_settings, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null or this throws
            // NullPointerException.
            parent.addView(root);
        }
        return FragmentChargingSettingsBinding.bind(root);
    }

    /**
     * Binds the {@code rootView} and all of it's children to the associated
     * {@link FragmentChargingSettingsBinding} and returns it.
     *
     * @param rootView The root {@link View}, from which, all children will be bound to the returned {@link FragmentChargingSettingsBinding}
     * @return The bound {@link FragmentChargingSettingsBinding}
     */
    @NonNull
    public static FragmentChargingSettingsBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its resource id left in id.
        int id;
        missingId: {
            // The root is cast before any lookup, so a wrong root type throws ClassCastException
            // before a missing child can be reported.
            WindowCoordinatorLayout container = (WindowCoordinatorLayout) rootView;

            id = R.id.recycler_view;
            // Checked before toolbar. If both are missing, only recycler_view is named in the
            // message.
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.toolbar;
            VwToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // rootView is cast again here, so rootView and container end up as the same object.
            return new FragmentChargingSettingsBinding((WindowCoordinatorLayout) rootView, container,
                    recyclerView, toolbar);
        }
        // id holds the resource of the failed lookup. It is never the container, which is not
        // searched for.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
