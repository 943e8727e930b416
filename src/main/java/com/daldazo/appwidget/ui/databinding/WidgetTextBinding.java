/*
 * Binds the widget_text layout, whose root is itself the TextView, so both fields hold the same
 * view. Inflation never attaches during inflate. It adds the view to the parent only when asked,
 * then defers to bind for the null check and cast.
 */
package com.daldazo.appwidget.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daldazo.appwidget.ui.R;

public final class WidgetTextBinding implements ViewBinding {
    /**
     * Same object as text; the layout has no wrapper around the text view.
     */
    public final TextView root;
    @NonNull
    public final TextView text;

    public WidgetTextBinding(TextView rootView, TextView text) {
        this.root = rootView;
        this.text = text;
    }

    @NonNull
    public static WidgetTextBinding bind(@NonNull View view) {
        // A null view throws with the message rootView, whatever the annotation says.
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        // Fails with ClassCastException if the layout's root is not a TextView.
        TextView textView = (TextView) view;
        // One instance fills both fields, so changing text also changes root.
        return new WidgetTextBinding(textView, textView);
    }

    @NonNull
    public static WidgetTextBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflated with no parent and left detached.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static WidgetTextBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflated with attach false so parent layout params still apply without adding it yet.
        View inflate = layoutInflater.inflate(R.layout.widget_text, viewGroup, false);
        if (attachToParent) {
            // viewGroup must be non-null whenever attachToParent is true.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return this.root;
    }
}
