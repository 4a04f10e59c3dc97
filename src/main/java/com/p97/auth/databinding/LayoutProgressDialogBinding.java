/*
 * Binds the layout_progress_dialog layout to its message TextView and to the root LinearLayout.
 * Both inflate overloads pass through bind, where the message view is the only child lookup. A
 * missing message view throws NullPointerException naming its resource id.
 */
package com.p97.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.p97.auth.R;

public final class LayoutProgressDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView messageTextview;

  /**
   * Holds the same object as rootView, because bind assigns the root itself to this field.
   */
  @NonNull
  public final LinearLayout progressHorizontal;

  private LayoutProgressDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView messageTextview, @NonNull LinearLayout progressHorizontal) {
    this.rootView = rootView;
    this.messageTextview = messageTextview;
    this.progressHorizontal = progressHorizontal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and then adds the view by hand; passing true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.layout_progress_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProgressDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
missingId: {
      id = R.id.message_textview;
      TextView messageTextview = ViewBindings.findChildViewById(rootView, id);
      if (messageTextview == null) {
        break missingId;
      }

      // There is no lookup here: the root doubles as progressHorizontal, so a root that is not a
      // LinearLayout fails with ClassCastException rather than the missing-id message.
      LinearLayout progressHorizontal = (LinearLayout) rootView;

      return new LayoutProgressDialogBinding((LinearLayout) rootView, messageTextview,
          progressHorizontal);
    }
    // This is reached only when message_textview is missing, since that is the sole lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
