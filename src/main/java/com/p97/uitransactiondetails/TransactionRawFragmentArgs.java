/*
 * Turns the paper receipt screen's navigation Bundle into a typed object with one required string,
 * rawReceipt, which TransactionRawFragment puts straight into its text view. fromBundle is the
 * only way to build one, and it throws IllegalArgumentException when the key is absent or holds
 * null, so getRawReceipt never returns null.
 */
package com.p97.uitransactiondetails;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Arguments of the paper receipt screen: the receipt's text as the pump printed it, required.
 */
public class TransactionRawFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private TransactionRawFragmentArgs() {
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static TransactionRawFragmentArgs fromBundle(@NonNull Bundle bundle) {
    TransactionRawFragmentArgs __result = new TransactionRawFragmentArgs();
    bundle.setClassLoader(TransactionRawFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("rawReceipt")) {
      String rawReceipt;
      rawReceipt = bundle.getString("rawReceipt");
      if (rawReceipt == null) {
        throw new IllegalArgumentException("Argument \"rawReceipt\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("rawReceipt", rawReceipt);
    } else {
      throw new IllegalArgumentException("Required argument \"rawReceipt\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  public String getRawReceipt() {
    // The cast holds because fromBundle stores only a String under this key.
    return (String) arguments.get("rawReceipt");
  }
}
