/*
 * Inflates the dialog_interstitial_center_promo layout and holds typed references to its views.
 * bind looks up background, btnClose, btnCta1, ivAds, padding and both text views by id in that
 * order, and stops at the first missing one with a NullPointerException naming it. container is
 * not looked up: it is the root itself, so the root is stored twice, once as rootView and once as
 * container. background and padding are kept as plain View, with no widget type.
 */
package com.p97.uiinterstitials.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.p97.uiinterstitials.R;

public final class DialogInterstitialCenterPromoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View background;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final Button btnCta1;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView ivAds;

  @NonNull
  public final View padding;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvHeadline;

  private DialogInterstitialCenterPromoBinding(@NonNull ConstraintLayout rootView,
      @NonNull View background, @NonNull ImageView btnClose, @NonNull Button btnCta1,
      @NonNull ConstraintLayout container, @NonNull ImageView ivAds, @NonNull View padding,
      @NonNull TextView tvDescription, @NonNull TextView tvHeadline) {
    this.rootView = rootView;
    this.background = background;
    this.btnClose = btnClose;
    this.btnCta1 = btnCta1;
    this.container = container;
    this.ivAds = ivAds;
    this.padding = padding;
    this.tvDescription = tvDescription;
    this.tvHeadline = tvHeadline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInterstitialCenterPromoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInterstitialCenterPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params, because attach is false. The explicit
    // addView below then attaches the root, and a null parent with attachToParent true throws
    // there.
    View root = inflater.inflate(R.layout.dialog_interstitial_center_promo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInterstitialCenterPromoBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // Each step stores its id first, so a break leaves id naming the child that could not be
    // found.
    missingId: {
      id = R.id.background;
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnCta1;
      Button btnCta1 = ViewBindings.findChildViewById(rootView, id);
      if (btnCta1 == null) {
        break missingId;
      }

      // Casts instead of looking up, so a root that is not a ConstraintLayout throws
      // ClassCastException here, after background, btnClose and btnCta1 were already found.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.ivAds;
      ImageView ivAds = ViewBindings.findChildViewById(rootView, id);
      if (ivAds == null) {
        break missingId;
      }

      id = R.id.padding;
      View padding = ViewBindings.findChildViewById(rootView, id);
      if (padding == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvHeadline;
      TextView tvHeadline = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadline == null) {
        break missingId;
      }

      return new DialogInterstitialCenterPromoBinding((ConstraintLayout) rootView, background,
          btnClose, btnCta1, container, ivAds, padding, tvDescription, tvHeadline);
    }
    // Builds the error from the full package:type/entry resource name. getResourceName throws
    // Resources.NotFoundException for an id with no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
