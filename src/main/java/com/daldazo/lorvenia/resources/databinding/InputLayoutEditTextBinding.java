/*
 * Binds the input_layout_edit_text layout, whose views are inflated into a caller-supplied parent,
 * and exposes the counter, end icon, input text, text field and underline as typed fields. inflate
 * adds the layout to the parent and hands the parent to bind, which looks each view up in a fixed
 * order. A single missing view aborts the lookup with a NullPointerException naming that view's
 * resource, so either all five fields are set or no binding exists.
 */
package com.daldazo.lorvenia.resources.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.daldazo.lorvenia.resources.R;

public final class InputLayoutEditTextBinding implements ViewBinding {
    /**
     * Holds the view passed to bind; when reached through inflate, that is the parent the layout
     * was added to.
     */
    @NonNull
    public final View rootView;

    @NonNull
    public final TextView counter;

    @NonNull
    public final ImageButton endIcon;

    @NonNull
    public final TextInputEditText inputText;

    @NonNull
    public final TextInputLayout textField;

    @NonNull
    public final View underline;

    public InputLayoutEditTextBinding(@NonNull View rootView,
            @NonNull TextView counter,
            @NonNull ImageButton endIcon,
            @NonNull TextInputEditText inputText,
            @NonNull TextInputLayout textField,
            @NonNull View underline) {
        this.rootView = rootView;
        this.counter = counter;
        this.endIcon = endIcon;
        this.inputText = inputText;
        this.textField = textField;
        this.underline = underline;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static InputLayoutEditTextBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in declaration order, and the first null breaks out with id still set to the
        // ID being looked up. A tree lacking both textField and underline therefore reports
        // textField only.
        missingId: {
            id = R.id.counter;
            TextView counter = ViewBindings.findChildViewById(rootView, id);
            if (counter == null) {
                break missingId;
            }

            id = R.id.endIcon;
            ImageButton endIcon = ViewBindings.findChildViewById(rootView, id);
            if (endIcon == null) {
                break missingId;
            }

            id = R.id.inputText;
            TextInputEditText inputText = ViewBindings.findChildViewById(rootView, id);
            if (inputText == null) {
                break missingId;
            }

            id = R.id.textField;
            TextInputLayout textField = ViewBindings.findChildViewById(rootView, id);
            if (textField == null) {
                break missingId;
            }

            id = R.id.underline;
            View underline = ViewBindings.findChildViewById(rootView, id);
            if (underline == null) {
                break missingId;
            }

            return new InputLayoutEditTextBinding(rootView, counter, endIcon, inputText, textField,
                    underline);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static InputLayoutEditTextBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // The layout must be added to an existing parent, so a null parent throws here with the
        // message parent before anything is inflated.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.input_layout_edit_text, parent);
        return bind(parent);
    }
}
