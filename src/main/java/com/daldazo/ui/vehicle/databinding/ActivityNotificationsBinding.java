package com.daldazo.ui.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.daldazo.ui.vehicle.R;

/**
 * A view binding class for the layout file {@code activity_notifications.xml}.
 *
 * <p>Via this class, all views with an ID defined in the layout file can be accessed programmatically.
 * The root view can be accessed using the {@link #getRoot} function from implemented {@link ViewBinding}.
 */
public final class ActivityNotificationsBinding implements ViewBinding {
    /**
     * Holds the same object as fragmentContainerView, because the layout's root is the container
     * itself.
     */
    public final FragmentContainerView rootView;

    @NonNull
    public final FragmentContainerView fragmentContainerView;

    public ActivityNotificationsBinding(FragmentContainerView rootView,
            FragmentContainerView fragmentContainerView) {
        this.rootView = rootView;
        this.fragmentContainerView = fragmentContainerView;
    }

    @Override
    @NonNull
    public FragmentContainerView getRoot() {
        return rootView;
    }

    /**
     * Inflates the {@code ActivityNotificationsBinding} and returns the inflated binding.
     *
     * @param inflater The LayoutInflater used to inflate the layout
     * @return The inflated {@link ActivityNotificationsBinding}
     */
    @NonNull
    public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root gets no layout params from a parent and is never attached.
        return ActivityNotificationsBinding.inflate(inflater, null, false);
    }

    /**
     * Inflates the {@code ActivityNotificationsBinding} and returns the inflated binding.
     *
     * @param inflater The LayoutInflater used to inflate the layout
     * @param parent If attachToParent is true, the newly created {@link ActivityNotificationsBinding} will automatically be added to the parent
     * @param attachToParent A boolean to indicate whether the inflated {@link ActivityNotificationsBinding} should be attached to its parent
     * @return The inflated {@link ActivityNotificationsBinding}
     */
    @NonNull
    public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToParent false so that the returned view is the layout root
        // rather than the parent. Attaching is done by hand below.
        View root = inflater.inflate(R.layout.activity_notifications, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must not be null, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return ActivityNotificationsBinding.bind(root);
    }

    /**
     * Binds the {@code rootView} and all of it's children to the associated
     * {@link ActivityNotificationsBinding} and returns it.
     *
     * @param rootView The root {@link View}, from which, all children will be bound to the returned {@link ActivityNotificationsBinding}
     * @return The bound {@link ActivityNotificationsBinding}
     */
    @NonNull
    public static ActivityNotificationsBinding bind(@NonNull View rootView) {
        // This is checked explicitly because @NonNull is not enforced at runtime.
        if (rootView == null) {
          throw new NullPointerException("rootView");
        }

        // No child lookup happens here. A root that is not a FragmentContainerView fails on this
        // cast with ClassCastException.
        FragmentContainerView fragmentContainerView = (FragmentContainerView) rootView;

        return new ActivityNotificationsBinding((FragmentContainerView) rootView, fragmentContainerView);
    }
}
