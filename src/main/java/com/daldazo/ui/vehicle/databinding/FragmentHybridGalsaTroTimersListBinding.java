/*
 * Binds the fragment_hybrid_aux_heating_timers_list layout to typed, final view fields. inflate
 * builds the layout and passes its root to bind. bind resolves each required child by ID in a
 * fixed order and either returns a complete instance or throws, naming the first missing ID. No
 * state is kept beyond the view references, so every field is non-null on any instance bind
 * returns.
 */
package com.daldazo.ui.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.daldazo.lib.ui.WindowCoordinatorLayout;
import com.daldazo.ui.vehicle.R;
import com.daldazo.lorvenia.resources.views.toolbar.VwToolbar;

public final class FragmentHybridGalsaTroTimersListBinding implements ViewBinding {
  @NonNull
  public final WindowCoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * A ConstraintLayout Group, so its visibility setting applies to every view it references.
   */
  @NonNull
  public final Group auxHeaterGroup;

  @NonNull
  public final ConstraintLayout galsaTroDescriptionContainer;

  @NonNull
  public final TextView auxToggleText;

  @NonNull
  public final SwitchMaterial ctaSwitch;

  @NonNull
  public final TextView educationalText;

  /**
   * bind only locates this list and attaches neither an adapter nor a layout manager, so callers
   * must set both before items can show.
   */
  @NonNull
  public final RecyclerView timers;

  @NonNull
  public final VwToolbar toolbar;

  @NonNull
  public final MaterialButton vwdSettingButton;

  /**
   * Performs no checks of its own; the non-null guarantee holds only for instances that come from
   * bind.
   */
  public FragmentHybridGalsaTroTimersListBinding(@NonNull WindowCoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Group auxHeaterGroup,
      @NonNull ConstraintLayout galsaTroDescriptionContainer, @NonNull TextView auxToggleText,
      @NonNull SwitchMaterial ctaSwitch, @NonNull TextView educationalText,
      @NonNull RecyclerView timers, @NonNull VwToolbar toolbar,
      @NonNull MaterialButton vwdSettingButton) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.auxHeaterGroup = auxHeaterGroup;
    this.galsaTroDescriptionContainer = galsaTroDescriptionContainer;
    this.auxToggleText = auxToggleText;
    this.ctaSwitch = ctaSwitch;
    this.educationalText = educationalText;
    this.timers = timers;
    this.toolbar = toolbar;
    this.vwdSettingButton = vwdSettingButton;
  }

  @Override
  @NonNull
  public WindowCoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHybridGalsaTroTimersListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to the inflater and attaches by hand, so bind always receives the layout's own
   * root. Calling with attachToParent true and a null parent fails at addView.
   */
  @NonNull
  public static FragmentHybridGalsaTroTimersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_hybrid_aux_heating_timers_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHybridGalsaTroTimersListBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      // The IDs here mix camelCase and snake_case, so each lookup must match the spelling used in
      // the layout exactly.
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.auxHeaterGroup;
      Group auxHeaterGroup = ViewBindings.findChildViewById(rootView, id);
      if (auxHeaterGroup == null) {
        break missingId;
      }

      id = R.id.galsaTroDescriptionContainer;
      ConstraintLayout galsaTroDescriptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (galsaTroDescriptionContainer == null) {
        break missingId;
      }

      id = R.id.auxToggleText;
      TextView auxToggleText = ViewBindings.findChildViewById(rootView, id);
      if (auxToggleText == null) {
        break missingId;
      }

      id = R.id.cta_switch;
      SwitchMaterial ctaSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ctaSwitch == null) {
        break missingId;
      }

      id = R.id.educationalText;
      TextView educationalText = ViewBindings.findChildViewById(rootView, id);
      if (educationalText == null) {
        break missingId;
      }

      id = R.id.timers;
      RecyclerView timers = ViewBindings.findChildViewById(rootView, id);
      if (timers == null) {
        break missingId;
      }

      id = R.id.toolbar;
      VwToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.vwd_setting_button;
      MaterialButton vwdSettingButton = ViewBindings.findChildViewById(rootView, id);
      if (vwdSettingButton == null) {
        break missingId;
      }

      // The cast comes after all lookups, so a missing child is reported before a root of the
      // wrong class raises ClassCastException.
      return new FragmentHybridGalsaTroTimersListBinding((WindowCoordinatorLayout) rootView,
          appBarLayout, auxHeaterGroup, galsaTroDescriptionContainer, auxToggleText, ctaSwitch,
          educationalText, timers, toolbar, vwdSettingButton);
    }
    // id still holds the ID whose lookup broke out of the block; for example, a missing timers
    // list produces a message with the resource name of R.id.timers.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
