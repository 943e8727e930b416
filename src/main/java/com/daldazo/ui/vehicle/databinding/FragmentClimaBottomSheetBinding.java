/*
 * Gives typed access to the views of the fragment_clima_bottom_sheet layout, so callers read
 * fields instead of repeating lookups. The inflate overloads build the view tree and pass it to
 * bind, which finds every required child by id, wraps three included rows in their own binding
 * classes and builds the instance. Callers can also call bind directly on a tree inflated
 * elsewhere. Every field is final and set once in the constructor, and a missing child makes bind
 * throw rather than return a partial binding.
 */
package com.daldazo.ui.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.daldazo.lib.ui.WindowConstraintLayout;
import com.daldazo.ui.vehicle.R;
import com.daldazo.lorvenia.resources.views.toolbar.VwToolbar;

public final class FragmentClimaBottomSheetBinding implements ViewBinding {
  /**
   * Top of the inflated tree. The constraintlayout field below holds the same object, because bind
   * passes the cast root for both.
   */
  @NonNull
  public final WindowConstraintLayout rootView;

  @NonNull
  public final View cardDivider;

  /**
   * Holds the binding of the included row found under id clima_air_conditioning_pick, not the raw
   * View, so its inner views are reached through this object.
   */
  @NonNull
  public final ItemMenuIconTextWithChevronBinding climaAirConditioningPick;

  @NonNull
  public final ItemAirConditioningIconTextToggleBinding climaAirConditioningToggle;

  @NonNull
  public final ComposeView climaComposeView;

  @NonNull
  public final TextView climaDotSeparator;

  /**
   * Filled from the view with id clima_settings_compose_view. The field name and the id differ, so
   * search by the id when editing the layout.
   */
  @NonNull
  public final ComposeView ixteTecComposeView;

  @NonNull
  public final TextView climaStatus;

  /**
   * A ConstraintLayout Group: changing its visibility applies to every view it references in the
   * layout.
   */
  @NonNull
  public final Group climaStatusGroup;

  @NonNull
  public final TextView climaTimeRemaining;

  @NonNull
  public final CardView climaTogglesCard;

  @NonNull
  public final ItemWindowHeatingIconTextToggleBinding climaWindowHeatingToggle;

  @NonNull
  public final WindowConstraintLayout constraintlayout;

  @NonNull
  public final MaterialButton ctaStart;

  @NonNull
  public final MaterialButton ctaStop;

  @NonNull
  public final ComposeView outsideTemperatureLayout;

  @NonNull
  public final VwToolbar toolbar;

  /**
   * Only stores references and checks nothing. Code that calls it directly must supply views from
   * one tree itself, while bind ensures that.
   */
  public FragmentClimaBottomSheetBinding(@NonNull WindowConstraintLayout rootView,
      @NonNull View cardDivider, @NonNull ItemMenuIconTextWithChevronBinding climaAirConditioningPick,
      @NonNull ItemAirConditioningIconTextToggleBinding climaAirConditioningToggle,
      @NonNull ComposeView climaComposeView, @NonNull TextView climaDotSeparator,
      @NonNull ComposeView ixteTecComposeView, @NonNull TextView climaStatus,
      @NonNull Group climaStatusGroup, @NonNull TextView climaTimeRemaining,
      @NonNull CardView climaTogglesCard, @NonNull ItemWindowHeatingIconTextToggleBinding climaWindowHeatingToggle,
      @NonNull WindowConstraintLayout constraintlayout, @NonNull MaterialButton ctaStart,
      @NonNull MaterialButton ctaStop, @NonNull ComposeView outsideTemperatureLayout,
      @NonNull VwToolbar toolbar) {
    this.rootView = rootView;
    this.cardDivider = cardDivider;
    this.climaAirConditioningPick = climaAirConditioningPick;
    this.climaAirConditioningToggle = climaAirConditioningToggle;
    this.climaComposeView = climaComposeView;
    this.climaDotSeparator = climaDotSeparator;
    this.ixteTecComposeView = ixteTecComposeView;
    this.climaStatus = climaStatus;
    this.climaStatusGroup = climaStatusGroup;
    this.climaTimeRemaining = climaTimeRemaining;
    this.climaTogglesCard = climaTogglesCard;
    this.climaWindowHeatingToggle = climaWindowHeatingToggle;
    this.constraintlayout = constraintlayout;
    this.ctaStart = ctaStart;
    this.ctaStop = ctaStop;
    this.outsideTemperatureLayout = outsideTemperatureLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public WindowConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClimaBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so layout_ attributes on the root element
    // are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClimaBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can build matching layout params. Attachment is
    // always false here and is done below, so the returned view is the layout root and not the
    // parent that an attaching inflate would return, which keeps bind working on the right view.
    View root = inflater.inflate(R.layout.fragment_clima_bottom_sheet, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClimaBottomSheetBinding bind(@NonNull View rootView) {
    // Always holds the id looked up most recently, so after a break it names the view that was not
    // found.
    int id;
    // Each lookup that returns null breaks out of this labeled block to the throw after it, and
    // only a complete set reaches the return inside. Lookups run in a fixed order, so when several
    // views are missing, the first in that order is reported.
    missingId: {
      id = R.id.card_divider;
      View cardDivider = ViewBindings.findChildViewById(rootView, id);
      if (cardDivider == null) {
        break missingId;
      }

      id = R.id.clima_air_conditioning_pick;
      View climaAirConditioningPick = ViewBindings.findChildViewById(rootView, id);
      if (climaAirConditioningPick == null) {
        break missingId;
      }
      ItemMenuIconTextWithChevronBinding binding_climaAirConditioningPick = ItemMenuIconTextWithChevronBinding.bind(climaAirConditioningPick);

      id = R.id.clima_air_conditioning_toggle;
      View climaAirConditioningToggle = ViewBindings.findChildViewById(rootView, id);
      if (climaAirConditioningToggle == null) {
        break missingId;
      }
      ItemAirConditioningIconTextToggleBinding binding_climaAirConditioningToggle = ItemAirConditioningIconTextToggleBinding.bind(climaAirConditioningToggle);

      id = R.id.clima_compose_view;
      // The assignment to a typed variable casts the result, so a view of another class under this
      // id fails with ClassCastException instead of reaching the null check.
      ComposeView climaComposeView = ViewBindings.findChildViewById(rootView, id);
      if (climaComposeView == null) {
        break missingId;
      }

      id = R.id.clima_dot_separator;
      TextView climaDotSeparator = ViewBindings.findChildViewById(rootView, id);
      if (climaDotSeparator == null) {
        break missingId;
      }

      id = R.id.clima_settings_compose_view;
      ComposeView ixteTecComposeView = ViewBindings.findChildViewById(rootView, id);
      if (ixteTecComposeView == null) {
        break missingId;
      }

      id = R.id.clima_status;
      TextView climaStatus = ViewBindings.findChildViewById(rootView, id);
      if (climaStatus == null) {
        break missingId;
      }

      id = R.id.clima_status_group;
      Group climaStatusGroup = ViewBindings.findChildViewById(rootView, id);
      if (climaStatusGroup == null) {
        break missingId;
      }

      id = R.id.clima_time_remaining;
      TextView climaTimeRemaining = ViewBindings.findChildViewById(rootView, id);
      if (climaTimeRemaining == null) {
        break missingId;
      }

      id = R.id.clima_toggles_card;
      CardView climaTogglesCard = ViewBindings.findChildViewById(rootView, id);
      if (climaTogglesCard == null) {
        break missingId;
      }

      id = R.id.clima_window_heating_toggle;
      View climaWindowHeatingToggle = ViewBindings.findChildViewById(rootView, id);
      if (climaWindowHeatingToggle == null) {
        break missingId;
      }
      ItemWindowHeatingIconTextToggleBinding binding_climaWindowHeatingToggle = ItemWindowHeatingIconTextToggleBinding.bind(climaWindowHeatingToggle);

      // Not a lookup: the root itself becomes constraintlayout, and this cast throws
      // ClassCastException if the layout's top element is another class.
      WindowConstraintLayout constraintlayout = (WindowConstraintLayout) rootView;

      id = R.id.cta_start;
      MaterialButton ctaStart = ViewBindings.findChildViewById(rootView, id);
      if (ctaStart == null) {
        break missingId;
      }

      id = R.id.cta_stop;
      MaterialButton ctaStop = ViewBindings.findChildViewById(rootView, id);
      if (ctaStop == null) {
        break missingId;
      }

      id = R.id.outside_temperature_layout;
      ComposeView outsideTemperatureLayout = ViewBindings.findChildViewById(rootView, id);
      if (outsideTemperatureLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      VwToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentClimaBottomSheetBinding((WindowConstraintLayout) rootView, cardDivider,
          binding_climaAirConditioningPick, binding_climaAirConditioningToggle, climaComposeView,
          climaDotSeparator, ixteTecComposeView, climaStatus, climaStatusGroup,
          climaTimeRemaining, climaTogglesCard, binding_climaWindowHeatingToggle, constraintlayout,
          ctaStart, ctaStop, outsideTemperatureLayout, toolbar);
    }
    // getResourceName gives the package:type/entry form, so a missing toolbar yields a message
    // ending in id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
