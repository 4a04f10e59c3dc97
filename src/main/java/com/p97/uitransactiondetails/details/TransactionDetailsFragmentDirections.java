/*
 * Builds the NavDirections for the receipt screen's two actions. Each factory method wraps its
 * arguments in an action object that rejects null, keeps them in a private map and, on navigation,
 * turns them into a Bundle under the same keys that SuccessFragmentArgs and
 * TransactionRawFragmentArgs read back. The action id picks the edge of the navigation graph. The
 * private constructor leaves the class as a holder of static factories only.
 */
package com.p97.uitransactiondetails.details;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.p97.uitransactiondetails.R;

import java.util.HashMap;

/**
 * The actions of the receipt screen: to the success screen after the receipt was e-mailed, and to
 * the paper receipt.
 */
public class TransactionDetailsFragmentDirections {
  private TransactionDetailsFragmentDirections() {
  }

  @NonNull
  public static ActionTransactionDetailsFragmentToSuccessFragment actionTransactionDetailsFragmentToSuccessFragment(
      @NonNull String title, @NonNull String message) {
    return new ActionTransactionDetailsFragmentToSuccessFragment(title, message);
  }

  @NonNull
  public static ActionTransactionDetailsFragmentToTransactionRawFragment actionTransactionDetailsFragmentToTransactionRawFragment(
      @NonNull String rawReceipt) {
    return new ActionTransactionDetailsFragmentToTransactionRawFragment(rawReceipt);
  }

  public static class ActionTransactionDetailsFragmentToSuccessFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionTransactionDetailsFragmentToSuccessFragment(@NonNull String title, @NonNull String message) {
      // title is checked and stored before message is checked, so a null message throws with title
      // already in the map; the object is never returned, so no caller sees it half filled.
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
      if (message == null) {
        throw new IllegalArgumentException("Argument \"message\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("message", message);
    }

    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The constructor always stores both keys, so each check passes; the keys must match the
      // ones SuccessFragmentArgs.fromBundle requires, or the success screen throws on arrival.
      if (arguments.containsKey("title")) {
        __result.putString("title", (String) arguments.get("title"));
      }
      if (arguments.containsKey("message")) {
        __result.putString("message", (String) arguments.get("message"));
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      // Id of the navigation action; the NavController resolves the destination from it.
      return R.id.action_transactionDetailsFragment_to_successFragment;
    }
  }

  public static class ActionTransactionDetailsFragmentToTransactionRawFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionTransactionDetailsFragmentToTransactionRawFragment(@NonNull String rawReceipt) {
      // A null receipt text fails here, at the call site, instead of later when the paper receipt
      // screen reads its arguments.
      if (rawReceipt == null) {
        throw new IllegalArgumentException("Argument \"rawReceipt\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("rawReceipt", rawReceipt);
    }

    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("rawReceipt")) {
        __result.putString("rawReceipt", (String) arguments.get("rawReceipt"));
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_transactionDetailsFragment_to_transactionRawFragment;
    }
  }
}
