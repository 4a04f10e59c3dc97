/*
 * Reads the GDPR complete screen's arguments out of a Bundle and keeps them immutable;
 * GdprCompleteViewModel parses them lazily from its args.
 */
package com.p97.uigdpr;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

/** Arguments of the GDPR complete screen: the user's e-mail (null when unknown) and what was asked for. */
public class GdprCompleteFragmentArgs implements NavArgs {
  @Nullable
  private final String email;

  @NonNull
  private final Mode mode;

  private GdprCompleteFragmentArgs(@Nullable String email, @NonNull Mode mode) {
    this.email = email;
    this.mode = mode;
  }

  public static GdprCompleteFragmentArgs fromBundle(Bundle bundle) {
    // Lets getSerializable resolve the Mode enum class through this app's class loader.
    bundle.setClassLoader(GdprCompleteFragmentArgs.class.getClassLoader());
    // Both keys must be present, but email may still map to null, which getString then returns as
    // a null email.
    if (!bundle.containsKey("email") || !bundle.containsKey("mode")) {
      throw new IllegalArgumentException("Required arguments \"email\" and \"mode\" are missing and have no android:defaultValue");
    }
    Mode mode = (Mode) bundle.getSerializable("mode");
    // A mode key that is present but null is rejected, since getMode promises a non-null value.
    if (mode == null) {
      throw new IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value.");
    }
    return new GdprCompleteFragmentArgs(bundle.getString("email"), mode);
  }

  @Nullable
  public String getEmail() {
    return email;
  }

  @NonNull
  public Mode getMode() {
    return mode;
  }
}
