package com.daldazo.ui.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

import com.daldazo.ui.vehicle.R;

/**
 * A view binding class for the layout file {@code fragment_add_vehicle.xml}.
 *
 * <p>Via this class, all views with an ID defined in the layout file can be accessed programmatically.
 * The root view can be accessed using the {@link #getRoot} function from implemented {@link ViewBinding}.
 */
public final class FragmentAddVehicleBinding implements ViewBinding {
    /**
     * Holds the same object as addVehicleFragment, because the layout's root is the ComposeView.
     */
    public final ComposeView rootView;

    @NonNull
    public final ComposeView addVehicleFragment;

    public FragmentAddVehicleBinding(ComposeView rootView, ComposeView addVehicleFragment) {
        this.rootView = rootView;
        this.addVehicleFragment = addVehicleFragment;
    }

    @Override
    @NonNull
    public ComposeView getRoot() {
        return rootView;
    }

    /**
     * Inflates the {@code FragmentAddVehicleBinding} and returns the inflated binding.
     *
     * @param inflater The LayoutInflater used to inflate the layout
     * @return The inflated {@link FragmentAddVehicleBinding}
     */
    @NonNull
    public static FragmentAddVehicleBinding inflate(@NonNull LayoutInflater inflater) {
        return FragmentAddVehicleBinding.inflate(inflater, null, false);
    }

    /**
     * Inflates the {@code FragmentAddVehicleBinding} and returns the inflated binding.
     *
     * @param inflater The LayoutInflater used to inflate the layout
     * @param parent If attachToParent is true, the newly created {@link FragmentAddVehicleBinding} will automatically be added to the parent
     * @param attachToParent A boolean to indicate whether the inflated {@link FragmentAddVehicleBinding} should be attached to its parent
     * @return The inflated {@link FragmentAddVehicleBinding}
     */
    @NonNull
    public static FragmentAddVehicleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so that the returned view is the layout root; attaching happens below
        // and only on request.
        View root = inflater.inflate(R.layout.fragment_add_vehicle, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null or this throws
            // NullPointerException.
            parent.addView(root);
        }
        return FragmentAddVehicleBinding.bind(root);
    }

    /**
     * Binds the {@code rootView} and all of it's children to the associated
     * {@link FragmentAddVehicleBinding} and returns it.
     *
     * @param rootView The root {@link View}, from which, all children will be bound to the returned {@link FragmentAddVehicleBinding}
     * @return The bound {@link FragmentAddVehicleBinding}
     */
    @NonNull
    public static FragmentAddVehicleBinding bind(@NonNull View rootView) {
        // This is checked explicitly because @NonNull is not enforced at runtime.
        if (rootView == null) {
          throw new NullPointerException("rootView");
        }

        // The root is the only view bound. A root of another type fails here with
        // ClassCastException.
        ComposeView composeView = (ComposeView) rootView;

        return new FragmentAddVehicleBinding((ComposeView) rootView, composeView);
    }
}
