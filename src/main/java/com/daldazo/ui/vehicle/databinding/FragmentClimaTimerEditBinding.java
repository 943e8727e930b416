/*
 * Gives typed access to the views of fragment_clima_timer_edit. inflate builds the tree without
 * attaching it, optionally adds it to a parent, and passes it to bind. bind looks up each required
 * child by id in a fixed order, wraps the included weekday layout in its own binding class, and
 * throws on the first id it cannot find. The resulting final fields all belong to one view tree,
 * whose root must be a WindowCoordinatorLayout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.daldazo.lib.ui.WindowCoordinatorLayout;
import com.daldazo.ui.components.timeview.TimePickerView;
import com.daldazo.ui.vehicle.R;
import com.daldazo.lorvenia.resources.views.toolbar.VwToolbar;

public final class FragmentClimaTimerEditBinding implements ViewBinding {
  @NonNull
  public final WindowCoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView description;

  /**
   * Binding of the included weekday layout rather than the raw View; its inner views are reached
   * through it.
   */
  @NonNull
  public final TimerWeekdaysLayoutBinding layoutWeekdays;

  @NonNull
  public final ImageView singleDayIcon;

  @NonNull
  public final TextView singleDayLabel;

  @NonNull
  public final CardView singleDayLayout;

  @NonNull
  public final SwitchMaterial singleDaySwitch;

  @NonNull
  public final TimePickerView timePicker;

  @NonNull
  public final VwToolbar toolbar;

  /**
   * Stores the arguments without checks; bind is the path that ensures each view exists.
   */
  public FragmentClimaTimerEditBinding(@NonNull WindowCoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull TextView description,
      @NonNull TimerWeekdaysLayoutBinding layoutWeekdays, @NonNull ImageView singleDayIcon,
      @NonNull TextView singleDayLabel, @NonNull CardView singleDayLayout,
      @NonNull SwitchMaterial singleDaySwitch, @NonNull TimePickerView timePicker,
      @NonNull VwToolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.description = description;
    this.layoutWeekdays = layoutWeekdays;
    this.singleDayIcon = singleDayIcon;
    this.singleDayLabel = singleDayLabel;
    this.singleDayLayout = singleDayLayout;
    this.singleDaySwitch = singleDaySwitch;
    this.timePicker = timePicker;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public WindowCoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClimaTimerEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the root's layout_ attributes have no container to
    // be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClimaTimerEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attaching, so the view handed to bind is the layout root and not
    // the parent.
    View root = inflater.inflate(R.layout.fragment_clima_timer_edit, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClimaTimerEditBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup leaves the block through break, with id still holding the id that failed.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.layout_weekdays;
      View layoutWeekdays = ViewBindings.findChildViewById(rootView, id);
      if (layoutWeekdays == null) {
        break missingId;
      }
      // Runs only after the included view was found. Binding it looks up that layout's own
      // children.
      TimerWeekdaysLayoutBinding binding_layoutWeekdays = TimerWeekdaysLayoutBinding.bind(layoutWeekdays);

      id = R.id.single_day_icon;
      ImageView singleDayIcon = ViewBindings.findChildViewById(rootView, id);
      if (singleDayIcon == null) {
        break missingId;
      }

      id = R.id.single_day_label;
      TextView singleDayLabel = ViewBindings.findChildViewById(rootView, id);
      if (singleDayLabel == null) {
        break missingId;
      }

      id = R.id.single_day_layout;
      CardView singleDayLayout = ViewBindings.findChildViewById(rootView, id);
      if (singleDayLayout == null) {
        break missingId;
      }

      id = R.id.single_day_switch;
      SwitchMaterial singleDaySwitch = ViewBindings.findChildViewById(rootView, id);
      if (singleDaySwitch == null) {
        break missingId;
      }

      id = R.id.time_picker;
      // TimePickerView is a custom class, and the typed assignment casts, so any other view class
      // placed under time_picker fails here with ClassCastException.
      TimePickerView timePicker = ViewBindings.findChildViewById(rootView, id);
      if (timePicker == null) {
        break missingId;
      }

      id = R.id.toolbar;
      VwToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast here, so bind requires the layout's top element to be a
      // WindowCoordinatorLayout.
      return new FragmentClimaTimerEditBinding((WindowCoordinatorLayout) rootView, appBarLayout,
          description, binding_layoutWeekdays, singleDayIcon, singleDayLabel, singleDayLayout,
          singleDaySwitch, timePicker, toolbar);
    }
    // Reached only after a break; the resource name identifies the missing view in the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
