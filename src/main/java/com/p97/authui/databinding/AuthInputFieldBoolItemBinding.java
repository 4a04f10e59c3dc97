/*
 * Binds the views of auth_input_field_bool_item: the RelativeLayout root, a divider, a switch and
 * a title TextView. inflate always creates the layout without attaching it, and only afterwards
 * adds it to the parent if asked. It then hands the root to bind, which looks up each required
 * child by id and builds the binding. A missing child ends in a NullPointerException that names
 * that child's resource id.
 */
package com.p97.authui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.p97.authui.R;

public final class AuthInputFieldBoolItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout boolInputContainer;

  @NonNull
  public final View divider;

  @NonNull
  public final SwitchMaterial inputSwitch;

  @NonNull
  public final TextView tvInputTitle;

  private AuthInputFieldBoolItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout boolInputContainer, @NonNull View divider,
      @NonNull SwitchMaterial inputSwitch, @NonNull TextView tvInputTitle) {
    this.rootView = rootView;
    this.boolInputContainer = boolInputContainer;
    this.divider = divider;
    this.inputSwitch = inputSwitch;
    this.tvInputTitle = tvInputTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthInputFieldBoolItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthInputFieldBoolItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still uses parent to produce layout params, so the root gets
    // sizing suited to that parent.
    View root = inflater.inflate(R.layout.auth_input_field_bool_item, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthInputFieldBoolItemBinding bind(@NonNull View rootView) {
    // id holds the most recently looked-up resource id, so after a break it identifies exactly the
    // child that was not found.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path without nested
    // ifs; lookups run in the order divider, inputSwitch, tvInputTitle, and the first missing one
    // stops the search.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.inputSwitch;
      SwitchMaterial inputSwitch = ViewBindings.findChildViewById(rootView, id);
      if (inputSwitch == null) {
        break missingId;
      }

      id = R.id.tvInputTitle;
      TextView tvInputTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInputTitle == null) {
        break missingId;
      }

      // The container is the root itself, so rootView must be a RelativeLayout or this cast throws
      // ClassCastException.
      RelativeLayout boolInputContainer = (RelativeLayout) rootView;

      return new AuthInputFieldBoolItemBinding((RelativeLayout) rootView, boolInputContainer,
          divider, inputSwitch, tvInputTitle);
    }
    // Turns the int id into a readable name such as package:id/divider for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
