/*
 * Binds the distance-units selection layout to typed fields: a LinearLayout root holding a cancel
 * button, a radio group with three radio buttons and two text views. inflate builds the view tree
 * and hands it to bind. bind looks up each required child by ID and passes them all to the
 * constructor, stopping with an exception at the first child it cannot find. getRoot returns the
 * root that bind received.
 */
package com.daldazo.ui.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.daldazo.ui.profile.R;

public final class FragmentDistanceUnitsSelectionBinding implements ViewBinding {
    @NonNull
    public final MaterialButton ctaCancel;

    @NonNull
    public final RadioButton radioAutomatic;

    @NonNull
    public final RadioGroup radioGroupUnits;

    @NonNull
    public final RadioButton radioImperial;

    @NonNull
    public final RadioButton radioMetric;

    @NonNull
    public final TextView titleDescription;

    @NonNull
    public final TextView titleText;

    public final LinearLayout rootView;

    /**
     * Only stores references. Argument order must match the call in bind: the three RadioButton
     * parameters share a type, so a swap would still compile but bind the wrong buttons.
     */
    public FragmentDistanceUnitsSelectionBinding(@NonNull LinearLayout linearLayout, @NonNull MaterialButton materialButton, @NonNull RadioButton radioButton, @NonNull RadioGroup radioGroup, @NonNull RadioButton radioButton2, @NonNull RadioButton radioButton3, @NonNull TextView textView, @NonNull TextView textView2) {
        this.rootView = linearLayout;
        this.ctaCancel = materialButton;
        this.radioAutomatic = radioButton;
        this.radioGroupUnits = radioGroup;
        this.radioImperial = radioButton2;
        this.radioMetric = radioButton3;
        this.titleDescription = textView;
        this.titleText = textView2;
    }

    @NonNull
    public static FragmentDistanceUnitsSelectionBinding bind(@NonNull View view) {
        // i is overwritten with each ID just before its lookup. When a lookup returns null and the
        // nested ifs fall through, i still names the first missing view. For example, if
        // cta_cancel, radio_automatic and radio_group_units are found but radio_imperial is not,
        // the message names radio_imperial.
        int i = R.id.cta_cancel;
        MaterialButton ctaCancel = (MaterialButton) ViewBindings.findChildViewById(view, i);
        if (ctaCancel != null) {
            i = R.id.radio_automatic;
            RadioButton radioAutomatic = (RadioButton) ViewBindings.findChildViewById(view, i);
            if (radioAutomatic != null) {
                i = R.id.radio_group_units;
                RadioGroup radioGroupUnits = (RadioGroup) ViewBindings.findChildViewById(view, i);
                if (radioGroupUnits != null) {
                    i = R.id.radio_imperial;
                    RadioButton radioImperial = (RadioButton) ViewBindings.findChildViewById(view, i);
                    if (radioImperial != null) {
                        i = R.id.radio_metric;
                        RadioButton radioMetric = (RadioButton) ViewBindings.findChildViewById(view, i);
                        if (radioMetric != null) {
                            i = R.id.title_description;
                            TextView titleDescription = (TextView) ViewBindings.findChildViewById(view, i);
                            if (titleDescription != null) {
                                i = R.id.title_text;
                                TextView titleText = (TextView) ViewBindings.findChildViewById(view, i);
                                if (titleText != null) {
                                    // The root is cast only after all seven children are found, so
                                    // a root that is not a LinearLayout raises ClassCastException
                                    // instead of the missing-view error.
                                    return new FragmentDistanceUnitsSelectionBinding((LinearLayout) view, ctaCancel, radioAutomatic, radioGroupUnits, radioImperial, radioMetric, titleDescription, titleText);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static FragmentDistanceUnitsSelectionBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With no parent, the root is neither attached nor given layout params from a parent.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static FragmentDistanceUnitsSelectionBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is always false here, so a given parent only supplies layout params.
        // Attaching happens through addView when z is true, and z true with a null viewGroup
        // throws NullPointerException there.
        View view = layoutInflater.inflate(com.daldazo.ui.profile.R.layout.fragment_distance_units_selection, viewGroup, false);
        if (z) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
