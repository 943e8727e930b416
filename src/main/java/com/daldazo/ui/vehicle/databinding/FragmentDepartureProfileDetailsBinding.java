/*
 * Binds the fragment_departure_profile_details layout under a WindowCoordinatorLayout root. Its
 * children are an AppBarLayout and VwToolbar, a TimePickerView, a SwitchMaterial, an ImageView, a
 * CardView, three TextViews, a ComposeView and one child wrapped in its own
 * TimerWeekdaysLayoutBinding. The inflate methods build the tree and pass the root to bind. bind
 * resolves all eleven children by id, in alphabetical order of field name, and stores them in
 * final fields. It stops at the first missing id, naming it in the exception.
 */
package com.daldazo.ui.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.daldazo.lib.ui.WindowCoordinatorLayout;
import com.daldazo.ui.components.timeview.TimePickerView;
import com.daldazo.ui.vehicle.R;
import com.daldazo.lorvenia.resources.views.toolbar.VwToolbar;

public final class FragmentDepartureProfileDetailsBinding implements ViewBinding {
  @NonNull
  public final WindowCoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final SwitchMaterial ctaRepeat;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView iconRepeat;

  @NonNull
  public final CardView layoutRepeat;

  /**
   * Held as a binding rather than a View, so callers reach the child layout's own views through
   * it; it is built from the view found under layout_weekdays.
   */
  @NonNull
  public final TimerWeekdaysLayoutBinding layoutWeekdays;

  @NonNull
  public final ComposeView locations;

  @NonNull
  public final TextView repeatLabel;

  @NonNull
  public final TextView selectLocationSectionHeader;

  @NonNull
  public final TimePickerView timePicker;

  @NonNull
  public final VwToolbar toolbar;

  public FragmentDepartureProfileDetailsBinding(@NonNull WindowCoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull SwitchMaterial ctaRepeat,
      @NonNull TextView description, @NonNull ImageView iconRepeat,
      @NonNull CardView layoutRepeat, @NonNull TimerWeekdaysLayoutBinding layoutWeekdays,
      @NonNull ComposeView locations, @NonNull TextView repeatLabel,
      @NonNull TextView selectLocationSectionHeader, @NonNull TimePickerView timePicker,
      @NonNull VwToolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.ctaRepeat = ctaRepeat;
    this.description = description;
    this.iconRepeat = iconRepeat;
    this.layoutRepeat = layoutRepeat;
    this.layoutWeekdays = layoutWeekdays;
    this.locations = locations;
    this.repeatLabel = repeatLabel;
    this.selectLocationSectionHeader = selectLocationSectionHeader;
    this.timePicker = timePicker;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public WindowCoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDepartureProfileDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDepartureProfileDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps parent's layout params but returns this layout's root; with
    // attachToParent true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.fragment_departure_profile_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDepartureProfileDetailsBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error message.
    int id;
    // Each lookup sets id before searching, so when the block is left early, id names exactly the
    // view that was missing. With both description and toolbar absent, the error names
    // description, as it is checked third and toolbar last.
    missingId: {
      // This layout's id is appBarLayout, not the app_bar_layout id that the other bindings here
      // look up. The name must match the layout's id exactly, or bind throws at this first step.
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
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

      id = R.id.icon_repeat;
      ImageView iconRepeat = ViewBindings.findChildViewById(rootView, id);
      if (iconRepeat == null) {
        break missingId;
      }

      id = R.id.layout_repeat;
      CardView layoutRepeat = ViewBindings.findChildViewById(rootView, id);
      if (layoutRepeat == null) {
        break missingId;
      }

      id = R.id.layout_weekdays;
      // Fetched as a plain View and bound only after the null check, so a missing view is reported
      // here under layout_weekdays. Any exception from TimerWeekdaysLayoutBinding.bind propagates
      // out of this method.
      View layoutWeekdays = ViewBindings.findChildViewById(rootView, id);
      if (layoutWeekdays == null) {
        break missingId;
      }
      TimerWeekdaysLayoutBinding binding_layoutWeekdays = TimerWeekdaysLayoutBinding.bind(layoutWeekdays);

      id = R.id.locations;
      ComposeView locations = ViewBindings.findChildViewById(rootView, id);
      if (locations == null) {
        break missingId;
      }

      id = R.id.repeat_label;
      TextView repeatLabel = ViewBindings.findChildViewById(rootView, id);
      if (repeatLabel == null) {
        break missingId;
      }

      id = R.id.select_location_section_header;
      TextView selectLocationSectionHeader = ViewBindings.findChildViewById(rootView, id);
      if (selectLocationSectionHeader == null) {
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

      // The cast requires the root to be a WindowCoordinatorLayout, otherwise ClassCastException
      // is thrown after all lookups succeed.
      return new FragmentDepartureProfileDetailsBinding((WindowCoordinatorLayout) rootView,
          appBarLayout, ctaRepeat, description, iconRepeat, layoutRepeat, binding_layoutWeekdays,
          locations, repeatLabel, selectLocationSectionHeader, timePicker, toolbar);
    }
    // Reached only through a break. id holds the failed lookup, and getResourceName gives its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
