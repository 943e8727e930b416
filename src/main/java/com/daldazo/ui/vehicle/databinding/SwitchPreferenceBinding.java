/*
 * Built by inflate or bind, which find the title and then the switch by id and throw at the first
 * absent one. Afterwards the owner pushes state in through setData and receives taps through
 * setOnSwitchClick. The stored data is read only by getData; nothing copies it back into the views
 * later.
 */
package com.daldazo.ui.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daldazo.ui.vehicle.R;
import com.daldazo.ui.vehicle.ixdator.departureprofiles.locations.SwitchPreferenceData;
import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * Holds the LinearLayout root of switch_preference: a title and a switch. Setting [data] shows its
 * title, checked and enabled state; the switch-click listener gets the switch's new checked state.
 */
public final class SwitchPreferenceBinding implements ViewBinding {
  /** Called with the switch's checked state after the user taps it. */
  public interface OnSwitchClick {
    void onSwitchClick(boolean checked);
  }

  public final LinearLayout rootView;

  @NonNull
  public final TextView preferenceTitle;

  @NonNull
  public final SwitchMaterial preferenceSwitch;

  /**
   * Null until setData is called with a value; setting null again clears it.
   */
  @Nullable
  private SwitchPreferenceData data;

  public SwitchPreferenceBinding(LinearLayout rootView, TextView preferenceTitle,
      SwitchMaterial preferenceSwitch) {
    this.rootView = rootView;
    this.preferenceTitle = preferenceTitle;
    this.preferenceSwitch = preferenceSwitch;
  }

  @Nullable
  public SwitchPreferenceData getData() {
    return data;
  }

  public void setData(@Nullable SwitchPreferenceData data) {
    this.data = data;
    // A null data is stored but leaves the views with whatever they showed before.
    if (data != null) {
      preferenceTitle.setText(data.getTitle());
      // setChecked does not fire the click listener, so filling in data never reaches
      // OnSwitchClick.
      preferenceSwitch.setChecked(data.isChecked());
      // While disabled the switch takes no taps, so no callback arrives.
      preferenceSwitch.setEnabled(data.isEnabled());
    }
  }

  public void setOnSwitchClick(@Nullable OnSwitchClick onSwitchClick) {
    if (onSwitchClick == null) {
      preferenceSwitch.setOnClickListener(null);
    } else {
      // CompoundButton toggles before it runs the click listener, so isChecked reads the new
      // state: tapping an unchecked switch passes true.
      preferenceSwitch.setOnClickListener(v -> onSwitchClick.onSwitchClick(preferenceSwitch.isChecked()));
    }
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SwitchPreferenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwitchPreferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Left unattached so bind gets the LinearLayout root rather than the parent.
    View root = inflater.inflate(R.layout.switch_preference, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwitchPreferenceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.preferenceTitle;
      TextView preferenceTitle = ViewBindings.findChildViewById(rootView, id);
      if (preferenceTitle == null) {
        break missingId;
      }

      id = R.id.preferenceSwitch;
      SwitchMaterial preferenceSwitch = ViewBindings.findChildViewById(rootView, id);
      if (preferenceSwitch == null) {
        break missingId;
      }

      return new SwitchPreferenceBinding((LinearLayout) rootView, preferenceTitle,
          preferenceSwitch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
