/*
 * Gives view-binding access to the chip_services layout, whose root view is itself a Chip and is
 * the only view held. Both inflate overloads end in bind, so root handling stays in one place.
 */
package com.p97.ui.stations.details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.Chip;
import com.p97.ui.stations.details.R;

public final class ChipServicesBinding implements ViewBinding {
  @NonNull
  private final Chip rootView;

  private ChipServicesBinding(@NonNull Chip rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Chip getRoot() {
    return rootView;
  }

  @NonNull
  public static ChipServicesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and never attaches.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChipServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chip_services, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChipServicesBinding bind(@NonNull View rootView) {
    // The check covers callers that ignore the annotation; a root that is not a Chip fails at the
    // cast below instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ChipServicesBinding((Chip) rootView);
  }
}
