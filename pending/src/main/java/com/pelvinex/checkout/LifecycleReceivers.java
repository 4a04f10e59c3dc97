/*
 * Ties three broadcast receivers to the checkout owner's lifecycle through LocalBroadcastManager.
 * The constructor creates the primary, secondary and JavaScript receivers once and hands each of
 * them this object. registerPrimaryReceiver and registerSecondaryReceivers first unregister the
 * same instance and then register it under an action name rebuilt by decode; unregisterReceivers
 * removes all three. decode builds each name as a running sum over keyBytes read backwards.
 */
package com.pelvinex.checkout;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

final class LifecycleReceivers implements LifecycleListener {

  // Counters that only drive the opaque branches below.
  private static int seed = 1;
  private static int mix;
  private static int charBase = 2091905027;
  private static int indexBase = 1467058110;
  private static int lengthOffset = 62;
  private static byte[] keyBytes = {};

  /**
   * Read directly by the receivers, for example JsEvalReceiver, to reach the checkout object.
   */
  final CheckoutConstants owner;
  /**
   * Each receiver is created once and reused, because unregisterReceiver matches the exact
   * instance that was registered.
   */
  private BroadcastReceiver primaryReceiver;
  private BroadcastReceiver secondaryReceiver;
  private BroadcastReceiver jsEvalReceiver;

  LifecycleReceivers(CheckoutConstants owner) {
    this.owner = owner;
    this.primaryReceiver = new PrimaryReceiver(this);
    this.secondaryReceiver = new SecondaryReceiver(this);
    this.jsEvalReceiver = new JsEvalReceiver(this);
  }

  @Override
  public final void registerPrimaryReceiver(Context context) {
    int unused = 2 % 2;
    // Unregistering first means a repeated call does not add a second registration of the same
    // receiver.
    LocalBroadcastManager.getInstance(context).unregisterReceiver(this.primaryReceiver);
    IntentFilter filter =
        new IntentFilter(decode(-1467058110, -63, (short) 0, (byte) 0, -2091904916).intern());
    LocalBroadcastManager.getInstance(context).registerReceiver(this.primaryReceiver, filter);
    int step = mix + 121;
    seed = step % 128;
    if (step % 2 == 0) {
      int trap = 75 / 0;
    }
  }

  @Override
  public final void registerSecondaryReceivers(Context context) {
    int unused = 2 % 2;
    LocalBroadcastManager.getInstance(context).unregisterReceiver(this.secondaryReceiver);
    LocalBroadcastManager.getInstance(context).unregisterReceiver(this.jsEvalReceiver);
    // By the same sum, these two names take their lengths from keyBytes[19] and keyBytes[33]; the
    // second action is the one that makes JsEvalReceiver.onReceive run.
    IntentFilter secondaryFilter = new IntentFilter(
        decode(-1467058091, -63, (short) 0, (byte) 0, -2091904916).intern());
    IntentFilter jsEvalFilter =
        new IntentFilter(decode(-1467058077, -63, (short) 0, (byte) 0, -2091904916).intern());
    LocalBroadcastManager.getInstance(context).registerReceiver(this.secondaryReceiver, secondaryFilter);
    LocalBroadcastManager.getInstance(context).registerReceiver(this.jsEvalReceiver, jsEvalFilter);
    int step = mix + 105;
    seed = step % 128;
    int parity = step % 2;
  }

  @Override
  public final void unregisterReceivers(Context context) {
    int unused = 2 % 2;
    int step = mix + 109;
    seed = step % 128;
    if (step % 2 == 0) {
      LocalBroadcastManager.getInstance(context).unregisterReceiver(this.primaryReceiver);
      LocalBroadcastManager.getInstance(context).unregisterReceiver(this.secondaryReceiver);
      LocalBroadcastManager.getInstance(context).unregisterReceiver(this.jsEvalReceiver);
      throw null;
    }

    // LocalBroadcastManager ignores a receiver that is not registered, so this can run before any
    // register call or twice in a row.
    LocalBroadcastManager.getInstance(context).unregisterReceiver(this.primaryReceiver);
    LocalBroadcastManager.getInstance(context).unregisterReceiver(this.secondaryReceiver);
    LocalBroadcastManager.getInstance(context).unregisterReceiver(this.jsEvalReceiver);
  }

  // Rebuilds an encoded string from the key table.
  private static String decode(int index, int length, short shift, byte mask, int first) {
    int unused = 2 % 2;
    StringBuilder builder = new StringBuilder();
    int offset = lengthOffset;
    // count is length + 62; only when that is -1 does count become keyBytes[indexBase + index] +
    // 62, cast to a byte.
    int count = length + offset;
    int skip = 0;
    int position = 1;
    int fromTable;
    if (count == -1) {
      fromTable = 1;
    } else {
      fromTable = 0;
    }
    if (fromTable != 0) {
      int step = seed + 121;
      mix = step % 128;
      if (step % 2 != 0) {
        throw null;
      }
      byte[] bytes = keyBytes;
      if (bytes == null) {
        throw null;
      }
      count = (byte) (bytes[indexBase + index] + offset);
    }
    if (count > 0) {
      int current = mix;
      int step = current + 83;
      seed = step % 128;
      int parity = step % 2;
      // When the length came from the table, skip moves the start one further: with the length at
      // keyBytes[0] and count 5, cursor starts at 0 + 5 - 2 + 1 = 4 and reads keyBytes[4] down to
      // keyBytes[1], never the length byte itself.
      int start = index + count - 2 + indexBase;
      if ((fromTable ^ 1) != 1) {
        skip = 1;
      } else {
        current += 47;
        seed = current % 128;
        int currentParity = current % 2;
      }
      int cursor = start + skip;
      char value = (char) (first + charBase);
      builder.append(value);
      while (position < count) {
        int loopStep = mix + 101;
        seed = loopStep % 128;
        if (loopStep % 2 == 0) {
          throw null;
        }
        keyBytes.getClass();
        // Each char is the previous one plus the byte (keyBytes[cursor] + shift) XORed with mask;
        // the first char is first + charBase.
        value += (byte) (keyBytes[cursor] + shift) ^ mask;
        builder.append(value);
        position++;
        int nextStep = mix + 43;
        seed = nextStep % 128;
        int nextParity = nextStep % 2;
        cursor--;
      }
    }
    return builder.toString();
  }
}
