/*
 * Turns the banner layout into a typed holder whose banners are themselves bindings. inflate
 * builds the tree and calls bind, which finds the connectivity view and then, for each of the
 * message, synchronize and warning banners, finds its root and at once runs that banner's own
 * bind, so the whole nested tree is checked in one pass. A failure inside an inner bind throws
 * from that class, naming the inner view rather than the outer banner id.
 */
package com.daldazo.lib.ui.arch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daldazo.lib.ui.arch.R;

/**
 * Binds layout_banner: a root frame with the connectivity state view plus three included banners. Each banner is wrapped in its own
 * binding, so callers reach the inner views through nested fields.
 */
public final class LayoutBannerBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Same object as rootView; the root frame serves as the container.
   */
  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final View connectivityState;

  @NonNull
  public final LayoutMessageBannerBinding messageBanner;

  @NonNull
  public final LayoutCustomSnackbarBinding synchronizeBanner;

  @NonNull
  public final LayoutWarningBannerBinding warningBanner;

  public LayoutBannerBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout bannerContainer,
      @NonNull View connectivityState, @NonNull LayoutMessageBannerBinding messageBanner,
      @NonNull LayoutCustomSnackbarBinding synchronizeBanner,
      @NonNull LayoutWarningBannerBinding warningBanner) {
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
    this.connectivityState = connectivityState;
    this.messageBanner = messageBanner;
    this.synchronizeBanner = synchronizeBanner;
    this.warningBanner = warningBanner;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; with attachToParent true, parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.layout_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBannerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Assigned before any lookup, so a root that is not a FrameLayout throws ClassCastException
      // before any id is checked.
      FrameLayout bannerContainer = (FrameLayout) rootView;

      id = R.UiArchIds.connectivity_state;
      View connectivityState = ViewBindings.findChildViewById(rootView, id);
      if (connectivityState == null) {
        break missingId;
      }

      id = R.UiArchIds.message_banner;
      View messageBanner = ViewBindings.findChildViewById(rootView, id);
      if (messageBanner == null) {
        break missingId;
      }
      // Runs before the next lookup, so a broken message banner is reported even if the
      // synchronize or warning banner is also missing.
      LayoutMessageBannerBinding binding_messageBanner = LayoutMessageBannerBinding.bind(messageBanner);

      id = R.UiArchIds.synchronize_banner;
      View synchronizeBanner = ViewBindings.findChildViewById(rootView, id);
      if (synchronizeBanner == null) {
        break missingId;
      }
      // The synchronize banner is bound with the custom snackbar binding, so it must contain that
      // layout's icon, separator and title.
      LayoutCustomSnackbarBinding binding_synchronizeBanner = LayoutCustomSnackbarBinding.bind(synchronizeBanner);

      id = R.UiArchIds.warning_banner;
      View warningBanner = ViewBindings.findChildViewById(rootView, id);
      if (warningBanner == null) {
        break missingId;
      }
      LayoutWarningBannerBinding binding_warningBanner = LayoutWarningBannerBinding.bind(warningBanner);

      return new LayoutBannerBinding((FrameLayout) rootView, bannerContainer, connectivityState, binding_messageBanner, binding_synchronizeBanner, binding_warningBanner);
    }
    // id holds the last id assigned in the block; for example, a missing warning banner yields its
    // resource name here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
