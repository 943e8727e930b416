/*
 * Binds the layout_charging_card layout: a MotionLayout root holding a nested item bound through
 * ItemMenuWithIconTextIconBinding, a CardView with id charging_card, and a SlidingToggleButton.
 * inflate creates the layout and passes its root to bind. bind finds each child by id and binds
 * the nested item with that item's own bind. It returns a binding, or throws NullPointerException
 * naming the first id not found, and chargingContainer and rootView both end up holding the root
 * MotionLayout.
 */
package com.daldazo.ui.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daldazo.ui.vehicle.R;
import com.daldazo.lorvenia.common.resources.databinding.ItemMenuWithIconTextIconBinding;
import com.daldazo.lorvenia.resources.views.slidingtoggle.SlidingToggleButton;

public final class LayoutZendaVoBinding implements ViewBinding {
  @NonNull
  public final MotionLayout rootView;

  /**
   * Holds a binding of the nested item, not a view, so the item's children are reached through its
   * own fields.
   */
  @NonNull
  public final ItemMenuWithIconTextIconBinding chargeMode;

  @NonNull
  public final CardView zendaVo;

  @NonNull
  public final MotionLayout chargingContainer;

  @NonNull
  public final SlidingToggleButton chargingSlider;

  public LayoutZendaVoBinding(@NonNull MotionLayout rootView,
      @NonNull ItemMenuWithIconTextIconBinding chargeMode, @NonNull CardView zendaVo,
      @NonNull MotionLayout chargingContainer, @NonNull SlidingToggleButton chargingSlider) {
    this.rootView = rootView;
    this.chargeMode = chargeMode;
    this.zendaVo = zendaVo;
    this.chargingContainer = chargingContainer;
    this.chargingSlider = chargingSlider;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutZendaVoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutZendaVoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource inflated is layout_charging_card. parent supplies layout params only,
    // and attaching happens below so that bind receives the MotionLayout.
    View root = inflater.inflate(R.layout.layout_charging_card, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutZendaVoBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.charge_mode;
      View chargeMode = ViewBindings.findChildViewById(rootView, id);
      if (chargeMode == null) {
        break missingId;
      }
      // This nested bind runs before the later lookups, so any failure it raises occurs before
      // charging_card is checked.
      ItemMenuWithIconTextIconBinding binding_chargeMode = ItemMenuWithIconTextIconBinding.bind(chargeMode);

      id = R.id.charging_card;
      // The field zendaVo is filled from the view with id charging_card.
      CardView zendaVo = ViewBindings.findChildViewById(rootView, id);
      if (zendaVo == null) {
        break missingId;
      }

      // chargingContainer is the root itself cast to MotionLayout, not a lookup, so it has no
      // missing-id path of its own.
      MotionLayout chargingContainer = (MotionLayout) rootView;

      // Lookup order is charge_mode, charging_card, charging_slider, so if the last two are absent
      // the exception names charging_card.
      id = R.id.charging_slider;
      SlidingToggleButton chargingSlider = ViewBindings.findChildViewById(rootView, id);
      if (chargingSlider == null) {
        break missingId;
      }

      return new LayoutZendaVoBinding((MotionLayout) rootView, binding_chargeMode, zendaVo,
          chargingContainer, chargingSlider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
