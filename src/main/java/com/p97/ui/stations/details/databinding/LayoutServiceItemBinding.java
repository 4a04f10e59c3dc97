/*
 * Wraps the service-item layout, whose root is a single AppCompatTextView, so the binding has no
 * child fields and exposes only getRoot. The inflate overloads inflate without attaching, add the
 * view to the parent only when asked, then pass it to bind, which casts the root.
 */
package com.p97.ui.stations.details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.p97.ui.stations.details.R;

public final class LayoutServiceItemBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  private LayoutServiceItemBinding(@NonNull AppCompatTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutServiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutServiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_service_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutServiceItemBinding bind(@NonNull View rootView) {
    // Casting null succeeds silently, so without this check a null view would be stored as the
    // root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutServiceItemBinding((AppCompatTextView) rootView);
  }
}
