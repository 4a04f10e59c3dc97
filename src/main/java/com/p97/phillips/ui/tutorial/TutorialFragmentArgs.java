/*
 * Reads the tutorial screen's authAction argument from a bundle and falls back to NONE when the
 * key is absent.
 */
package com.p97.phillips.ui.tutorial;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.io.Serializable;

/** The tutorial screen's argument (authAction, default NONE), in the shape Safe Args generates. */
public class TutorialFragmentArgs implements NavArgs {
  @NonNull
  private final TutorialFragment.AuthAction authAction;

  private TutorialFragmentArgs(@NonNull TutorialFragment.AuthAction authAction) {
    this.authAction = authAction;
  }

  @NonNull
  public static TutorialFragmentArgs fromBundle(@NonNull Bundle bundle) {
    // Set before the read so the app's enum type resolves during deserialization.
    bundle.setClassLoader(TutorialFragmentArgs.class.getClassLoader());
    TutorialFragment.AuthAction authAction = TutorialFragment.AuthAction.NONE;
    // An absent key gives NONE. A key that is present but holds null throws, so null cannot be
    // used to mean the default.
    if (bundle.containsKey("authAction")) {
      Serializable value = bundle.getSerializable("authAction");
      if (value == null) {
        throw new IllegalArgumentException("Argument \"authAction\" is marked as non-null but was passed a null value.");
      }
      // Any non-null value is cast to the enum type; a value of another type fails the cast.
      authAction = (TutorialFragment.AuthAction) value;
    }
    return new TutorialFragmentArgs(authAction);
  }

  @NonNull
  public TutorialFragment.AuthAction getAuthAction() {
    return authAction;
  }
}
