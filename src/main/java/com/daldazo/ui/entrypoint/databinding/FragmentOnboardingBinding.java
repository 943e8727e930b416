/*
 * Typed view references for the fragment_onboarding layout: a WindowRelativeLayout root, a
 * toolbar, a ViewPager2 with a TabLayout page indicator, and three buttons. Both inflate overloads
 * build the layout and pass it to bind. bind looks up each required child by id and throws on the
 * first one missing. The constructor only stores the views that bind found. getRoot returns the
 * root view for a host to place on screen.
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
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.daldazo.lib.ui.WindowRelativeLayout;
import com.daldazo.ui.entrypoint.R;
import com.daldazo.lorvenia.resources.views.toolbar.VwToolbar;

public final class FragmentOnboardingBinding implements ViewBinding {
    @NonNull
    public final FloatingActionButton ctaEnvironment;
    @NonNull
    public final MaterialButton ctaLogin;
    @NonNull
    public final MaterialButton ctaRegister;
    @NonNull
    public final TabLayout pageIndicator;
    @NonNull
    public final WindowRelativeLayout root;
    @NonNull
    public final VwToolbar toolbar;
    @NonNull
    public final ViewPager2 viewPager;

    public FragmentOnboardingBinding(@NonNull WindowRelativeLayout rootView, @NonNull FloatingActionButton ctaEnvironment, @NonNull MaterialButton ctaLogin, @NonNull MaterialButton ctaRegister, @NonNull TabLayout pageIndicator, @NonNull VwToolbar toolbar, @NonNull ViewPager2 viewPager) {
        this.root = rootView;
        this.ctaEnvironment = ctaEnvironment;
        this.ctaLogin = ctaLogin;
        this.ctaRegister = ctaRegister;
        this.pageIndicator = pageIndicator;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }

    @NonNull
    public static FragmentOnboardingBinding bind(@NonNull View rootView) {
        // vi always holds the id being looked up, so the exception at the end can name the view
        // that was missing. The chain stops at the first null. For example, if cta_login is
        // absent, vi stays at cta_login, and later ids are never searched.
        int vi = R.ViewIds.cta_environment;
        FloatingActionButton ctaEnvironment = (FloatingActionButton) ViewBindings.findChildViewById(rootView, vi);
        if (ctaEnvironment != null) {
            vi = R.ViewIds.cta_login;
            MaterialButton ctaLogin = (MaterialButton) ViewBindings.findChildViewById(rootView, vi);
            if (ctaLogin != null) {
                vi = R.ViewIds.cta_register;
                MaterialButton ctaRegister = (MaterialButton) ViewBindings.findChildViewById(rootView, vi);
                if (ctaRegister != null) {
                    vi = R.ViewIds.page_indicator;
                    TabLayout pageIndicator = (TabLayout) ViewBindings.findChildViewById(rootView, vi);
                    if (pageIndicator != null) {
                        vi = R.ViewIds.toolbar;
                        VwToolbar toolbar = (VwToolbar) ViewBindings.findChildViewById(rootView, vi);
                        if (toolbar != null) {
                            vi = R.ViewIds.view_pager;
                            ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, vi);
                            if (viewPager != null) {
                                // The cast assumes the layout's root element is a
                                // WindowRelativeLayout. A root of any other type throws
                                // ClassCastException here, not the missing-view error.
                                return new FragmentOnboardingBinding((WindowRelativeLayout) rootView, ctaEnvironment, ctaLogin, ctaRegister, pageIndicator, toolbar, viewPager);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full resource name of the missing id, so the message points
        // straight at the view. Reaching this line means one of the six lookups returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(vi)));
    }

    @NonNull
    public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root element's layout attributes that depend on a parent are not
        // turned into layout params.
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot) {
        // The parent is used only to build layout params. Adding the view is done below, so when
        // attachToRoot is true the parent must not be null.
        View root = inflater.inflate( R.layout.fragment_onboarding, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        // Binding comes after any addView, so the lookups work the same whether or not the view
        // was attached.
        return bind(root);
    }

    @Override
    @NonNull
    public WindowRelativeLayout getRoot() {
        return this.root;
    }
}
