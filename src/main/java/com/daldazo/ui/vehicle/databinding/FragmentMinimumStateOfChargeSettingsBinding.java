/*
 * Gives typed access to the views of the minimum state of charge settings layout. Both inflate
 * overloads produce the root view and pass it to bind. bind looks up each required child by id in
 * a fixed order and builds the binding only when all seven are found; the first missing one ends
 * the lookup with an exception.
 */
package com.daldazo.ui.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daldazo.lib.ui.WindowCoordinatorLayout;
import com.daldazo.lorvenia.resources.views.slider.GradientSlider;
import com.daldazo.lorvenia.resources.views.toolbar.VwToolbar;
import com.daldazo.ui.vehicle.R;

/**
 * Binds fragment_minimum_state_of_charge_settings: the toolbar, the head text, the chosen value,
 * the slider with its minimum and maximum labels and the info icon.
 */
public final class FragmentMinimumStateOfChargeSettingsBinding implements ViewBinding {
    @NonNull
    private final WindowCoordinatorLayout rootView;

    @NonNull
    public final TextView headText;

    @NonNull
    public final ImageView info;

    @NonNull
    public final TextView labelActualValue;

    @NonNull
    public final TextView labelMaxValue;

    @NonNull
    public final TextView labelMinValue;

    @NonNull
    public final GradientSlider slider;

    @NonNull
    public final VwToolbar toolbar;

    /**
     * The constructor is private, so instances come only from bind, after every view has been
     * found.
     */
    private FragmentMinimumStateOfChargeSettingsBinding(@NonNull WindowCoordinatorLayout rootView,
            @NonNull TextView headText, @NonNull ImageView info, @NonNull TextView labelActualValue,
            @NonNull TextView labelMaxValue, @NonNull TextView labelMinValue,
            @NonNull GradientSlider slider, @NonNull VwToolbar toolbar) {
        this.rootView = rootView;
        this.headText = headText;
        this.info = info;
        this.labelActualValue = labelActualValue;
        this.labelMaxValue = labelMaxValue;
        this.labelMinValue = labelMinValue;
        this.slider = slider;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public WindowCoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMinimumStateOfChargeSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, there are no parent layout params and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMinimumStateOfChargeSettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; the view is added to it below when
        // attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_minimum_state_of_charge_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMinimumStateOfChargeSettingsBinding bind(@NonNull View rootView) {
        // The id of the view being looked up, so the exception names the first one missing.
        int id;
        // A break out of this labeled block skips the return; the method returns from inside it
        // only when every lookup succeeds.
        missingId: {
            id = R.id.headText;
            // findChildViewById searches the root's descendants and returns null when no view has
            // the id; the assignment fixes the generic result's type.
            TextView headText = ViewBindings.findChildViewById(rootView, id);
            if (headText == null) break missingId;
            id = R.id.info;
            ImageView info = ViewBindings.findChildViewById(rootView, id);
            if (info == null) break missingId;
            id = R.id.labelActualValue;
            TextView labelActualValue = ViewBindings.findChildViewById(rootView, id);
            if (labelActualValue == null) break missingId;
            id = R.id.labelMaxValue;
            TextView labelMaxValue = ViewBindings.findChildViewById(rootView, id);
            if (labelMaxValue == null) break missingId;
            id = R.id.labelMinValue;
            TextView labelMinValue = ViewBindings.findChildViewById(rootView, id);
            if (labelMinValue == null) break missingId;
            id = R.id.slider;
            GradientSlider slider = ViewBindings.findChildViewById(rootView, id);
            if (slider == null) break missingId;
            id = R.id.toolbar;
            VwToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) break missingId;
            // The root must be a WindowCoordinatorLayout; any other root type fails this cast with
            // ClassCastException.
            return new FragmentMinimumStateOfChargeSettingsBinding((WindowCoordinatorLayout) rootView,
                    headText, info, labelActualValue, labelMaxValue, labelMinValue, slider, toolbar);
        }
        // getResourceName gives the id's full package:type/entry name for the message.
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
