/*
 * Wraps the vwd_layout_slider layout, whose root is a single ReversedGradientSlider with no child
 * lookups. Both inflate overloads create the view unattached, add it to the parent only when
 * asked, and pass it to bind.
 */
package com.daldazo.lorvenia.resources.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daldazo.lorvenia.resources.R;
import com.daldazo.lorvenia.resources.views.slider.ReversedGradientSlider;

public final class VwdLayoutSliderBinding implements ViewBinding {
    @NonNull
    public final ReversedGradientSlider rootView;

    public VwdLayoutSliderBinding(@NonNull ReversedGradientSlider rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ReversedGradientSlider getRoot() {
        return rootView;
    }

    @NonNull
    public static VwdLayoutSliderBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other class makes this cast throw ClassCastException.
        return new VwdLayoutSliderBinding((ReversedGradientSlider) rootView);
    }

    @NonNull
    public static VwdLayoutSliderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VwdLayoutSliderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching the view, so attachToParent alone
        // decides whether addView runs; that call needs a non-null parent.
        View root = inflater.inflate(R.layout.vwd_layout_slider, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
