/*
 * Wraps the layout that holds a single TimePicker inside a ConstraintLayout root. The inflate
 * overloads create that layout, optionally add it to a parent, and delegate to bind. Bind finds
 * the picker under the root and builds the binding. If the picker is missing, bind throws a
 * NullPointerException naming the time_picker resource rather than returning a binding with a null
 * field.
 */
package com.daldazo.lorvenia.common.resources.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daldazo.lorvenia.common.resources.R;

public final class ViewTimePickerBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    public ViewTimePickerBinding(@NonNull final ConstraintLayout rootView,
            @NonNull final TimePicker timePicker) {
        this.rootView = rootView;
        this.timePicker = timePicker;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewTimePickerBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewTimePickerBinding inflate(
            @NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent,
            final boolean attachToParent) {
        // The parent provides layout params during inflation but is not attached to until the
        // check below; attachToParent true needs a non-null parent.
        final View root = inflater.inflate(R.layout.view_time_picker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewTimePickerBinding bind(@NonNull final View rootView) {
        // Id can be final because it is assigned exactly once, before the only lookup and its
        // break.
        final int id;
        missingId: {
            id = R.id.time_picker;
            final TimePicker timePicker = ViewBindings.findChildViewById(rootView, id);
            if (timePicker == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws after the picker was found.
            return new ViewTimePickerBinding((ConstraintLayout) rootView, timePicker);
        }
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public final TimePicker timePicker;
}
