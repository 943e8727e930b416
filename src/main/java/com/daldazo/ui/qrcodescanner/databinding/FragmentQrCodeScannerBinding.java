/*
 * Binds the QR scanner layout: a WindowConstraintLayout root with a close button, an info text, a
 * camera PreviewView and an image for the scanning area. inflate delegates to bind, which looks up
 * the four children in a fixed order and then either builds the binding or throws, naming the
 * first missing id. ActivityScanCodeBinding also calls bind on the view it finds with id binding.
 */
package com.daldazo.ui.qrcodescanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daldazo.lib.ui.WindowConstraintLayout;
import com.daldazo.ui.qrcodescanner.R;

public final class FragmentQrCodeScannerBinding implements ViewBinding {
  public final WindowConstraintLayout root;

  @NonNull
  public final ImageButton ctaClose;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final PreviewView previewCamera;

  @NonNull
  public final ImageView scanningArea;

  public FragmentQrCodeScannerBinding(WindowConstraintLayout root,
      ImageButton ctaClose, TextView infoText,
      PreviewView previewCamera, ImageView scanningArea) {
    this.root = root;
    this.ctaClose = ctaClose;
    this.infoText = infoText;
    this.previewCamera = previewCamera;
    this.scanningArea = scanningArea;
  }

  @Override
  @NonNull
  public WindowConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentQrCodeScannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQrCodeScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is done separately below and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_qr_code_scanner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQrCodeScannerBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so a break leaves it on the missing resource. The
    // order is cta_close, info_text, preview_camera, scanning_area, so if info_text and
    // scanning_area are both absent, only info_text is reported.
    missingId: {
      id = R.Id.cta_close;
      ImageButton ctaClose = ViewBindings.findChildViewById(rootView, id);
      if (ctaClose == null) {
        break missingId;
      }

      id = R.Id.info_text;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.Id.preview_camera;
      PreviewView previewCamera = ViewBindings.findChildViewById(rootView, id);
      if (previewCamera == null) {
        break missingId;
      }

      id = R.Id.scanning_area;
      ImageView scanningArea = ViewBindings.findChildViewById(rootView, id);
      if (scanningArea == null) {
        break missingId;
      }

      // The root must be a WindowConstraintLayout, otherwise this cast throws a ClassCastException
      // after all four lookups have succeeded.
      return new FragmentQrCodeScannerBinding((WindowConstraintLayout) rootView, ctaClose,
          infoText, previewCamera, scanningArea);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
