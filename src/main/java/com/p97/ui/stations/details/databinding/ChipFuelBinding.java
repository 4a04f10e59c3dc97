/*
 * Wraps the chip_fuel layout, whose root is a Material Chip, in a view binding that exposes only
 * that root. Both inflate overloads inflate the layout and pass the result to bind, which casts it
 * to Chip.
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

public final class ChipFuelBinding implements ViewBinding {
  @NonNull
  private final Chip rootView;

  private ChipFuelBinding(@NonNull Chip rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Chip getRoot() {
    return rootView;
  }

  @NonNull
  public static ChipFuelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChipFuelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the parent supply layout params, and
    // attaching then happens explicitly; attachToParent set to true with a null parent throws.
    View root = inflater.inflate(R.layout.chip_fuel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChipFuelBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ChipFuelBinding((Chip) rootView);
  }
}
