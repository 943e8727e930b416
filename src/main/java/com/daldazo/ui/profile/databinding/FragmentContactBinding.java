/*
 * Turns the inflated contact layout into an object whose final fields give typed access to its
 * root linear layout and its content compose view. inflate creates the view tree and passes the
 * top view to bind. bind finds the compose view by id among the descendants and throws a
 * NullPointerException naming that id when it is absent.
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

import com.daldazo.lib.ui.WindowLinearLayout;
import com.daldazo.ui.profile.R;

public final class FragmentContactBinding implements ViewBinding {
    @NonNull
    public final ComposeView contentComposeView;
    @NonNull
    public final WindowLinearLayout root;

    public FragmentContactBinding(@NonNull WindowLinearLayout windowLinearLayout,
            @NonNull ComposeView composeView) {
        root = windowLinearLayout;
        contentComposeView = composeView;
    }

    @NonNull
    public static FragmentContactBinding bind(@NonNull View view) {
        int i = R.ResourceIds.content_compose_view;
        // A null result means no descendant has the content compose view id; the lookup does not
        // match the root view itself.
        ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(view, i);
        if (composeView != null) {
            // The top view must be the window linear layout type, or this cast throws
            // ClassCastException.
            return new FragmentContactBinding((WindowLinearLayout) view, composeView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(
                i)));
    }

    @NonNull
    public static FragmentContactBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static FragmentContactBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The parent, when given, only provides layout parameters because attachToRoot is false;
        // if z is true the parent must be non-null, since addView is called on it.
        View inflate = layoutInflater.inflate(R.layout.fragment_contact, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public WindowLinearLayout getRoot() {
        return root;
    }

}
