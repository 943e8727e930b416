/*
 * Exposes typed references to the card view, header content frame, header loading indicator and
 * header title of the view_card_layout layout. The layout is inflated into a caller's parent, and
 * bind then resolves the four views among that parent's children in a fixed order. Construction
 * succeeds only if all four are found; otherwise the first missing one is reported by resource
 * name in a NullPointerException.
 */
package com.daldazo.lorvenia.resources.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.daldazo.lorvenia.resources.R;

public final class ViewCardLayoutBinding implements ViewBinding {
    /**
     * Not resolved by ID: through inflate it is the parent the layout was added to, so getRoot
     * hands back that parent.
     */
    @NonNull
    public final View rootView;

    @NonNull
    public final CardView internalVwdCardView;

    @NonNull
    public final FrameLayout internalVwdHeaderContent;

    @NonNull
    public final CircularProgressIndicator internalVwdHeaderLoading;

    @NonNull
    public final TextView internalVwdHeaderTitle;

    public ViewCardLayoutBinding(@NonNull View rootView,
            @NonNull CardView internalVwdCardView,
            @NonNull FrameLayout internalVwdHeaderContent,
            @NonNull CircularProgressIndicator internalVwdHeaderLoading,
            @NonNull TextView internalVwdHeaderTitle) {
        this.rootView = rootView;
        this.internalVwdCardView = internalVwdCardView;
        this.internalVwdHeaderContent = internalVwdHeaderContent;
        this.internalVwdHeaderLoading = internalVwdHeaderLoading;
        this.internalVwdHeaderTitle = internalVwdHeaderTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewCardLayoutBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup so that, on a break, it identifies the failing view. If
        // internal_vwd_header_loading is absent, the card view and header content were already
        // found, but the header title is never searched.
        missingId: {
            id = R.id.internal_vwd_card_view;
            CardView internalVwdCardView = ViewBindings.findChildViewById(rootView, id);
            if (internalVwdCardView == null) {
                break missingId;
            }

            id = R.id.internal_vwd_header_content;
            FrameLayout internalVwdHeaderContent = ViewBindings.findChildViewById(rootView, id);
            if (internalVwdHeaderContent == null) {
                break missingId;
            }

            id = R.id.internal_vwd_header_loading;
            CircularProgressIndicator internalVwdHeaderLoading = ViewBindings.findChildViewById(rootView, id);
            if (internalVwdHeaderLoading == null) {
                break missingId;
            }

            id = R.id.internal_vwd_header_title;
            TextView internalVwdHeaderTitle = ViewBindings.findChildViewById(rootView, id);
            if (internalVwdHeaderTitle == null) {
                break missingId;
            }

            return new ViewCardLayoutBinding(rootView, internalVwdCardView,
                    internalVwdHeaderContent, internalVwdHeaderLoading, internalVwdHeaderTitle);
        }
        // getResourceName turns the numeric ID into its full package:type/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ViewCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate with a non-null parent attaches the views to it, which is why
        // bind receives parent.
        inflater.inflate(R.layout.view_card_layout, parent);
        return bind(parent);
    }
}
