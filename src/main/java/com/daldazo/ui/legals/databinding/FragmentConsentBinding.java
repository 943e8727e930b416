/*
 * Binds the consent screen layout, a ConstraintLayout root with eight required children. bind
 * looks them up by id in a fixed order and builds the binding only once all are present; otherwise
 * it throws naming the first one missing. Both inflate overloads end in bind, and the root is
 * stored as both rootView and container.
 */
package com.daldazo.ui.legals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.daldazo.lib.ui.WindowConstraintLayout;
import com.daldazo.ui.legals.R;

public final class FragmentConsentBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final WindowConstraintLayout countryViewGroup;

    @NonNull
    public final MaterialButton ctaContinue;

    @NonNull
    public final TextView ctaCountries;

    @NonNull
    public final TextView header;

    @NonNull
    public final TextView headerSubtitle;

    @NonNull
    public final TextView legalNotice;

    @NonNull
    public final CircularProgressIndicator progressCircular;

    @NonNull
    public final View separator;

    /**
     * The constructor stores each reference as given and does no null checks itself; bind is the
     * path that guarantees every view was found.
     */
    public FragmentConsentBinding(@NonNull final ConstraintLayout rootView,
            @NonNull final ConstraintLayout container,
            @NonNull final WindowConstraintLayout countryViewGroup,
            @NonNull final MaterialButton ctaContinue,
            @NonNull final TextView ctaCountries, @NonNull final TextView header,
            @NonNull final TextView headerSubtitle, @NonNull final TextView legalNotice,
            @NonNull final CircularProgressIndicator progressCircular,
            @NonNull final View separator) {
        this.rootView = rootView;
        this.container = container;
        this.countryViewGroup = countryViewGroup;
        this.ctaContinue = ctaContinue;
        this.ctaCountries = ctaCountries;
        this.header = header;
        this.headerSubtitle = headerSubtitle;
        this.legalNotice = legalNotice;
        this.progressCircular = progressCircular;
        this.separator = separator;
    }

    @NonNull
    public static FragmentConsentBinding bind(@NonNull final View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // The root is cast before any lookup, so a root of another type throws
            // ClassCastException before any missing child is reported.
            final ConstraintLayout container = (ConstraintLayout) rootView;

            // Lookups run in a fixed order and the first null ends the block; for example, with
            // header and legal_notice both absent, only header is named in the exception.
            id = R.id.country_view_group;
            // The result is cast to WindowConstraintLayout on assignment, so a view of another
            // class under this id throws ClassCastException instead of being reported as missing.
            final WindowConstraintLayout countryViewGroup = ViewBindings.findChildViewById(rootView, id);
            if (countryViewGroup == null) {
                break missingId;
            }

            id = R.id.cta_continue;
            final MaterialButton ctaContinue = ViewBindings.findChildViewById(rootView, id);
            if (ctaContinue == null) {
                break missingId;
            }

            id = R.id.cta_countries;
            final TextView ctaCountries = ViewBindings.findChildViewById(rootView, id);
            if (ctaCountries == null) {
                break missingId;
            }

            id = R.id.header;
            final TextView header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }

            id = R.id.header_subtitle;
            final TextView headerSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (headerSubtitle == null) {
                break missingId;
            }

            id = R.id.legal_notice;
            final TextView legalNotice = ViewBindings.findChildViewById(rootView, id);
            if (legalNotice == null) {
                break missingId;
            }

            id = R.id.progress_circular;
            final CircularProgressIndicator progressCircular = ViewBindings.findChildViewById(rootView, id);
            if (progressCircular == null) {
                break missingId;
            }

            id = R.id.separator;
            // separator is held as a plain View, so a view of any type under this id is accepted.
            final View separator = ViewBindings.findChildViewById(rootView, id);
            if (separator == null) {
                break missingId;
            }

            return new FragmentConsentBinding((ConstraintLayout) rootView, container, countryViewGroup, ctaContinue,
                    ctaCountries, header, headerSubtitle, legalNotice, progressCircular, separator);
        }
        // getResourceName turns the stored int id back into its full package:type/entry name for
        // the message; the exception is a NullPointerException even though nothing null was
        // dereferenced.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FragmentConsentBinding inflate(@NonNull final LayoutInflater inflater) {
        return FragmentConsentBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentConsentBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // The layout is always inflated detached; a given parent only supplies layout params
        // unless attachToParent asks for addView, which then needs a non-null parent.
        final View root = inflater.inflate(R.layout.fragment_consent, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return FragmentConsentBinding.bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
