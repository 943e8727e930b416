/*
 * Binds the view_slidding_toggle_button layout, giving typed access to a message text view, a
 * circular progress loader, a thumb image, a thumb cape view and the thumb group frame. inflate
 * adds the layout to a caller's parent and calls bind on that parent, which finds the five views
 * among its children. If any is missing, the first one in lookup order is named in a
 * NullPointerException and no binding is built.
 */
package com.daldazo.lorvenia.resources.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.daldazo.lorvenia.resources.R;

public final class ViewSliddingToggleButtonBinding implements ViewBinding {
    /**
     * Set from bind's argument; after inflate this is the caller's parent rather than a view
     * declared in the layout.
     */
    @NonNull
    public final View rootView;

    @NonNull
    public final AppCompatTextView vwdMessage;

    @NonNull
    public final CircularProgressIndicator vwdProgressLoader;

    @NonNull
    public final ImageView vwdThumb;

    @NonNull
    public final View vwdThumbCape;

    @NonNull
    public final FrameLayout vwdThumbGroup;

    public ViewSliddingToggleButtonBinding(@NonNull View rootView,
            @NonNull AppCompatTextView vwdMessage,
            @NonNull CircularProgressIndicator vwdProgressLoader, @NonNull ImageView vwdThumb,
            @NonNull View vwdThumbCape, @NonNull FrameLayout vwdThumbGroup) {
        this.rootView = rootView;
        this.vwdMessage = vwdMessage;
        this.vwdProgressLoader = vwdProgressLoader;
        this.vwdThumb = vwdThumb;
        this.vwdThumbCape = vwdThumbCape;
        this.vwdThumbGroup = vwdThumbGroup;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewSliddingToggleButtonBinding bind(@NonNull View rootView) {
        int id;
        // Lookups go vwd_message, vwd_progress_loader, vwd_thumb, vwd_thumb_cape, then
        // vwd_thumb_group. A null result breaks out with id on the failed lookup, so with
        // vwd_thumb missing the message names vwd_thumb and the last two are never looked up.
        missingId: {
            id = R.id.vwd_message;
            // Searches the children of rootView, not rootView itself. A view with this ID but of
            // another class fails the implicit cast with ClassCastException.
            AppCompatTextView vwdMessage = ViewBindings.findChildViewById(rootView, id);
            if (vwdMessage == null) {
                break missingId;
            }

            id = R.id.vwd_progress_loader;
            CircularProgressIndicator vwdProgressLoader = ViewBindings.findChildViewById(rootView, id);
            if (vwdProgressLoader == null) {
                break missingId;
            }

            id = R.id.vwd_thumb;
            ImageView vwdThumb = ViewBindings.findChildViewById(rootView, id);
            if (vwdThumb == null) {
                break missingId;
            }

            id = R.id.vwd_thumb_cape;
            View vwdThumbCape = ViewBindings.findChildViewById(rootView, id);
            if (vwdThumbCape == null) {
                break missingId;
            }

            id = R.id.vwd_thumb_group;
            FrameLayout vwdThumbGroup = ViewBindings.findChildViewById(rootView, id);
            if (vwdThumbGroup == null) {
                break missingId;
            }

            return new ViewSliddingToggleButtonBinding(rootView, vwdMessage,
                    vwdProgressLoader, vwdThumb, vwdThumbCape, vwdThumbGroup);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ViewSliddingToggleButtonBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.view_slidding_toggle_button, parent);
        return bind(parent);
    }
}
