/*
 * Typed view references for the fragment_renaming_onboarding layout: a WindowConstraintLayout
 * root, a toolbar, a ViewPager2 with a TabLayout page indicator, and a single proceed button. The
 * inflate overloads create the layout and hand it to bind. bind resolves the four children in a
 * fixed order and throws on the first one it cannot find. The fields are final, so each binding
 * refers to a single inflated view tree.
 */
package com.daldazo.ui.entrypoint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.daldazo.lib.ui.WindowConstraintLayout;
import com.daldazo.ui.entrypoint.R;
import com.daldazo.lorvenia.resources.views.toolbar.VwToolbar;

public final class FragmentRenamingOnboardingBinding implements ViewBinding {
    @NonNull
    public final MaterialButton ctaProceed;
    @NonNull
    public final TabLayout pageIndicator;
    @NonNull
    public final WindowConstraintLayout root;
    @NonNull
    public final VwToolbar toolbar;
    @NonNull
    public final ViewPager2 viewPager;

    public FragmentRenamingOnboardingBinding(@NonNull WindowConstraintLayout rootView, @NonNull MaterialButton ctaProceed, @NonNull TabLayout pageIndicator, @NonNull VwToolbar toolbar, @NonNull ViewPager2 viewPager) {
        this.root = rootView;
        this.ctaProceed = ctaProceed;
        this.pageIndicator = pageIndicator;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }

    @NonNull
    public static FragmentRenamingOnboardingBinding bind(@NonNull View rootView) {
        // vi is updated before each lookup so the error message names the first missing view. For
        // example, with only the toolbar absent, ctaProceed and pageIndicator are found, vi ends
        // at toolbar, and view_pager is never searched.
        int vi = R.ViewIds.cta_proceed;
        MaterialButton ctaProceed = (MaterialButton) ViewBindings.findChildViewById(rootView, vi);
        if (ctaProceed != null) {
            vi = R.ViewIds.page_indicator;
            TabLayout pageIndicator = (TabLayout) ViewBindings.findChildViewById(rootView, vi);
            if (pageIndicator != null) {
                vi = R.ViewIds.toolbar;
                VwToolbar toolbar = (VwToolbar) ViewBindings.findChildViewById(rootView, vi);
                if (toolbar != null) {
                    vi = R.ViewIds.view_pager;
                    ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, vi);
                    if (viewPager != null) {
                        // The root must be a WindowConstraintLayout, or this cast throws before
                        // any binding is returned.
                        return new FragmentRenamingOnboardingBinding((WindowConstraintLayout) rootView, ctaProceed, pageIndicator, toolbar, viewPager);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(vi)));
    }

    @NonNull
    public static FragmentRenamingOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching, so the caller must add the returned root to a
        // container itself.
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static FragmentRenamingOnboardingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot) {
        // Attaching is left to the explicit addView below, and that needs a non-null parent
        // whenever attachToRoot is true.
        View root = inflater.inflate( R.layout.fragment_renaming_onboarding, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public WindowConstraintLayout getRoot() {
        return this.root;
    }
}
