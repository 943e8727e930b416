/*
 * Turns the inflated profile layout into an object whose final fields give typed access to its
 * root frame layout and its compose content view. inflate builds the view tree and hands the top
 * view to bind. bind finds the compose view among the descendants by id, and throws a
 * NullPointerException naming that id when it is not present.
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

import com.daldazo.lib.ui.WindowFrameLayout;
import com.daldazo.ui.profile.R;

public final class FragmentProfileBinding implements ViewBinding {
    @NonNull
    public final ComposeView composeContent;
    @NonNull
    public final WindowFrameLayout root;

    public FragmentProfileBinding(@NonNull WindowFrameLayout windowFrameLayout,
            @NonNull ComposeView composeView) {
        root = windowFrameLayout;
        composeContent = composeView;
    }

    @NonNull
    public static FragmentProfileBinding bind(@NonNull View view) {
        // The id is kept in i so the failure message below can turn it into a resource name.
        int i = R.ResourceIds.compose_content;
        ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(view, i);
        if (composeView != null) {
            // The cast requires the layout's top element to be the window frame layout type; any
            // other type throws ClassCastException.
            return new FragmentProfileBinding((WindowFrameLayout) view, composeView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(
                i)));
    }

    @NonNull
    public static FragmentProfileBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static FragmentProfileBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The layout is inflated without attaching, so bind works on its own top view; if z is
        // true, viewGroup must be non-null because addView is called on it.
        View inflate = layoutInflater.inflate(R.layout.fragment_profile, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public WindowFrameLayout getRoot() {
        return root;
    }
}
