/*
 * Binds one inflated weekday-picker layout to typed references: a LinearLayout root that holds
 * seven MaterialButton children, one per weekday. The inflate overloads build the view tree from
 * the layout resource and pass its root to bind. bind looks up each button by id and either
 * returns the binding or throws, naming the first id it could not find. getRoot returns the same
 * LinearLayout that layoutWeekdays refers to, so callers can use either one.
 */
package com.daldazo.ui.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.daldazo.ui.vehicle.R;

public final class TimerWeekdaysLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButton ctaFriday;

  @NonNull
  public final MaterialButton ctaMonday;

  @NonNull
  public final MaterialButton ctaSaturday;

  @NonNull
  public final MaterialButton ctaSunday;

  @NonNull
  public final MaterialButton ctaThursday;

  @NonNull
  public final MaterialButton ctaTuesday;

  @NonNull
  public final MaterialButton ctaWednesday;

  /**
   * This is the root view itself, not a separate child, because bind fills it with the same cast
   * it uses for rootView.
   */
  @NonNull
  public final LinearLayout layoutWeekdays;

  public TimerWeekdaysLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton ctaFriday, @NonNull MaterialButton ctaMonday,
      @NonNull MaterialButton ctaSaturday, @NonNull MaterialButton ctaSunday,
      @NonNull MaterialButton ctaThursday, @NonNull MaterialButton ctaTuesday,
      @NonNull MaterialButton ctaWednesday, @NonNull LinearLayout layoutWeekdays) {
    this.rootView = rootView;
    this.ctaFriday = ctaFriday;
    this.ctaMonday = ctaMonday;
    this.ctaSaturday = ctaSaturday;
    this.ctaSunday = ctaSunday;
    this.ctaThursday = ctaThursday;
    this.ctaTuesday = ctaTuesday;
    this.ctaWednesday = ctaWednesday;
    this.layoutWeekdays = layoutWeekdays;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimerWeekdaysLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimerWeekdaysLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply layout params while leaving
    // attachment to the check below, so the inflated view is returned rather than the parent.
    View root = inflater.inflate(R.layout.timer_weekdays_layout, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimerWeekdaysLayoutBinding bind(@NonNull View rootView) {
    // When a child view is missing, id holds the id reported in the exception.
    int id;
    missingId: {
      // Buttons are looked up in this fixed order, so if several are absent, only the first one
      // reached is reported.
      id = R.id.cta_friday;
      MaterialButton ctaFriday = ViewBindings.findChildViewById(rootView, id);
      if (ctaFriday == null) {
        break missingId;
      }

      id = R.id.cta_monday;
      MaterialButton ctaMonday = ViewBindings.findChildViewById(rootView, id);
      if (ctaMonday == null) {
        break missingId;
      }

      id = R.id.cta_saturday;
      MaterialButton ctaSaturday = ViewBindings.findChildViewById(rootView, id);
      if (ctaSaturday == null) {
        break missingId;
      }

      id = R.id.cta_sunday;
      MaterialButton ctaSunday = ViewBindings.findChildViewById(rootView, id);
      if (ctaSunday == null) {
        break missingId;
      }

      id = R.id.cta_thursday;
      MaterialButton ctaThursday = ViewBindings.findChildViewById(rootView, id);
      if (ctaThursday == null) {
        break missingId;
      }

      id = R.id.cta_tuesday;
      MaterialButton ctaTuesday = ViewBindings.findChildViewById(rootView, id);
      if (ctaTuesday == null) {
        break missingId;
      }

      id = R.id.cta_wednesday;
      MaterialButton ctaWednesday = ViewBindings.findChildViewById(rootView, id);
      if (ctaWednesday == null) {
        break missingId;
      }

      // The root must be a LinearLayout, because any other type fails this cast with a
      // ClassCastException instead of the missing-view error.
      LinearLayout layoutWeekdays = (LinearLayout) rootView;

      return new TimerWeekdaysLayoutBinding((LinearLayout) rootView, ctaFriday, ctaMonday,
          ctaSaturday, ctaSunday, ctaThursday, ctaTuesday, ctaWednesday, layoutWeekdays);
    }
    // This line is reached only through a break, so id is the lookup that returned null, and its
    // resource name rather than the raw int goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
