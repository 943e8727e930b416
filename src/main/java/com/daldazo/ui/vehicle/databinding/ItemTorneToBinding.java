/*
 * Binds the item_charging_timer layout, a ConstraintLayout root with twelve named children: an
 * inner ConstraintLayout card, a SwitchMaterial, text and icon views, a TimeView under the title
 * id, and three plain Views for the separator, background_behind_first_item and
 * footer_for_last_item ids. Either inflate overload builds the layout unattached, optionally adds
 * it to a parent, and then calls bind. bind resolves the children in the same order as the
 * constructor parameters. The first missing child aborts with a NullPointerException naming its
 * resource, so callers get either all thirteen references or none.
 */
package com.daldazo.ui.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.daldazo.ui.components.timeview.TimeView;
import com.daldazo.ui.vehicle.R;

public final class ItemTorneToBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Bound as a plain View, so the lookup accepts any view type carrying this id. The same holds
   * for footerForLastItem and separator.
   */
  @NonNull
  public final View backgroundBehindFirstItem;

  @NonNull
  public final ConstraintLayout cardViewLayout;

  @NonNull
  public final SwitchMaterial ctaSwitch;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView firstIcon;

  @NonNull
  public final View footerForLastItem;

  @NonNull
  public final TextView label;

  @NonNull
  public final ImageView leadingDescriptionIcon;

  @NonNull
  public final ImageView secondIcon;

  @NonNull
  public final View separator;

  /**
   * The title id is bound as a TimeView. A view of another type under that id makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final TimeView title;

  @NonNull
  public final ImageView titleChevronIcon;

  public ItemTorneToBinding(@NonNull ConstraintLayout rootView,
      @NonNull View backgroundBehindFirstItem, @NonNull ConstraintLayout cardViewLayout,
      @NonNull SwitchMaterial ctaSwitch, @NonNull TextView description,
      @NonNull ImageView firstIcon, @NonNull View footerForLastItem, @NonNull TextView label,
      @NonNull ImageView leadingDescriptionIcon, @NonNull ImageView secondIcon,
      @NonNull View separator, @NonNull TimeView title, @NonNull ImageView titleChevronIcon) {
    this.rootView = rootView;
    this.backgroundBehindFirstItem = backgroundBehindFirstItem;
    this.cardViewLayout = cardViewLayout;
    this.ctaSwitch = ctaSwitch;
    this.description = description;
    this.firstIcon = firstIcon;
    this.footerForLastItem = footerForLastItem;
    this.label = label;
    this.leadingDescriptionIcon = leadingDescriptionIcon;
    this.secondIcon = secondIcon;
    this.separator = separator;
    this.title = title;
    this.titleChevronIcon = titleChevronIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTorneToBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTorneToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used to build layout params without attaching, so the returned
    // view is the ConstraintLayout root. It is added to the parent only when attachToParent is
    // true, and the parent must then be non-null.
    View root = inflater.inflate(R.layout.item_charging_timer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTorneToBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Each failed lookup breaks out of this block with id still set to that lookup, so the error
    // path below knows which child was absent.
    missingId: {
      id = R.id.background_behind_first_item;
      View backgroundBehindFirstItem = ViewBindings.findChildViewById(rootView, id);
      if (backgroundBehindFirstItem == null) {
        break missingId;
      }

      id = R.id.card_view_layout;
      ConstraintLayout cardViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardViewLayout == null) {
        break missingId;
      }

      id = R.id.cta_switch;
      SwitchMaterial ctaSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ctaSwitch == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.first_icon;
      ImageView firstIcon = ViewBindings.findChildViewById(rootView, id);
      if (firstIcon == null) {
        break missingId;
      }

      id = R.id.footer_for_last_item;
      View footerForLastItem = ViewBindings.findChildViewById(rootView, id);
      if (footerForLastItem == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.leading_description_icon;
      ImageView leadingDescriptionIcon = ViewBindings.findChildViewById(rootView, id);
      if (leadingDescriptionIcon == null) {
        break missingId;
      }

      id = R.id.second_icon;
      ImageView secondIcon = ViewBindings.findChildViewById(rootView, id);
      if (secondIcon == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.title;
      // The generic lookup casts to TimeView at this assignment. A wrong view type therefore
      // throws ClassCastException here instead of reaching the missing-id path.
      TimeView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_chevron_icon;
      ImageView titleChevronIcon = ViewBindings.findChildViewById(rootView, id);
      if (titleChevronIcon == null) {
        break missingId;
      }

      // The constructor arguments follow the same order as the lookups, and the root is cast to
      // ConstraintLayout.
      return new ItemTorneToBinding((ConstraintLayout) rootView, backgroundBehindFirstItem,
          cardViewLayout, ctaSwitch, description, firstIcon, footerForLastItem, label,
          leadingDescriptionIcon, secondIcon, separator, title, titleChevronIcon);
    }
    // For example, if every lookup up to label succeeds and leading_description_icon is absent, id
    // is R.id.leading_description_icon and the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
