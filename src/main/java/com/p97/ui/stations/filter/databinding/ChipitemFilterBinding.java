/*
 * Wraps the filter chip layout, whose root is a single Chip, so the binding exposes only getRoot.
 * The inflate overloads inflate detached, add the chip to the parent only when asked, and pass it
 * to bind, which casts the root.
 */
package com.p97.ui.stations.filter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.Chip;
import com.p97.ui.stations.filter.R;

public final class ChipitemFilterBinding implements ViewBinding {
  @NonNull
  private final Chip rootView;

  private ChipitemFilterBinding(@NonNull Chip rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Chip getRoot() {
    return rootView;
  }

  @NonNull
  public static ChipitemFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChipitemFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.chipitem_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChipitemFilterBinding bind(@NonNull View rootView) {
    // Casting null would succeed silently, so this check stops a null root from being stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the layout root to be a Chip, otherwise ClassCastException is thrown.
    return new ChipitemFilterBinding((Chip) rootView);
  }
}
