/*
 * Holds typed references to the children of the item_departure_timer layout under a LinearLayout
 * root: a ConstraintLayout container, a SwitchMaterial, a days TextView, a TimeView, two
 * ImageViews and a separator. The inflate overloads build that layout unattached and hand its root
 * to bind, which looks up the seven children one by one in declaration order. Any missing child
 * aborts binding with a NullPointerException naming that child's resource, so a half-filled
 * binding is never returned.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.daldazo.ui.components.timeview.TimeView;
import com.daldazo.ui.vehicle.R;

public final class ItemIxdaTorBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout ctaItem;

  @NonNull
  public final SwitchMaterial ctaSwitch;

  @NonNull
  public final TextView days;

  @NonNull
  public final ImageView recurring;

  @NonNull
  public final View separator;

  @NonNull
  public final TimeView time;

  @NonNull
  public final ImageView titleChevronIcon;

  public ItemIxdaTorBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout ctaItem, @NonNull SwitchMaterial ctaSwitch, @NonNull TextView days,
      @NonNull ImageView recurring, @NonNull View separator, @NonNull TimeView time,
      @NonNull ImageView titleChevronIcon) {
    this.rootView = rootView;
    this.ctaItem = ctaItem;
    this.ctaSwitch = ctaSwitch;
    this.days = days;
    this.recurring = recurring;
    this.separator = separator;
    this.time = time;
    this.titleChevronIcon = titleChevronIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIxdaTorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIxdaTorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and attaching happens afterwards. This keeps the
    // returned view the LinearLayout root that bind casts. A true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.item_departure_timer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIxdaTorBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.cta_item;
      ConstraintLayout ctaItem = ViewBindings.findChildViewById(rootView, id);
      if (ctaItem == null) {
        break missingId;
      }

      id = R.id.cta_switch;
      SwitchMaterial ctaSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ctaSwitch == null) {
        break missingId;
      }

      id = R.id.days;
      TextView days = ViewBindings.findChildViewById(rootView, id);
      if (days == null) {
        break missingId;
      }

      id = R.id.recurring;
      ImageView recurring = ViewBindings.findChildViewById(rootView, id);
      if (recurring == null) {
        break missingId;
      }

      id = R.id.separator;
      // The separator is bound as a plain View, so any view type carrying this id satisfies the
      // lookup.
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.time;
      // The generic lookup casts at this assignment. If the view under this id is not a TimeView,
      // the method throws ClassCastException instead of taking the missing-id path.
      TimeView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title_chevron_icon;
      ImageView titleChevronIcon = ViewBindings.findChildViewById(rootView, id);
      if (titleChevronIcon == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ItemIxdaTorBinding((LinearLayout) rootView, ctaItem, ctaSwitch, days,
          recurring, separator, time, titleChevronIcon);
    }
    // id still holds the last id tried. For example, it is R.id.recurring when cta_item,
    // cta_switch and days resolved but recurring did not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
