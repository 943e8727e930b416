/*
 * Binds the message banner layout: a linear root with an info button image and a text view. bind
 * checks the button, takes the root as the layout field, then checks the text, and packs them into
 * one holder; LayoutBannerBinding calls it on the message banner it finds.
 */
package com.daldazo.lib.ui.arch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daldazo.lib.ui.arch.R;

public final class LayoutMessageBannerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView messageBannerInfoButton;

  /**
   * Refers to the same view as rootView.
   */
  @NonNull
  public final LinearLayout messageBannerLayout;

  @NonNull
  public final TextView messageBannerText;

  public LayoutMessageBannerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView messageBannerInfoButton, @NonNull LinearLayout messageBannerLayout,
      @NonNull TextView messageBannerText) {
    this.rootView = rootView;
    this.messageBannerInfoButton = messageBannerInfoButton;
    this.messageBannerLayout = messageBannerLayout;
    this.messageBannerText = messageBannerText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMessageBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMessageBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only gives layout parameters here; attaching happens below and requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_message_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMessageBannerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.UiArchIds.message_banner_info_button;
      ImageView messageBannerInfoButton = ViewBindings.findChildViewById(rootView, id);
      if (messageBannerInfoButton == null) {
        break missingId;
      }

      // Cast between the two lookups, so a root that is not a LinearLayout throws
      // ClassCastException only after the info button was found.
      LinearLayout messageBannerLayout = (LinearLayout) rootView;

      id = R.UiArchIds.message_banner_text;
      // If the button exists but the text does not, id now holds message_banner_text and the
      // exception names that resource.
      TextView messageBannerText = ViewBindings.findChildViewById(rootView, id);
      if (messageBannerText == null) {
        break missingId;
      }

      return new LayoutMessageBannerBinding((LinearLayout) rootView, messageBannerInfoButton,
          messageBannerLayout, messageBannerText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
