/*
 * Gives typed access to the five views of the entry_field_edit_text layout, which is inflated into
 * a caller-supplied parent instead of being returned as a separate root. inflate attaches the
 * layout and calls bind, which looks up counter, endIcon, inputText, textField and underline in
 * that order among the root's children and builds the binding only when every one is found. The
 * first absent view stops the lookup and raises a NullPointerException carrying its resource name.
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

public final class EntryFieldEditTextBinding implements ViewBinding {
    /**
     * Set to the parent passed to inflate, or to whatever view bind received; it is not looked up
     * by ID.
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

    public EntryFieldEditTextBinding(@NonNull View rootView,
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
    public static EntryFieldEditTextBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out with id still holding that lookup's ID. For example, if
        // counter is found but endIcon is not, id equals R.id.endIcon, the exception names
        // endIcon, and inputText, textField and underline are left unchecked.
        missingId: {
            id = R.id.counter;
            // findChildViewById searches the children of rootView, not rootView itself, so a root
            // carrying one of these IDs does not satisfy the lookup.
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

            return new EntryFieldEditTextBinding(rootView, counter, endIcon, inputText, textField,
                    underline);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static EntryFieldEditTextBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.entry_field_edit_text, parent);
        return bind(parent);
    }
}
