/*
 * Binds the scan-code activity layout, a WindowFrameLayout whose only required child is an
 * included scanner layout with id binding. bind finds that child and hands it to
 * FragmentQrCodeScannerBinding.bind, so the binding field exposes the nested scanner views.
 */
package com.daldazo.ui.qrcodescanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daldazo.lib.ui.WindowFrameLayout;
import com.daldazo.ui.qrcodescanner.R;

public final class ActivityScanCodeBinding implements ViewBinding {
  public final WindowFrameLayout root;

  @NonNull
  public final FragmentQrCodeScannerBinding binding;

  public ActivityScanCodeBinding(WindowFrameLayout root,
      FragmentQrCodeScannerBinding binding) {
    this.root = root;
    this.binding = binding;
  }

  @Override
  @NonNull
  public WindowFrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityScanCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching, when requested, happens below and
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_scan_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanCodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.Id.binding;
      View binding = ViewBindings.findChildViewById(rootView, id);
      if (binding == null) {
        break missingId;
      }
      // The nested bind runs its own lookups and throws its own exception naming whichever scanner
      // view is missing, so that failure does not go through the missingId path below.
      FragmentQrCodeScannerBinding bindingBinding = FragmentQrCodeScannerBinding.bind(binding);

      return new ActivityScanCodeBinding((WindowFrameLayout) rootView, bindingBinding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
