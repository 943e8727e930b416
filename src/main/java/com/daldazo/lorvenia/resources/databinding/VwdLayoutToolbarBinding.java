/*
 * Holds typed references to the views of the toolbar layout, so callers reach them without their
 * own lookups. `inflate` creates the layout and hands its root to `bind`. `bind` looks up each
 * view by id in a fixed order and either builds the binding or throws, naming the first id it
 * could not find. The constructor only stores the references, and `getRoot` returns the
 * `ConstraintLayout` the other views are found below.
 */
package com.daldazo.lorvenia.resources.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.daldazo.lorvenia.resources.R;

/**
 * Binds vwd_layout_toolbar: the navigation button, the title layout (title and subtitle) between
 * two guides, the menu layout, the save button and the two progress views. All must be found below
 * the root for construction to succeed.
 */
public final class VwdLayoutToolbarBinding implements ViewBinding {
    /**
     * The root is kept private and is reached only through `getRoot`, as the `ViewBinding`
     * interface expects.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Each public field is final and set once in the constructor. It holds the view found under
     * the id of the matching name, for example `vwdLeftGuide` under `R.id.vwd_left_guide`.
     */
    @NonNull
    public final Guideline vwdLeftGuide;

    @NonNull
    public final LinearLayout vwdMenuLayout;

    @NonNull
    public final MaterialButton vwdNavigationButton;

    @NonNull
    public final ProgressBar vwdProgressBar;

    @NonNull
    public final ProgressBar vwdProgressBarRight;

    @NonNull
    public final LinearLayout vwdProgressLayout;

    @NonNull
    public final TextView vwdProgressText;

    @NonNull
    public final Guideline vwdRightGuide;

    @NonNull
    public final MaterialButton vwdSaveButton;

    @NonNull
    public final TextView vwdSubtitle;

    @NonNull
    public final TextView vwdTitle;

    @NonNull
    public final LinearLayout vwdTitleLayout;

    /**
     * The constructor performs no checks. The non-null guarantee comes from `bind`, which calls it
     * only after every lookup has succeeded.
     */
    public VwdLayoutToolbarBinding(@NonNull ConstraintLayout rootView,
            @NonNull Guideline vwdLeftGuide, @NonNull LinearLayout vwdMenuLayout,
            @NonNull MaterialButton vwdNavigationButton, @NonNull ProgressBar vwdProgressBar,
            @NonNull ProgressBar vwdProgressBarRight, @NonNull LinearLayout vwdProgressLayout,
            @NonNull TextView vwdProgressText, @NonNull Guideline vwdRightGuide,
            @NonNull MaterialButton vwdSaveButton, @NonNull TextView vwdSubtitle,
            @NonNull TextView vwdTitle, @NonNull LinearLayout vwdTitleLayout) {
        this.rootView = rootView;
        this.vwdLeftGuide = vwdLeftGuide;
        this.vwdMenuLayout = vwdMenuLayout;
        this.vwdNavigationButton = vwdNavigationButton;
        this.vwdProgressBar = vwdProgressBar;
        this.vwdProgressBarRight = vwdProgressBarRight;
        this.vwdProgressLayout = vwdProgressLayout;
        this.vwdProgressText = vwdProgressText;
        this.vwdRightGuide = vwdRightGuide;
        this.vwdSaveButton = vwdSaveButton;
        this.vwdSubtitle = vwdSubtitle;
        this.vwdTitle = vwdTitle;
        this.vwdTitleLayout = vwdTitleLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VwdLayoutToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has no parent from which to build layout params for the
        // layout's root view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VwdLayoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with `attachToRoot` false and then calling `addView` lets the parent supply
        // layout params while `inflate` still returns the layout's own root for `bind`.
        View root = inflater.inflate(R.layout.vwd_layout_toolbar, parent, false);
        // When `attachToParent` is true, `parent` must be non-null, because `addView` is called on
        // it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VwdLayoutToolbarBinding bind(@NonNull View rootView) {
        // `id` always holds the id being looked up, so after a `break` the code below can name the
        // lookup that failed.
        int id;
        // Any `break missingId` jumps past the return to the throw. The return is reached only
        // when all twelve lookups have found a view.
        missingId: {
            // Lookups run in alphabetical order of id. When several views are missing, only the
            // first one in this order is reported.
            id = R.id.vwd_left_guide;
            Guideline vwdLeftGuide = ViewBindings.findChildViewById(rootView, id);
            if (vwdLeftGuide == null) {
                break missingId;
            }

            id = R.id.vwd_menu_layout;
            LinearLayout vwdMenuLayout = ViewBindings.findChildViewById(rootView, id);
            if (vwdMenuLayout == null) {
                break missingId;
            }

            id = R.id.vwd_navigation_button;
            MaterialButton vwdNavigationButton = ViewBindings.findChildViewById(rootView, id);
            if (vwdNavigationButton == null) {
                break missingId;
            }

            id = R.id.vwd_progress_bar;
            ProgressBar vwdProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (vwdProgressBar == null) {
                break missingId;
            }

            id = R.id.vwd_progress_bar_right;
            ProgressBar vwdProgressBarRight = ViewBindings.findChildViewById(rootView, id);
            if (vwdProgressBarRight == null) {
                break missingId;
            }

            id = R.id.vwd_progress_layout;
            LinearLayout vwdProgressLayout = ViewBindings.findChildViewById(rootView, id);
            if (vwdProgressLayout == null) {
                break missingId;
            }

            id = R.id.vwd_progress_text;
            TextView vwdProgressText = ViewBindings.findChildViewById(rootView, id);
            if (vwdProgressText == null) {
                break missingId;
            }

            id = R.id.vwd_right_guide;
            Guideline vwdRightGuide = ViewBindings.findChildViewById(rootView, id);
            if (vwdRightGuide == null) {
                break missingId;
            }

            id = R.id.vwd_save_button;
            MaterialButton vwdSaveButton = ViewBindings.findChildViewById(rootView, id);
            if (vwdSaveButton == null) {
                break missingId;
            }

            id = R.id.vwd_subtitle;
            TextView vwdSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (vwdSubtitle == null) {
                break missingId;
            }

            id = R.id.vwd_title;
            TextView vwdTitle = ViewBindings.findChildViewById(rootView, id);
            if (vwdTitle == null) {
                break missingId;
            }

            id = R.id.vwd_title_layout;
            LinearLayout vwdTitleLayout = ViewBindings.findChildViewById(rootView, id);
            if (vwdTitleLayout == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a `ConstraintLayout`. Any other root type
            // throws `ClassCastException` here.
            return new VwdLayoutToolbarBinding((ConstraintLayout) rootView, vwdLeftGuide,
                    vwdMenuLayout, vwdNavigationButton, vwdProgressBar, vwdProgressBarRight,
                    vwdProgressLayout, vwdProgressText, vwdRightGuide, vwdSaveButton, vwdSubtitle,
                    vwdTitle, vwdTitleLayout);
        }
        // `getResourceName` gives the full resource name (package, type and entry), so the message
        // identifies the exact id.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported by throwing, never by returning null or a partial binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
