/*
 * Binds the fragment_scanner layout to typed fields for a ConstraintLayout root. inflate builds
 * the views and passes the root to bind, which finds the preview, the info text, the close button
 * and the top and bottom views by id, in that order. The first lookup that returns nothing aborts
 * bind with an exception naming that id; when all five are found the binding is created.
 */
package com.daldazo.ui.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daldazo.ui.vehicle.R;

/**
 * Binding for fragment_scanner: the camera preview, the instruction text, the close button and the
 * two markers (top, bottom) that bound the scan area.
 */
public final class FragmentScannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final ImageView ctaClose;

  @NonNull
  public final View top;

  @NonNull
  public final View bottom;

  public FragmentScannerBinding(@NonNull ConstraintLayout rootView, @NonNull PreviewView previewView,
      @NonNull TextView infoText, @NonNull ImageView ctaClose, @NonNull View top,
      @NonNull View bottom) {
    this.rootView = rootView;
    this.previewView = previewView;
    this.infoText = infoText;
    this.ctaClose = ctaClose;
    this.top = top;
    this.bottom = bottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the new root for bind; the parent, when given,
    // only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_scanner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScannerBinding bind(@NonNull View rootView) {
    int id;
    // Example: if info_text and bottom are both absent, the break at info_text leaves id as
    // R.id.info_text, so that is the one named.
    missingId: {
      id = R.id.preview_view;
      PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.info_text;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.cta_close;
      ImageView ctaClose = ViewBindings.findChildViewById(rootView, id);
      if (ctaClose == null) {
        break missingId;
      }

      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.bottom;
      View bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      return new FragmentScannerBinding((ConstraintLayout) rootView, previewView, infoText, ctaClose,
          top, bottom);
    }
    // This local shares its name with the label above; Java keeps labels and variables in separate
    // namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
