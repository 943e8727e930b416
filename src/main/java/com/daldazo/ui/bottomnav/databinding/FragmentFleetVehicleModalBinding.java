/*
 * View binding for fragment_fleet_vehicle_modal, whose root view is itself the ComposeView, so
 * bind looks up no ids and both fields hold the same object. inflate inflates without attaching,
 * adds the view to the parent only when asked, and then binds it.
 */
package com.daldazo.ui.bottomnav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

import com.daldazo.ui.bottomnav.R;

/**
 * Binds fragment_fleet_vehicle_modal, whose root is the compose view that draws the whole sheet.
 */
public final class FragmentFleetVehicleModalBinding implements ViewBinding {
    @NonNull
    private final ComposeView rootView;

    @NonNull
    public final ComposeView composeView;

    /**
     * bind passes the same view for both arguments.
     */
    private FragmentFleetVehicleModalBinding(@NonNull ComposeView rootView,
            @NonNull ComposeView composeView) {
        this.rootView = rootView;
        this.composeView = composeView;
    }

    @Override
    @NonNull
    public ComposeView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFleetVehicleModalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFleetVehicleModalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent true and a null parent, addView below throws a NullPointerException.
        View root = inflater.inflate(R.layout.fragment_fleet_vehicle_modal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFleetVehicleModalBinding bind(@NonNull View rootView) {
        // The check runs even though the parameter is marked non-null, so a null from Java callers
        // fails with the message "rootView".
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // A layout whose root is not a ComposeView fails here with a ClassCastException.
        ComposeView composeView = (ComposeView) rootView;
        return new FragmentFleetVehicleModalBinding(composeView, composeView);
    }
}
