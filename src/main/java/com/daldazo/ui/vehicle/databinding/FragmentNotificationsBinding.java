/*
 * Gives typed access to the fragment_notifications layout: inflate builds the view tree and passes
 * its root to bind, which looks up the compose view and the toolbar by id and stores them with the
 * root in an immutable binding. When a lookup finds nothing, bind throws instead, so every binding
 * it returns holds non-null views.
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
import com.daldazo.lorvenia.resources.views.toolbar.VwToolbar;
import com.daldazo.ui.vehicle.R;

/**
 * Binds fragment_notifications: the toolbar and the compose view holding the notification
 * settings.
 */
public final class FragmentNotificationsBinding implements ViewBinding {
    /**
     * bind casts the view it is given to this type, so the layout's root must be a
     * WindowCoordinatorLayout or a ClassCastException follows.
     */
    @NonNull
    private final WindowCoordinatorLayout rootView;

    @NonNull
    public final ComposeView contentComposeView;

    @NonNull
    public final VwToolbar toolbar;

    /**
     * Private, so bind is the only way in and every view has been found first.
     */
    private FragmentNotificationsBinding(@NonNull WindowCoordinatorLayout rootView,
            @NonNull ComposeView contentComposeView, @NonNull VwToolbar toolbar) {
        this.rootView = rootView;
        this.contentComposeView = contentComposeView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public WindowCoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. Attaching through inflate would return the
        // parent rather than the new root, so the root is added below.
        View root = inflater.inflate(R.layout.fragment_notifications, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, otherwise this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentNotificationsBinding bind(@NonNull View rootView) {
        // The id of the view being looked up, so the exception names the first one missing.
        int id;
        missingId: {
            id = R.id.content_compose_view;
            ComposeView contentComposeView = ViewBindings.findChildViewById(rootView, id);
            if (contentComposeView == null) break missingId;
            id = R.id.toolbar;
            VwToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) break missingId;
            return new FragmentNotificationsBinding((WindowCoordinatorLayout) rootView, contentComposeView, toolbar);
        }
        // If only the toolbar is absent, id still holds R.id.toolbar and the message ends with its
        // full package:id/toolbar name.
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
