/*
 * Holds typed references to the views of the fragment_edit_departure_timer layout, so callers can
 * reach them without repeated ID lookups. The inflate methods build that layout and pass its root
 * to bind. bind finds each required child by ID, wraps the weekdays section in its own
 * TimerWeekdaysLayoutBinding, and hands everything to the constructor. bind either returns a fully
 * populated instance or throws, so every field is non-null on any instance it returns. No other
 * state is kept, and getRoot gives callers the outermost view to attach or return.
 */
package com.daldazo.ui.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.daldazo.lib.ui.WindowCoordinatorLayout;
import com.daldazo.ui.components.timeview.TimePickerView;
import com.daldazo.ui.vehicle.R;
import com.daldazo.lorvenia.resources.views.toolbar.VwToolbar;

/**
 * All references are final and set once in the constructor, so inflating the view tree again needs
 * a new binding instance rather than an update of this one.
 */
public final class FragmentEditIxdaTorBinding implements ViewBinding {
  /**
   * Outermost view of the inflated layout; bind casts whatever root it is given to this type, so
   * the layout's root element must be a WindowCoordinatorLayout.
   */
  @NonNull
  public final WindowCoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView chargingLabel;

  @NonNull
  public final TextView climaLabel;

  @NonNull
  public final TextView climaSecondaryText;

  @NonNull
  public final SwitchMaterial ctaCharging;

  @NonNull
  public final SwitchMaterial ctaClima;

  @NonNull
  public final SwitchMaterial ctaRepeat;

  @NonNull
  public final TextView description;

  /**
   * Typed as plain View, so a view of any class carrying this ID satisfies the lookup in bind.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView endIcon;

  /**
   * A ConstraintLayout Group, so changing its visibility applies to every view it references, not
   * just to the group object itself.
   */
  @NonNull
  public final Group groupCharging;

  @NonNull
  public final Group groupSelection;

  @NonNull
  public final ImageView iconCharging;

  @NonNull
  public final ImageView iconClima;

  @NonNull
  public final ImageView iconRepeat;

  @NonNull
  public final ConstraintLayout layoutCharging;

  @NonNull
  public final ConstraintLayout layoutChargingRoot;

  @NonNull
  public final ConstraintLayout layoutClima;

  @NonNull
  public final LinearLayout layoutPreferredTimes;

  @NonNull
  public final CardView layoutRepeat;

  @NonNull
  public final CardView layoutSelection;

  /**
   * Holds the nested binding for the weekdays section rather than its container view, so that
   * section's children are reached through this object's fields.
   */
  @NonNull
  public final TimerWeekdaysLayoutBinding layoutWeekdays;

  @NonNull
  public final TextView preferredTimesActiveLabel;

  @NonNull
  public final TextView preferredTimesLabel;

  @NonNull
  public final TextView repeatLabel;

  @NonNull
  public final TextView repeatSecondaryText;

  @NonNull
  public final TextView subtitleSelection;

  @NonNull
  public final TimePickerView timePicker;

  @NonNull
  public final VwToolbar toolbar;

  /**
   * Stores the references exactly as passed and checks none of them; only bind guarantees that
   * each one was really found, so code calling this directly must supply real views itself.
   */
  public FragmentEditIxdaTorBinding(@NonNull WindowCoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull TextView chargingLabel,
      @NonNull TextView climaLabel, @NonNull TextView climaSecondaryText,
      @NonNull SwitchMaterial ctaCharging, @NonNull SwitchMaterial ctaClima,
      @NonNull SwitchMaterial ctaRepeat, @NonNull TextView description, @NonNull View divider,
      @NonNull ImageView endIcon, @NonNull Group groupCharging, @NonNull Group groupSelection,
      @NonNull ImageView iconCharging, @NonNull ImageView iconClima, @NonNull ImageView iconRepeat,
      @NonNull ConstraintLayout layoutCharging, @NonNull ConstraintLayout layoutChargingRoot,
      @NonNull ConstraintLayout layoutClima, @NonNull LinearLayout layoutPreferredTimes,
      @NonNull CardView layoutRepeat, @NonNull CardView layoutSelection,
      @NonNull TimerWeekdaysLayoutBinding layoutWeekdays,
      @NonNull TextView preferredTimesActiveLabel, @NonNull TextView preferredTimesLabel,
      @NonNull TextView repeatLabel, @NonNull TextView repeatSecondaryText,
      @NonNull TextView subtitleSelection, @NonNull TimePickerView timePicker,
      @NonNull VwToolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.chargingLabel = chargingLabel;
    this.climaLabel = climaLabel;
    this.climaSecondaryText = climaSecondaryText;
    this.ctaCharging = ctaCharging;
    this.ctaClima = ctaClima;
    this.ctaRepeat = ctaRepeat;
    this.description = description;
    this.divider = divider;
    this.endIcon = endIcon;
    this.groupCharging = groupCharging;
    this.groupSelection = groupSelection;
    this.iconCharging = iconCharging;
    this.iconClima = iconClima;
    this.iconRepeat = iconRepeat;
    this.layoutCharging = layoutCharging;
    this.layoutChargingRoot = layoutChargingRoot;
    this.layoutClima = layoutClima;
    this.layoutPreferredTimes = layoutPreferredTimes;
    this.layoutRepeat = layoutRepeat;
    this.layoutSelection = layoutSelection;
    this.layoutWeekdays = layoutWeekdays;
    this.preferredTimesActiveLabel = preferredTimesActiveLabel;
    this.preferredTimesLabel = preferredTimesLabel;
    this.repeatLabel = repeatLabel;
    this.repeatSecondaryText = repeatSecondaryText;
    this.subtitleSelection = subtitleSelection;
    this.timePicker = timePicker;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public WindowCoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so no container supplies layout parameters for
   * the root.
   */
  @NonNull
  public static FragmentEditIxdaTorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always given false, so it returns the layout's own root while a non-null
   * parent can still supply matching layout parameters; the root is then added by hand. When
   * attachToParent is true the parent must be non-null, because addView is called on it directly.
   */
  @NonNull
  public static FragmentEditIxdaTorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_edit_departure_timer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child throws even though the root has already been
    // added to the parent.
    return bind(root);
  }

  /**
   * rootView may come from anywhere, not only from inflate, but it must contain every ID listed
   * below.
   */
  @NonNull
  public static FragmentEditIxdaTorBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first one missing is reported by its ID.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path with id still
    // holding the ID just tried. For example, if layout_repeat is absent, the break leaves id
    // equal to R.id.layout_repeat, and that ID's resource name ends up in the message.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.charging_label;
      TextView chargingLabel = ViewBindings.findChildViewById(rootView, id);
      if (chargingLabel == null) {
        break missingId;
      }

      id = R.id.clima_label;
      TextView climaLabel = ViewBindings.findChildViewById(rootView, id);
      if (climaLabel == null) {
        break missingId;
      }

      id = R.id.clima_secondary_text;
      TextView climaSecondaryText = ViewBindings.findChildViewById(rootView, id);
      if (climaSecondaryText == null) {
        break missingId;
      }

      id = R.id.cta_charging;
      SwitchMaterial ctaCharging = ViewBindings.findChildViewById(rootView, id);
      if (ctaCharging == null) {
        break missingId;
      }

      id = R.id.cta_clima;
      SwitchMaterial ctaClima = ViewBindings.findChildViewById(rootView, id);
      if (ctaClima == null) {
        break missingId;
      }

      id = R.id.cta_repeat;
      SwitchMaterial ctaRepeat = ViewBindings.findChildViewById(rootView, id);
      if (ctaRepeat == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.end_icon;
      ImageView endIcon = ViewBindings.findChildViewById(rootView, id);
      if (endIcon == null) {
        break missingId;
      }

      id = R.id.group_charging;
      Group groupCharging = ViewBindings.findChildViewById(rootView, id);
      if (groupCharging == null) {
        break missingId;
      }

      id = R.id.group_selection;
      Group groupSelection = ViewBindings.findChildViewById(rootView, id);
      if (groupSelection == null) {
        break missingId;
      }

      id = R.id.icon_charging;
      ImageView iconCharging = ViewBindings.findChildViewById(rootView, id);
      if (iconCharging == null) {
        break missingId;
      }

      id = R.id.icon_clima;
      ImageView iconClima = ViewBindings.findChildViewById(rootView, id);
      if (iconClima == null) {
        break missingId;
      }

      id = R.id.icon_repeat;
      ImageView iconRepeat = ViewBindings.findChildViewById(rootView, id);
      if (iconRepeat == null) {
        break missingId;
      }

      id = R.id.layout_charging;
      ConstraintLayout layoutCharging = ViewBindings.findChildViewById(rootView, id);
      if (layoutCharging == null) {
        break missingId;
      }

      id = R.id.layout_charging_root;
      ConstraintLayout layoutChargingRoot = ViewBindings.findChildViewById(rootView, id);
      if (layoutChargingRoot == null) {
        break missingId;
      }

      id = R.id.layout_clima;
      ConstraintLayout layoutClima = ViewBindings.findChildViewById(rootView, id);
      if (layoutClima == null) {
        break missingId;
      }

      id = R.id.layout_preferred_times;
      LinearLayout layoutPreferredTimes = ViewBindings.findChildViewById(rootView, id);
      if (layoutPreferredTimes == null) {
        break missingId;
      }

      id = R.id.layout_repeat;
      CardView layoutRepeat = ViewBindings.findChildViewById(rootView, id);
      if (layoutRepeat == null) {
        break missingId;
      }

      id = R.id.layout_selection;
      CardView layoutSelection = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelection == null) {
        break missingId;
      }

      // Found as a plain View because only its children are wanted; the null check here confirms
      // just that the container exists.
      id = R.id.layout_weekdays;
      View layoutWeekdays = ViewBindings.findChildViewById(rootView, id);
      if (layoutWeekdays == null) {
        break missingId;
      }
      // The nested bind runs before the later lookups, so any failure it raises surfaces before
      // preferred_times_active_label and the IDs after it are checked.
      TimerWeekdaysLayoutBinding binding_layoutWeekdays = TimerWeekdaysLayoutBinding.bind(layoutWeekdays);

      id = R.id.preferred_times_active_label;
      TextView preferredTimesActiveLabel = ViewBindings.findChildViewById(rootView, id);
      if (preferredTimesActiveLabel == null) {
        break missingId;
      }

      id = R.id.preferred_times_label;
      TextView preferredTimesLabel = ViewBindings.findChildViewById(rootView, id);
      if (preferredTimesLabel == null) {
        break missingId;
      }

      id = R.id.repeat_label;
      TextView repeatLabel = ViewBindings.findChildViewById(rootView, id);
      if (repeatLabel == null) {
        break missingId;
      }

      id = R.id.repeat_secondary_text;
      TextView repeatSecondaryText = ViewBindings.findChildViewById(rootView, id);
      if (repeatSecondaryText == null) {
        break missingId;
      }

      id = R.id.subtitle_selection;
      TextView subtitleSelection = ViewBindings.findChildViewById(rootView, id);
      if (subtitleSelection == null) {
        break missingId;
      }

      id = R.id.time_picker;
      TimePickerView timePicker = ViewBindings.findChildViewById(rootView, id);
      if (timePicker == null) {
        break missingId;
      }

      id = R.id.toolbar;
      VwToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a missing view is reported before a
      // root of the wrong class could raise ClassCastException.
      return new FragmentEditIxdaTorBinding((WindowCoordinatorLayout) rootView,
          appBarLayout, chargingLabel, climaLabel, climaSecondaryText, ctaCharging, ctaClima,
          ctaRepeat, description, divider, endIcon, groupCharging, groupSelection, iconCharging,
          iconClima, iconRepeat, layoutCharging, layoutChargingRoot, layoutClima,
          layoutPreferredTimes, layoutRepeat, layoutSelection, binding_layoutWeekdays,
          preferredTimesActiveLabel, preferredTimesLabel, repeatLabel, repeatSecondaryText,
          subtitleSelection, timePicker, toolbar);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its
    // package:type/entry name so the message can be read.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
