/*
 * Binds the time display layout, which has a time text and a twelve-hour format indicator. Bind
 * finds both texts under the root. The root itself serves as both rootView and timeView. Inflation
 * goes through bind too, so every binding path applies the same checks.
 */
package com.daldazo.lorvenia.common.resources.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daldazo.lorvenia.common.resources.R;

public final class TimeViewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    public TimeViewBinding(@NonNull final ConstraintLayout rootView, @NonNull final TextView time,
            @NonNull final ConstraintLayout timeView,
            @NonNull final TextView twelveHourFormatIndicator) {
        this.rootView = rootView;
        this.time = time;
        this.timeView = timeView;
        this.twelveHourFormatIndicator = twelveHourFormatIndicator;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TimeViewBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TimeViewBinding inflate(
            @NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent,
            final boolean attachToParent) {
        // Inflates with parent only for layout params; the root is added afterwards when
        // attachToParent is true, which then requires a non-null parent.
        final View root = inflater.inflate(R.layout.time_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TimeViewBinding bind(@NonNull final View rootView) {
        int id;
        // Id follows each lookup, so if time is found but twelveHourFormatIndicator is not, the
        // exception names that indicator's resource.
        missingId: {
            id = R.id.time;
            final TextView time = ViewBindings.findChildViewById(rootView, id);
            if (time == null) {
                break missingId;
            }

            // The root cast sits between the two lookups, so a missing time is reported first,
            // while a root that is not a ConstraintLayout fails with a ClassCastException before
            // the indicator is searched.
            final ConstraintLayout timeView = (ConstraintLayout) rootView;

            id = R.id.twelveHourFormatIndicator;
            final TextView twelveHourFormatIndicator = ViewBindings.findChildViewById(rootView, id);
            if (twelveHourFormatIndicator == null) {
                break missingId;
            }

            // Passing timeView twice makes rootView and timeView refer to the same layout, so
            // changes made through one are seen through the other.
            return new TimeViewBinding(timeView, time, timeView,
                    twelveHourFormatIndicator);
        }
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public final TextView time;

    @NonNull
    public final ConstraintLayout timeView;

    @NonNull
    public final TextView twelveHourFormatIndicator;
}
