/*
 * Binds the dialog_b2c layout, whose root must be a RelativeLayout, to typed fields for its
 * WebView and ProgressBar. Both inflate overloads inflate without attaching, optionally add the
 * root to the parent, then hand it to bind. bind looks up each child and throws if either is
 * absent.
 */
package com.p97.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.p97.auth.R;

public final class DialogB2cBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final WebView primary;

  @NonNull
  public final ProgressBar progress;

  private DialogB2cBinding(@NonNull RelativeLayout rootView, @NonNull WebView primary,
      @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.primary = primary;
    this.progress = progress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogB2cBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogB2cBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and then adds the view by hand; passing true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_b2c, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogB2cBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
missingId: {
      // The children are looked up by the platform ids android.R.id.primary and
      // android.R.id.progress, not by the module's own R ids.
      id = android.R.id.primary;
      WebView primary = ViewBindings.findChildViewById(rootView, id);
      if (primary == null) {
        break missingId;
      }

      id = android.R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      return new DialogB2cBinding((RelativeLayout) rootView, primary, progress);
    }
    // id still holds the lookup that failed, so the message names the first missing view; for
    // example, it names primary when the WebView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
