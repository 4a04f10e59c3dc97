/*
 * Binds the fuel-item layout, a ConstraintLayout root holding one image and two text views, to
 * typed fields so callers reach those children without repeated id lookups. Both inflate overloads
 * end in bind, which looks up each child by id and throws an exception naming the first one it
 * cannot find.
 */
package com.p97.ui.stations.details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.p97.ui.stations.details.R;

public final class LayoutFuelItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageview;

  @NonNull
  public final TextView textviewFuelName;

  @NonNull
  public final TextView textviewPrice;

  private LayoutFuelItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageview,
      @NonNull TextView textviewFuelName, @NonNull TextView textviewPrice) {
    this.rootView = rootView;
    this.imageview = imageview;
    this.textviewFuelName = textviewFuelName;
    this.textviewPrice = textviewPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFuelItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's own layout_ attributes have no parent to resolve against, so
    // the inflated view gets no layout params until a container sets them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFuelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the parent only supplies layout params; attaching
    // happens through addView afterwards, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.layout_fuel_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFuelItemBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the exception.
    int id;
    // Any null lookup breaks out of this block with id still holding that view's id; for example,
    // if imageview is found but textview_fuel_name is not, id is R.id.textview_fuel_name and the
    // message names it.
    missingId: {
      id = R.id.imageview;
      ImageView imageview = ViewBindings.findChildViewById(rootView, id);
      if (imageview == null) {
        break missingId;
      }

      id = R.id.textview_fuel_name;
      TextView textviewFuelName = ViewBindings.findChildViewById(rootView, id);
      if (textviewFuelName == null) {
        break missingId;
      }

      id = R.id.textview_price;
      TextView textviewPrice = ViewBindings.findChildViewById(rootView, id);
      if (textviewPrice == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new LayoutFuelItemBinding((ConstraintLayout) rootView, imageview, textviewFuelName,
          textviewPrice);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
