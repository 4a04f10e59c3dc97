/*
 * Binds auth_input_field_item, whose root is a TextInputLayout holding one TextInputEditText.
 * inflate creates the layout without attaching it, adds it to the parent only when asked, and
 * passes the root to bind. bind requires the edit text child and reuses the root as
 * inputLayoutField. The rootView field and inputLayoutField therefore refer to the same object.
 */
package com.p97.authui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.p97.authui.R;

public final class AuthInputFieldItemBinding implements ViewBinding {
  @NonNull
  private final TextInputLayout rootView;

  @NonNull
  public final TextInputEditText inputField;

  @NonNull
  public final TextInputLayout inputLayoutField;

  private AuthInputFieldItemBinding(@NonNull TextInputLayout rootView,
      @NonNull TextInputEditText inputField, @NonNull TextInputLayout inputLayoutField) {
    this.rootView = rootView;
    this.inputField = inputField;
    this.inputLayoutField = inputLayoutField;
  }

  @Override
  @NonNull
  public TextInputLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthInputFieldItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthInputFieldItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout params for that parent without adding
    // it yet.
    View root = inflater.inflate(R.layout.auth_input_field_item, parent, false);
    // parent must be non-null here, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthInputFieldItemBinding bind(@NonNull View rootView) {
    int id;
    // If inputField is absent, the break leaves id set to R.id.inputField, so the exception names
    // that id.
    missingId: {
      id = R.id.inputField;
      TextInputEditText inputField = ViewBindings.findChildViewById(rootView, id);
      if (inputField == null) {
        break missingId;
      }

      // Casting rootView assumes the layout's root is a TextInputLayout; any other view type
      // throws ClassCastException.
      TextInputLayout inputLayoutField = (TextInputLayout) rootView;

      return new AuthInputFieldItemBinding((TextInputLayout) rootView, inputField, inputLayoutField);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
