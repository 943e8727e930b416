/*
 * Wraps the item_legal_text_links_item layout, whose root is a single TextView, so callers get
 * that view without a findViewById lookup. Both inflate overloads end in bind, which only checks
 * for null and casts the root.
 */
package com.daldazo.ui.legals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daldazo.ui.legals.R;

public final class ItemLegalTextLinksItemBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  public ItemLegalTextLinksItemBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLegalTextLinksItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLegalTextLinksItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can supply layout params; attachment is decided separately
    // by attachToParent, so true with a null parent fails in addView.
    View root = inflater.inflate(R.layout.item_legal_text_links_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLegalTextLinksItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A layout root that is not a TextView makes this cast throw ClassCastException.
    return new ItemLegalTextLinksItemBinding((TextView) rootView);
  }
}
