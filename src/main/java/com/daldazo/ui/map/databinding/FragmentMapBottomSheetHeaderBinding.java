/*
 * Holds typed references to every view of the map bottom sheet header layout, so callers need no
 * per-view lookups. Callers either inflate the layout through one of the inflate overloads or pass
 * an already inflated root to bind. Both paths end in bind, which resolves each child by id and
 * hands them all to the constructor. The root is a MotionLayout and is exposed twice, as rootView
 * and as mapBottomSheetHeader. A binding is all-or-nothing: if any expected child is absent, bind
 * throws rather than returning a partial object.
 */
package com.daldazo.ui.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daldazo.ui.map.R;

public final class FragmentMapBottomSheetHeaderBinding implements ViewBinding {
    /**
     * Root of the inflated hierarchy, returned by getRoot. bind casts the view it receives to
     * MotionLayout, so a root of another type fails with ClassCastException once bind reaches that
     * cast.
     */
    @NonNull
    public final MotionLayout rootView;

    @NonNull
    public final TextView address;

    @NonNull
    public final LinearLayout bottomContainer;

    @NonNull
    public final ComposeView chargingHeader;

    @NonNull
    public final TextView city;

    @NonNull
    public final ImageButton ctaClose;

    @NonNull
    public final TextView distance;

    @NonNull
    public final ImageView handle;

    /**
     * Same object as rootView, because bind fills both from the single root view, so code may use
     * either name.
     */
    @NonNull
    public final MotionLayout mapBottomSheetHeader;

    @NonNull
    public final ComposeView openingHoursInfo;

    @NonNull
    public final ImageView partnerslogo;

    @NonNull
    public final RecyclerView poiButtons;

    @NonNull
    public final TextView selectedPartners;

    @NonNull
    public final LinearLayout selectedPartnersContainer;

    @NonNull
    public final ImageView stationLogo;

    @NonNull
    public final View statusBackground;

    @NonNull
    public final Guideline statusBarGuide;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView zipCode;

    public FragmentMapBottomSheetHeaderBinding(@NonNull MotionLayout rootView, @NonNull TextView address,
            @NonNull LinearLayout bottomContainer, @NonNull ComposeView chargingHeader, @NonNull TextView city,
            @NonNull ImageButton ctaClose, @NonNull TextView distance, @NonNull ImageView handle,
            @NonNull MotionLayout mapBottomSheetHeader, @NonNull ComposeView openingHoursInfo,
            @NonNull ImageView partnerslogo, @NonNull RecyclerView poiButtons, @NonNull TextView selectedPartners,
            @NonNull LinearLayout selectedPartnersContainer, @NonNull ImageView stationLogo,
            @NonNull View statusBackground, @NonNull Guideline statusBarGuide, @NonNull TextView subtitle,
            @NonNull TextView title, @NonNull TextView zipCode) {
        this.rootView = rootView;
        this.address = address;
        this.bottomContainer = bottomContainer;
        this.chargingHeader = chargingHeader;
        this.city = city;
        this.ctaClose = ctaClose;
        this.distance = distance;
        this.handle = handle;
        this.mapBottomSheetHeader = mapBottomSheetHeader;
        this.openingHoursInfo = openingHoursInfo;
        this.partnerslogo = partnerslogo;
        this.poiButtons = poiButtons;
        this.selectedPartners = selectedPartners;
        this.selectedPartnersContainer = selectedPartnersContainer;
        this.stationLogo = stationLogo;
        this.statusBackground = statusBackground;
        this.statusBarGuide = statusBarGuide;
        this.subtitle = subtitle;
        this.title = title;
        this.zipCode = zipCode;
    }

    /**
     * The covariant return type narrows ViewBinding's View to MotionLayout, so callers get the
     * header root without a cast.
     */
    @Override
    @NonNull
    public MotionLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root's layout attributes that depend on a container are
     * not applied. Use the three-argument form when the parent is known.
     */
    @NonNull
    public static FragmentMapBottomSheetHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent still supplies layout params during inflation even when attachToParent is false.
     * attachToParent true with a null parent fails at parent.addView with NullPointerException.
     */
    @NonNull
    public static FragmentMapBottomSheetHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always passed as false so inflate returns the layout root, not the
        // parent. Attaching is done separately below when requested.
        View root = inflater.inflate(R.layout.fragment_map_bottom_sheet_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after addView, so if a required child is missing, the exception surfaces with
        // the root already attached to parent.
        return bind(root);
    }

    @NonNull
    public static FragmentMapBottomSheetHeaderBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, reported if that view is missing.
        int id;
        // The labeled block gives every failed lookup one shared exit: a break jumps past the
        // return to the error code below.
        missingId: {
            id = R.ViewIds.address;
            // findChildViewById searches the root's descendants and returns null when none has the
            // id. The cast target is inferred from the variable, so a view of another type under
            // this id throws ClassCastException instead of reaching the null check.
            TextView address = ViewBindings.findChildViewById(rootView, id);
            if (address == null) {
                break missingId;
            }

            id = R.ViewIds.bottom_container;
            LinearLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
            if (bottomContainer == null) {
                break missingId;
            }

            id = R.ViewIds.charging_header;
            ComposeView chargingHeader = ViewBindings.findChildViewById(rootView, id);
            if (chargingHeader == null) {
                break missingId;
            }

            id = R.ViewIds.city;
            TextView city = ViewBindings.findChildViewById(rootView, id);
            if (city == null) {
                break missingId;
            }

            id = R.ViewIds.cta_close;
            ImageButton ctaClose = ViewBindings.findChildViewById(rootView, id);
            if (ctaClose == null) {
                break missingId;
            }

            id = R.ViewIds.distance;
            TextView distance = ViewBindings.findChildViewById(rootView, id);
            if (distance == null) {
                break missingId;
            }

            id = R.ViewIds.handle;
            ImageView handle = ViewBindings.findChildViewById(rootView, id);
            if (handle == null) {
                break missingId;
            }

            // Not a lookup: the header container is the root itself, so no id is set and no
            // missing-view check applies here. A root that is not a MotionLayout throws
            // ClassCastException at this cast, after the earlier lookups have succeeded.
            MotionLayout mapBottomSheetHeader = (MotionLayout) rootView;

            id = R.ViewIds.opening_hours_info;
            ComposeView openingHoursInfo = ViewBindings.findChildViewById(rootView, id);
            if (openingHoursInfo == null) {
                break missingId;
            }

            id = R.ViewIds.partnerslogo;
            ImageView partnerslogo = ViewBindings.findChildViewById(rootView, id);
            if (partnerslogo == null) {
                break missingId;
            }

            id = R.ViewIds.poi_buttons;
            RecyclerView poiButtons = ViewBindings.findChildViewById(rootView, id);
            if (poiButtons == null) {
                break missingId;
            }

            id = R.ViewIds.selectedPartners;
            TextView selectedPartners = ViewBindings.findChildViewById(rootView, id);
            if (selectedPartners == null) {
                break missingId;
            }

            id = R.ViewIds.selected_partners_container;
            LinearLayout selectedPartnersContainer = ViewBindings.findChildViewById(rootView, id);
            if (selectedPartnersContainer == null) {
                break missingId;
            }

            id = R.ViewIds.station_logo;
            ImageView stationLogo = ViewBindings.findChildViewById(rootView, id);
            if (stationLogo == null) {
                break missingId;
            }

            id = R.ViewIds.status_background;
            View statusBackground = ViewBindings.findChildViewById(rootView, id);
            if (statusBackground == null) {
                break missingId;
            }

            id = R.ViewIds.status_bar_guide;
            Guideline statusBarGuide = ViewBindings.findChildViewById(rootView, id);
            if (statusBarGuide == null) {
                break missingId;
            }

            id = R.ViewIds.subtitle;
            TextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }

            id = R.ViewIds.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.ViewIds.zipCode;
            TextView zipCode = ViewBindings.findChildViewById(rootView, id);
            if (zipCode == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded. rootView is cast again for the
            // constructor's MotionLayout parameter, giving the same object as
            // mapBottomSheetHeader.
            return new FragmentMapBottomSheetHeaderBinding((MotionLayout) rootView, address, bottomContainer,
                    chargingHeader, city, ctaClose, distance, handle, mapBottomSheetHeader, openingHoursInfo,
                    partnerslogo, poiButtons, selectedPartners, selectedPartnersContainer, stationLogo,
                    statusBackground, statusBarGuide, subtitle, title, zipCode);
        }
        // Runs only after a break. At that point id holds the failed lookup's id, and
        // getResourceName turns it into its package:type/entry form, so the message names the view
        // rather than showing a number.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException, matching the non-null contract of every field. Callers
        // learn only the first missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
