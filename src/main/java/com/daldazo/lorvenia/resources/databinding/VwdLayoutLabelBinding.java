/*
 * Wraps the vwd_layout_label layout, whose root is a single TextView with no child views to look
 * up. The inflate overloads create the view without attaching it, optionally add it to a parent,
 * and then bind it.
 */
package com.daldazo.lorvenia.resources.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daldazo.lorvenia.resources.R;

public final class VwdLayoutLabelBinding implements ViewBinding {
    @NonNull
    public final TextView rootView;

    public VwdLayoutLabelBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static VwdLayoutLabelBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast fails with ClassCastException if the view is not a TextView.
        return new VwdLayoutLabelBinding((TextView) rootView);
    }

    @NonNull
    public static VwdLayoutLabelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VwdLayoutLabelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.vwd_layout_label, parent, false);
        if (attachToParent) {
            // attachToParent true needs a non-null parent, else addView throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }
}
