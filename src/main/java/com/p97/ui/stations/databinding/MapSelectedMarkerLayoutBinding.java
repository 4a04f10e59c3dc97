/*
 * Wraps the selected map marker layout, which holds the same four views as the plain marker: a
 * bubble image, a dot image, a fuel price text and a logo. inflate loads that layout and passes
 * the root to bind. bind finds each view by id and returns the binding, or throws naming the first
 * view it could not find.
 */
package com.p97.ui.stations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.p97.ui.stations.R;

public final class MapSelectedMarkerLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView bubbleImage;

  @NonNull
  public final AppCompatImageView dotImage;

  @NonNull
  public final MaterialTextView fuelPriceText;

  @NonNull
  public final ImageView logoImage;

  /**
   * Private, so an instance only comes from bind, after all four lookups succeed.
   */
  private MapSelectedMarkerLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView bubbleImage, @NonNull AppCompatImageView dotImage,
      @NonNull MaterialTextView fuelPriceText, @NonNull ImageView logoImage) {
    this.rootView = rootView;
    this.bubbleImage = bubbleImage;
    this.dotImage = dotImage;
    this.fuelPriceText = fuelPriceText;
    this.logoImage = logoImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapSelectedMarkerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, leaving the caller to place the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapSelectedMarkerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; addView below does it instead, which needs a
    // non-null parent when attachToParent is true, or it throws NullPointerException.
    View root = inflater.inflate(R.layout.map_selected_marker_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapSelectedMarkerLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of the labeled block, and id then holds the id that was not
    // found.
    missingId: {
      // The order of these checks decides which id the error reports when more than one view is
      // absent.
      id = R.id.bubble_image;
      AppCompatImageView bubbleImage = ViewBindings.findChildViewById(rootView, id);
      if (bubbleImage == null) {
        break missingId;
      }

      id = R.id.dot_image;
      AppCompatImageView dotImage = ViewBindings.findChildViewById(rootView, id);
      if (dotImage == null) {
        break missingId;
      }

      id = R.id.fuel_price_text;
      MaterialTextView fuelPriceText = ViewBindings.findChildViewById(rootView, id);
      if (fuelPriceText == null) {
        break missingId;
      }

      id = R.id.logo_image;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new MapSelectedMarkerLayoutBinding((ConstraintLayout) rootView, bubbleImage, dotImage,
          fuelPriceText, logoImage);
    }
    // The id is turned into its resource name, so the exception names the absent view rather than
    // a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
