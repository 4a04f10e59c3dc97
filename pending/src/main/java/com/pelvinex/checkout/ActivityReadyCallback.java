/*
 * Reacts once the host activity is ready by choosing how the checkout UI is opened from the
 * owner's state. If access$47600 reports true the callback gets an error. Otherwise, unless the
 * owner has a transaction in NATIVE state with access$16900 true, either the owner's native
 * launcher or the web view activity is started and the callback succeeds with null. In that
 * remaining case the owner is passed false and an error is reported. Error texts are expanded by
 * decode from a run of the key byte table.
 */
package com.pelvinex.checkout;

import android.app.Activity;
import android.content.Intent;

final class ActivityReadyCallback implements ActivityListener {

  // Counters that only drive the opaque branches below.
  private static int mix;
  private static int charBase = 729768411;
  private static int lengthOffset = 39;
  private static int indexBase = -1171717437;
  private static int seed = 1;
  private static byte[] keyBytes = {};

  /**
   * host reaches the checkout object through its owner field; callback receives the outcome of
   * onActivityReady.
   */
  private ActivityHost host;
  private ResponseCallback callback;

  ActivityReadyCallback(ActivityHost host,
                               ResponseCallback callback) {
    this.host = host;
    this.callback = callback;
  }

  @Override
  public final void onActivityReady(Activity activity) throws Exception {
    int unused = 2 % 2;
    if (CheckoutConstants.access$47600(this.host.owner)) {
      int step = mix + 87;
      seed = step % 128;
      ResponseCallback target;
      int length;
      int mask;
      if (step % 2 == 0) {
        target = this.callback;
        length = 105;
        mask = 109;
      } else {
        target = this.callback;
        length = -5;
        mask = 71;
      }
      target.onError(decode(1171717437, length, (short) 0, (byte) mask, -729768325).intern());
      return;
    }
    // The launch path runs unless all three hold: access$16900 true, a transaction recorded, and
    // the state NATIVE.
    if (!CheckoutConstants.access$16900(this.host.owner)
        || !this.host.owner.hasTransaction
        || CheckoutConstants.access$47700(this.host.owner) != CheckoutState.NATIVE) {
      CheckoutConstants.access$47800(this.host.owner, true);
      launch: {
        // In NATIVE state the launcher from access$36400 starts with the host from access$44600
        // and the stored launchParams, and release is called on that holder only after launch has
        // used it.
        if (CheckoutConstants.access$47700(this.host.owner) == CheckoutState.NATIVE) {
          CheckoutConstants.access$36400(this.host.owner)
              .launch(CheckoutConstants.access$44600(this.host.owner).getHost(),
                  this.host.owner.launchParams);
          CheckoutConstants.access$44600(this.host.owner).release();
        } else {
          // A state other than NATIVE, WEB_VIEW or WEB_VIEW_FALLBACK leaves the block without
          // starting anything, yet the callback below still gets onSuccess.
          if (CheckoutConstants.access$47700(this.host.owner) != CheckoutState.WEB_VIEW) {
            int step = seed + 57;
            mix = step % 128;
            if (step % 2 != 0) {
              CheckoutConstants.access$47700(this.host.owner);
              CheckoutState fallback = CheckoutState.WEB_VIEW_FALLBACK;
              ((ActivityReadyCallback) null).baseHashCode();
              throw null;
            }
            if (CheckoutConstants.access$47700(this.host.owner) != CheckoutState.WEB_VIEW_FALLBACK) {
              break launch;
            }
          }
          activity.startActivity(new Intent(activity, CheckoutWebViewActivity.class));
        }
      }
      // Only this success path checks the callback for null before calling it.
      ResponseCallback target = this.callback;
      if (target != null) {
        target.onSuccess(null);
      }
      return;
    }
    int step = seed + 63;
    mix = step % 128;
    int parity = step % 2;
    // Reached only with a transaction in NATIVE state and access$16900 true; the owner is passed
    // false before the error is sent.
    CheckoutConstants.access$35200(this.host.owner, false);
    this.callback.onError(decode(1171717470, 14, (short) 0, (byte) -122, -729768327).intern());
  }

  // Rebuilds an encoded string from the key table.
  private static String decode(int index, int length, short shift, byte mask, int first) {
    int unused = 2 % 2;
    StringBuilder builder = new StringBuilder();
    int offset = lengthOffset;
    // count is length plus lengthOffset (39): length 14 gives 53 chars and length -5 gives 34.
    // Only a sum of -1 makes the count come from keyBytes at indexBase + index, again plus 39 and
    // cast to a byte.
    int count = length + offset;
    int position = 1;
    int fromTable;
    if (count == -1) {
      fromTable = 1;
    } else {
      fromTable = 0;
    }
    if (fromTable != 0) {
      byte[] bytes = keyBytes;
      if (bytes == null) {
        throw null;
      }
      int step = mix + 89;
      seed = step % 128;
      int parity = step % 2;
      count = (byte) (bytes[indexBase + index] + offset);
    }
    // A count of zero or less returns an empty string.
    if (count > 0) {
      int cursor = index + count - 2 + indexBase + fromTable;
      char value = (char) (first + charBase);
      builder.append(value);
      while (position < count) {
        int current = mix;
        int step = current + 1;
        seed = step % 128;
        int parity = step % 2;
        byte[] bytes = keyBytes;
        if (bytes == null) {
          throw null;
        }
        current += 75;
        seed = current % 128;
        int currentParity = current % 2;
        // Bytes are read backwards from cursor; the first char is first + charBase, and each next
        // char is the previous one plus the byte (key + shift) XORed with mask, so the text is a
        // running sum.
        value += (byte) (bytes[cursor] + shift) ^ mask;
        builder.append(value);
        position++;
        cursor--;
      }
    }
    return builder.toString();
  }

  private int baseHashCode() {
    return super.hashCode();
  }
}
