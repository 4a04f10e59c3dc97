/*
 * Reads the success screen's two required strings, title and message, out of a navigation Bundle
 * into a private map and returns them through typed getters. SuccessFragment gets an instance
 * through navArgs, which calls fromBundle. The private constructor leaves fromBundle as the only
 * way to build one, so every instance holds non-null strings under both keys.
 */
package com.p97.uitransactiondetails;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Arguments of the success screen: the toolbar title and the message, both required.
 */
public class SuccessFragmentArgs implements NavArgs {
  /**
   * Raw map from argument key to value; only fromBundle writes it and only with Strings, so the
   * casts in the getters hold.
   */
  private final HashMap arguments = new HashMap();

  private SuccessFragmentArgs() {
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SuccessFragmentArgs fromBundle(@NonNull Bundle bundle) {
    SuccessFragmentArgs __result = new SuccessFragmentArgs();
    // Sets the class loader before any read so the bundle can unparcel values whose classes come
    // from this module.
    bundle.setClassLoader(SuccessFragmentArgs.class.getClassLoader());
    // A missing key and a key mapped to null both throw IllegalArgumentException, so no partly
    // filled instance is returned; title is checked first, so when both are absent the title error
    // is the one reported.
    if (bundle.containsKey("title")) {
      String title;
      title = bundle.getString("title");
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("title", title);
    } else {
      throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("message")) {
      String message;
      message = bundle.getString("message");
      if (message == null) {
        throw new IllegalArgumentException("Argument \"message\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("message", message);
    } else {
      throw new IllegalArgumentException("Required argument \"message\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  public String getTitle() {
    return (String) arguments.get("title");
  }

  @NonNull
  public String getMessage() {
    return (String) arguments.get("message");
  }
}
