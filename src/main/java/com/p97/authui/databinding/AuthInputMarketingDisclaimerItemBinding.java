/*
 * Binds auth_input_marketing_disclaimer_item, whose whole layout is a single TextView. rootView
 * and tvDisclaimer are the same object. Because there are no children to look up, bind only checks
 * for null and casts the root.
 */
package com.p97.authui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.p97.authui.R;

public final class AuthInputMarketingDisclaimerItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvDisclaimer;

  private AuthInputMarketingDisclaimerItemBinding(@NonNull TextView rootView,
      @NonNull TextView tvDisclaimer) {
    this.rootView = rootView;
    this.tvDisclaimer = tvDisclaimer;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthInputMarketingDisclaimerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthInputMarketingDisclaimerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added afterwards only when attachToParent is true, in
    // which case parent must be non-null.
    View root = inflater.inflate(R.layout.auth_input_marketing_disclaimer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthInputMarketingDisclaimerItemBinding bind(@NonNull View rootView) {
    // Unlike the other item bindings, no child lookup can fail, so a null root is the only case
    // reported, with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView fails this cast with ClassCastException.
    TextView tvDisclaimer = (TextView) rootView;

    return new AuthInputMarketingDisclaimerItemBinding((TextView) rootView, tvDisclaimer);
  }
}
