package com.daldazo.ui.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daldazo.lib.ui.WindowConstraintLayout;
import com.daldazo.ui.vehicle.R;
import com.daldazo.lorvenia.common.resources.databinding.ItemMenuWithIconTextIconBinding;
import com.daldazo.lorvenia.resources.views.slidingtoggle.SlidingToggleButton;
import com.daldazo.lorvenia.resources.views.toolbar.VwToolbar;

/**
 * A view binding class for the layout file {@code fragment_charging_bottom_sheet.xml}.
 *
 * <p>Via this class, all views with an ID defined in the layout file can be accessed programmatically.
 * The root view can be accessed using the {@link #getRoot} function from implemented {@link ViewBinding}.
 */
public final class FragmentChargingBottomSheetBinding implements ViewBinding {
    /**
     * Holds the same object as constraintlayout. The root carries that id, so it is cast instead
     * of searched for.
     */
    public final WindowConstraintLayout rootView;

    @NonNull
    public final ItemMenuWithIconTextIconBinding chargeMode;

    @NonNull
    public final CardView zendaVo;

    @NonNull
    public final Space zendaVoExtraSpacing;

    @NonNull
    public final Space zendaVoInnerSpacing;

    @NonNull
    public final TextView chargingDescriptionText;

    @NonNull
    public final ComposeView chargingInfoComposeView;

    @NonNull
    public final SlidingToggleButton chargingSlider;

    @NonNull
    public final WindowConstraintLayout constraintlayout;

    @NonNull
    public final VwToolbar toolbar;

    public FragmentChargingBottomSheetBinding(WindowConstraintLayout rootView,
            ItemMenuWithIconTextIconBinding chargeMode, CardView zendaVo,
            Space zendaVoExtraSpacing, Space zendaVoInnerSpacing,
            TextView chargingDescriptionText, ComposeView chargingInfoComposeView,
            SlidingToggleButton chargingSlider, WindowConstraintLayout constraintlayout,
            VwToolbar toolbar) {
        this.rootView = rootView;
        this.chargeMode = chargeMode;
        this.zendaVo = zendaVo;
        this.zendaVoExtraSpacing = zendaVoExtraSpacing;
        this.zendaVoInnerSpacing = zendaVoInnerSpacing;
        this.chargingDescriptionText = chargingDescriptionText;
        this.chargingInfoComposeView = chargingInfoComposeView;
        this.chargingSlider = chargingSlider;
        this.constraintlayout = constraintlayout;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public WindowConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates the {@code FragmentChargingBottomSheetBinding} and returns the inflated binding.
     *
     * @param inflater The LayoutInflater used to inflate the layout
     * @return The inflated {@link FragmentChargingBottomSheetBinding}
     */
    @NonNull
    public static FragmentChargingBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return FragmentChargingBottomSheetBinding.inflate(inflater, null, false);
    }

    /**
     * Inflates the {@code FragmentChargingBottomSheetBinding} and returns the inflated binding.
     *
     * @param inflater The LayoutInflater used to inflate the layout
     * @param parent If attachToParent is true, the newly created {@link FragmentChargingBottomSheetBinding} will automatically be added to the parent
     * @param attachToParent A boolean to indicate whether the inflated {@link FragmentChargingBottomSheetBinding} should be attached to its parent
     * @return The inflated {@link FragmentChargingBottomSheetBinding}
     */
    @NonNull
    public static FragmentChargingBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so that the returned view is the layout root rather than the parent.
        View root = inflater.inflate(R.layout.fragment_charging_bottom_sheet, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null or this throws
            // NullPointerException.
            parent.addView(root);
        }
        return FragmentChargingBottomSheetBinding.bind(root);
    }

    /**
     * Binds the {@code rootView} and all of it's children to the associated
     * {@link FragmentChargingBottomSheetBinding} and returns it.
     *
     * @param rootView The root {@link View}, from which, all children will be bound to the returned {@link FragmentChargingBottomSheetBinding}
     * @return The bound {@link FragmentChargingBottomSheetBinding}
     */
    @NonNull
    public static FragmentChargingBottomSheetBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its resource id left in id.
        int id;
        missingId: {
            id = R.id.charge_mode;
            // charge_mode is looked up as a plain View because it is an included layout. Only its
            // presence is checked at this point.
            View chargeMode = ViewBindings.findChildViewById(rootView, id);
            if (chargeMode == null) {
                break missingId;
            }
            // Wraps the included view in its own binding class. The chargeMode field exposes this
            // binding, not the raw View.
            ItemMenuWithIconTextIconBinding binding_chargeMode = ItemMenuWithIconTextIconBinding.bind(chargeMode);

            // Views are checked in field order, so when several are missing, the first missing id
            // is the one reported.
            id = R.id.charging_card;
            CardView zendaVo = ViewBindings.findChildViewById(rootView, id);
            if (zendaVo == null) {
                break missingId;
            }

            id = R.id.charging_card_extra_spacing;
            Space zendaVoExtraSpacing = ViewBindings.findChildViewById(rootView, id);
            if (zendaVoExtraSpacing == null) {
                break missingId;
            }

            id = R.id.charging_card_inner_spacing;
            Space zendaVoInnerSpacing = ViewBindings.findChildViewById(rootView, id);
            if (zendaVoInnerSpacing == null) {
                break missingId;
            }

            id = R.id.charging_description_text;
            TextView chargingDescriptionText = ViewBindings.findChildViewById(rootView, id);
            if (chargingDescriptionText == null) {
                break missingId;
            }

            id = R.id.charging_info_compose_view;
            ComposeView chargingInfoComposeView = ViewBindings.findChildViewById(rootView, id);
            if (chargingInfoComposeView == null) {
                break missingId;
            }

            id = R.id.charging_slider;
            SlidingToggleButton chargingSlider = ViewBindings.findChildViewById(rootView, id);
            if (chargingSlider == null) {
                break missingId;
            }

            // The root is used directly. Because the cast sits inside the block, a wrong root type
            // throws ClassCastException before toolbar is checked.
            WindowConstraintLayout constraintlayout = (WindowConstraintLayout) rootView;

            id = R.id.toolbar;
            // The search covers only this root's descendants, so the generic toolbar id cannot
            // match a view from another layout.
            VwToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // rootView is cast a second time, so rootView and constraintlayout reference the same
            // object.
            return new FragmentChargingBottomSheetBinding((WindowConstraintLayout) rootView,
                    binding_chargeMode, zendaVo, zendaVoExtraSpacing,
                    zendaVoInnerSpacing, chargingDescriptionText, chargingInfoComposeView,
                    chargingSlider, constraintlayout, toolbar);
        }
        // Converts the id left by the failed lookup into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
