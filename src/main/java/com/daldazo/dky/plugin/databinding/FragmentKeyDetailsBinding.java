/*
 * Gives typed access to a WindowConstraintLayout screen holding action buttons, dividers, labelled
 * text rows and a nested key item. inflate inflates fragment_key_details and forwards the root to
 * bind. bind resolves 27 child ids in a fixed order, wraps the key view in a
 * ViewKeyDetailsItemBinding and passes every reference to the constructor. bind returns only after
 * all lookups succeed; the first missing id ends it with a NullPointerException naming that id.
 * The resulting object holds final references that do not change after construction.
 */
package com.daldazo.dky.plugin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.daldazo.dky.plugin.R;
import com.daldazo.dky.plugin.customviews.VwProgressButton;
import com.daldazo.lib.ui.WindowConstraintLayout;

public final class FragmentKeyDetailsBinding implements ViewBinding {
  /**
   * This is the view handed to bind, cast to WindowConstraintLayout and returned by getRoot. All
   * other fields reference its descendants, except key, which wraps one.
   */
  public final WindowConstraintLayout rootView;

  @NonNull
  public final MaterialButton ctaAcceptAndCreate;

  @NonNull
  public final MaterialButton ctaBuyMoreVouchersRemove;

  @NonNull
  public final MaterialButton ctaBuyMoreVouchersRevoke;

  @NonNull
  public final MaterialButton ctaCreateForMyself;

  @NonNull
  public final MaterialButton ctaDeclineInvitation;

  @NonNull
  public final MaterialButton ctaInvite;

  @NonNull
  public final MaterialButton ctaInviteOnly;

  @NonNull
  public final MaterialButton ctaRecreate;

  @NonNull
  public final MaterialButton ctaRemove;

  /**
   * ctaRenewRemove and ctaRenewRevoke are typed as VwProgressButton, unlike the other cta buttons,
   * which are MaterialButton. A view of another class under these ids fails the cast in bind.
   */
  @NonNull
  public final VwProgressButton ctaRenewRemove;

  @NonNull
  public final VwProgressButton ctaRenewRevoke;

  @NonNull
  public final MaterialButton ctaRevoke;

  /**
   * The three dividers are held as plain View, since bind asks for no narrower type for them.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final LinearLayout informationItems;

  @NonNull
  public final TextView item1Name;

  @NonNull
  public final TextView item1Title;

  @NonNull
  public final TextView item2Name;

  @NonNull
  public final TextView item2Title;

  /**
   * This is a nested binding over the view found under id key. Its inner views are reached through
   * this object, not through fields of this class.
   */
  @NonNull
  public final ViewKeyDetailsItemBinding key;

  @NonNull
  public final ConstraintLayout permissionActions;

  @NonNull
  public final TextView tvExpirationDate;

  @NonNull
  public final TextView tvValidationDateLabel;

  @NonNull
  public final TextView tvVin;

  @NonNull
  public final TextView tvVinLabel;

  @NonNull
  public final ConstraintLayout voucherActions;

  /**
   * The constructor stores references without checking them. Only bind guarantees that they are
   * all non-null and come from one inflated layout.
   */
  public FragmentKeyDetailsBinding(@NonNull WindowConstraintLayout rootView,
      @NonNull MaterialButton ctaAcceptAndCreate,
      @NonNull MaterialButton ctaBuyMoreVouchersRemove,
      @NonNull MaterialButton ctaBuyMoreVouchersRevoke,
      @NonNull MaterialButton ctaCreateForMyself, @NonNull MaterialButton ctaDeclineInvitation,
      @NonNull MaterialButton ctaInvite, @NonNull MaterialButton ctaInviteOnly,
      @NonNull MaterialButton ctaRecreate, @NonNull MaterialButton ctaRemove,
      @NonNull VwProgressButton ctaRenewRemove, @NonNull VwProgressButton ctaRenewRevoke,
      @NonNull MaterialButton ctaRevoke, @NonNull View divider1, @NonNull View divider2,
      @NonNull View divider3, @NonNull LinearLayout informationItems, @NonNull TextView item1Name,
      @NonNull TextView item1Title, @NonNull TextView item2Name, @NonNull TextView item2Title,
      @NonNull ViewKeyDetailsItemBinding key, @NonNull ConstraintLayout permissionActions,
      @NonNull TextView tvExpirationDate, @NonNull TextView tvValidationDateLabel,
      @NonNull TextView tvVin, @NonNull TextView tvVinLabel,
      @NonNull ConstraintLayout voucherActions) {
    this.rootView = rootView;
    this.ctaAcceptAndCreate = ctaAcceptAndCreate;
    this.ctaBuyMoreVouchersRemove = ctaBuyMoreVouchersRemove;
    this.ctaBuyMoreVouchersRevoke = ctaBuyMoreVouchersRevoke;
    this.ctaCreateForMyself = ctaCreateForMyself;
    this.ctaDeclineInvitation = ctaDeclineInvitation;
    this.ctaInvite = ctaInvite;
    this.ctaInviteOnly = ctaInviteOnly;
    this.ctaRecreate = ctaRecreate;
    this.ctaRemove = ctaRemove;
    this.ctaRenewRemove = ctaRenewRemove;
    this.ctaRenewRevoke = ctaRenewRevoke;
    this.ctaRevoke = ctaRevoke;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.informationItems = informationItems;
    this.item1Name = item1Name;
    this.item1Title = item1Title;
    this.item2Name = item2Name;
    this.item2Title = item2Title;
    this.key = key;
    this.permissionActions = permissionActions;
    this.tvExpirationDate = tvExpirationDate;
    this.tvValidationDateLabel = tvValidationDateLabel;
    this.tvVin = tvVin;
    this.tvVinLabel = tvVinLabel;
    this.voucherActions = voucherActions;
  }

  @Override
  @NonNull
  public WindowConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKeyDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root has no container layout
    // parameters until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKeyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attaching, so it returns the layout root that bind
    // expects rather than the parent. The parent only supplies layout parameters. When
    // attachToParent is true, the root is added below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_key_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKeyDetailsBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, and a null breaks out of the labelled block, leaving id on
    // the failing lookup. With 27 lookups in order, a layout missing both divider2 and tvVin
    // reports only divider2, since the block exits at the first null.
    missingId: {
      id = R.id.ctaAcceptAndCreate;
      MaterialButton ctaAcceptAndCreate = ViewBindings.findChildViewById(rootView, id);
      if (ctaAcceptAndCreate == null) {
        break missingId;
      }

      id = R.id.ctaBuyMoreVouchersRemove;
      MaterialButton ctaBuyMoreVouchersRemove = ViewBindings.findChildViewById(rootView, id);
      if (ctaBuyMoreVouchersRemove == null) {
        break missingId;
      }

      id = R.id.ctaBuyMoreVouchersRevoke;
      MaterialButton ctaBuyMoreVouchersRevoke = ViewBindings.findChildViewById(rootView, id);
      if (ctaBuyMoreVouchersRevoke == null) {
        break missingId;
      }

      id = R.id.ctaCreateForMyself;
      MaterialButton ctaCreateForMyself = ViewBindings.findChildViewById(rootView, id);
      if (ctaCreateForMyself == null) {
        break missingId;
      }

      id = R.id.ctaDeclineInvitation;
      MaterialButton ctaDeclineInvitation = ViewBindings.findChildViewById(rootView, id);
      if (ctaDeclineInvitation == null) {
        break missingId;
      }

      id = R.id.ctaInvite;
      MaterialButton ctaInvite = ViewBindings.findChildViewById(rootView, id);
      if (ctaInvite == null) {
        break missingId;
      }

      id = R.id.ctaInviteOnly;
      MaterialButton ctaInviteOnly = ViewBindings.findChildViewById(rootView, id);
      if (ctaInviteOnly == null) {
        break missingId;
      }

      id = R.id.ctaRecreate;
      MaterialButton ctaRecreate = ViewBindings.findChildViewById(rootView, id);
      if (ctaRecreate == null) {
        break missingId;
      }

      id = R.id.ctaRemove;
      MaterialButton ctaRemove = ViewBindings.findChildViewById(rootView, id);
      if (ctaRemove == null) {
        break missingId;
      }

      id = R.id.ctaRenewRemove;
      VwProgressButton ctaRenewRemove = ViewBindings.findChildViewById(rootView, id);
      if (ctaRenewRemove == null) {
        break missingId;
      }

      id = R.id.ctaRenewRevoke;
      VwProgressButton ctaRenewRevoke = ViewBindings.findChildViewById(rootView, id);
      if (ctaRenewRevoke == null) {
        break missingId;
      }

      id = R.id.ctaRevoke;
      MaterialButton ctaRevoke = ViewBindings.findChildViewById(rootView, id);
      if (ctaRevoke == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.informationItems;
      LinearLayout informationItems = ViewBindings.findChildViewById(rootView, id);
      if (informationItems == null) {
        break missingId;
      }

      id = R.id.item1Name;
      TextView item1Name = ViewBindings.findChildViewById(rootView, id);
      if (item1Name == null) {
        break missingId;
      }

      id = R.id.item1Title;
      TextView item1Title = ViewBindings.findChildViewById(rootView, id);
      if (item1Title == null) {
        break missingId;
      }

      id = R.id.item2Name;
      TextView item2Name = ViewBindings.findChildViewById(rootView, id);
      if (item2Name == null) {
        break missingId;
      }

      id = R.id.item2Title;
      TextView item2Title = ViewBindings.findChildViewById(rootView, id);
      if (item2Title == null) {
        break missingId;
      }

      id = R.id.key;
      // The key view is looked up as a plain View and checked for null first, so a missing key
      // view reports R.id.key. Only then does ViewKeyDetailsItemBinding.bind run on it.
      View key = ViewBindings.findChildViewById(rootView, id);
      if (key == null) {
        break missingId;
      }
      ViewKeyDetailsItemBinding binding_key = ViewKeyDetailsItemBinding.bind(key);

      id = R.id.permissionActions;
      ConstraintLayout permissionActions = ViewBindings.findChildViewById(rootView, id);
      if (permissionActions == null) {
        break missingId;
      }

      id = R.id.tvExpirationDate;
      TextView tvExpirationDate = ViewBindings.findChildViewById(rootView, id);
      if (tvExpirationDate == null) {
        break missingId;
      }

      id = R.id.tvValidationDateLabel;
      TextView tvValidationDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvValidationDateLabel == null) {
        break missingId;
      }

      id = R.id.tvVin;
      TextView tvVin = ViewBindings.findChildViewById(rootView, id);
      if (tvVin == null) {
        break missingId;
      }

      id = R.id.tvVinLabel;
      TextView tvVinLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvVinLabel == null) {
        break missingId;
      }

      id = R.id.voucherActions;
      // This is the last lookup. Once it succeeds, every local is non-null and control falls
      // through to the return.
      ConstraintLayout voucherActions = ViewBindings.findChildViewById(rootView, id);
      if (voucherActions == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a
      // WindowConstraintLayout, whether or not its children were found.
      return new FragmentKeyDetailsBinding((WindowConstraintLayout) rootView, ctaAcceptAndCreate,
          ctaBuyMoreVouchersRemove, ctaBuyMoreVouchersRevoke, ctaCreateForMyself,
          ctaDeclineInvitation, ctaInvite, ctaInviteOnly, ctaRecreate, ctaRemove, ctaRenewRemove,
          ctaRenewRevoke, ctaRevoke, divider1, divider2, divider3, informationItems, item1Name,
          item1Title, item2Name, item2Title, binding_key, permissionActions, tvExpirationDate,
          tvValidationDateLabel, tvVin, tvVinLabel, voucherActions);
    }
    // This is reached only by a break from the block above. getResourceName maps the stored
    // numeric id to its resource name, so the message names the view, for example ending in
    // id/voucherActions.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
