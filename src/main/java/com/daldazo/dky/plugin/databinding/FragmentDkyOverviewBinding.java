/*
 * Gives the overview screen's layout typed access to a Compose host view, a button, two menu
 * entries and a RecyclerView. inflate builds the tree from fragment_dky_overview and hands its
 * root to bind. bind resolves each child by id in order, wraps the faq and keyHistory views in
 * ViewDkyMenuItemBinding, and calls the constructor; the first missing child makes bind throw
 * instead. A returned instance therefore has every field set, and its final fields keep pointing
 * at that one tree.
 */
package com.daldazo.dky.plugin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.daldazo.dky.plugin.R;
import com.daldazo.lib.ui.WindowScrollView;

public final class FragmentDkyOverviewBinding implements ViewBinding {
  @NonNull
  public final WindowScrollView rootView;

  /**
   * A ComposeView hosts Compose content inside this View-based layout; this class only holds the
   * reference and sets no content.
   */
  @NonNull
  public final ComposeView composeDeviceCheckCard;

  @NonNull
  public final MaterialButton ctaBuyMoreVouchers;

  /**
   * faq and keyHistory share one nested binding type, so both menu entries expose the same set of
   * child views.
   */
  @NonNull
  public final ViewDkyMenuItemBinding faq;

  @NonNull
  public final ViewDkyMenuItemBinding keyHistory;

  @NonNull
  public final RecyclerView recyclerView;

  public FragmentDkyOverviewBinding(@NonNull WindowScrollView rootView,
      @NonNull ComposeView composeDeviceCheckCard, @NonNull MaterialButton ctaBuyMoreVouchers,
      @NonNull ViewDkyMenuItemBinding faq, @NonNull ViewDkyMenuItemBinding keyHistory,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.composeDeviceCheckCard = composeDeviceCheckCard;
    this.ctaBuyMoreVouchers = ctaBuyMoreVouchers;
    this.faq = faq;
    this.keyHistory = keyHistory;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public WindowScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDkyOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDkyOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout's own root, which bind casts; the parent only lends
    // layout params.
    View root = inflater.inflate(R.layout.fragment_dky_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDkyOverviewBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.compose_device_check_card;
      ComposeView composeDeviceCheckCard = ViewBindings.findChildViewById(rootView, id);
      if (composeDeviceCheckCard == null) {
        break missingId;
      }

      id = R.id.ctaBuyMoreVouchers;
      MaterialButton ctaBuyMoreVouchers = ViewBindings.findChildViewById(rootView, id);
      if (ctaBuyMoreVouchers == null) {
        break missingId;
      }

      id = R.id.faq;
      // Found as a plain View and handed to the nested binding, which resolves the entry's
      // children from it.
      View faq = ViewBindings.findChildViewById(rootView, id);
      if (faq == null) {
        break missingId;
      }
      ViewDkyMenuItemBinding binding_faq = ViewDkyMenuItemBinding.bind(faq);

      id = R.id.keyHistory;
      View keyHistory = ViewBindings.findChildViewById(rootView, id);
      if (keyHistory == null) {
        break missingId;
      }
      ViewDkyMenuItemBinding binding_keyHistory = ViewDkyMenuItemBinding.bind(keyHistory);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires a WindowScrollView at the layout's top, or it throws ClassCastException.
      return new FragmentDkyOverviewBinding((WindowScrollView) rootView, composeDeviceCheckCard,
          ctaBuyMoreVouchers, binding_faq, binding_keyHistory, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
