/*
 * Runs JavaScript in the owner's web view when its local broadcast arrives. onReceive builds the
 * script with decode and passes it to the web view from access$48100. decode has three ways of
 * turning input into text: from the bytes of encoded, from the chars of chars, or from codes. In
 * each, the input is read back to front, used as an index into keyChars, and keyOffset is taken
 * off the result.
 */
package com.pelvinex.checkout;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class JsEvalReceiver extends BroadcastReceiver {

  // Counters that only drive the opaque branches below.
  private static int mix;
  private static int seed = 1;
  private static char[] keyChars = {};
  private static boolean useChars = true;
  private static int keyOffset = 74;
  private static boolean useBytes = true;

  /**
   * The LifecycleReceivers that created this receiver, used only to reach its owner.
   */
  private LifecycleReceivers writePartitionIndex;

  JsEvalReceiver(LifecycleReceivers receivers) {
    this.writePartitionIndex = receivers;
  }

  @Override
  public final void onReceive(Context context, Intent intent) {
    int unused = 2 % 2;
    decode(null, "", null, 127).intern();
    int step = seed + 35;
    mix = step % 128;
    int parity = step % 2;
    // evaluateJavascript gets a null callback, so any value the script returns is dropped.
    CheckoutConstants.access$48100(this.writePartitionIndex.owner)
        .evaluateJavascript(decode(null, "", null, 127).intern(), null);
    int nextStep = mix + 115;
    seed = nextStep % 128;
    int nextParity = nextStep % 2;
  }

  // Rebuilds an encoded string from the key table.
  private static String decode(int[] codes, String encoded, String chars, int shift) {
    try {
      Object source = encoded;
      int unused = 2 % 2;
      // chars is read only by the second branch and encoded only by the first; codes is used only
      // when both useBytes and useChars are false.
      char[] input = (char[]) (chars != null ? chars.toCharArray() : chars);
      if (encoded != null) {
        int step = mix + 61;
        seed = step % 128;
        int parity = step % 2;
        source = encoded.getBytes("");
      }
      byte[] bytes = (byte[]) source;
      char[] table = keyChars;
      int offset = keyOffset;
      boolean fromBytes = useBytes;
      int index = 0;
      if (fromBytes) {
        int length = bytes.length;
        char[] out = new char[length];
        while (index < length) {
          int step = seed + 27;
          mix = step % 128;
          if (step % 2 != 0) {
            out[index] = (char) (table[bytes[length % 0 + index] * shift] + offset);
            index += 5;
            continue;
          }
          // Position 0 takes the last byte: that byte plus shift indexes keyChars, then keyOffset
          // (74) is subtracted.
          out[index] = (char) (table[bytes[length - 1 - index] + shift] - offset);
          index++;
        }
        return new String(out);
      }
      if (useChars) {
        int length = input.length;
        char[] out = new char[length];
        int step = mix + 31;
        seed = step % 128;
        if (step % 2 == 0) {
          int filler = 5 % 4;
        }
        int position = 0;
        while (position < length) {
          int next = mix + 73;
          seed = next % 128;
          if (next % 2 == 0) {
            out[position] = (char) (table[input[0] * shift] % offset);
            position += 7;
            continue;
          }
          // Here shift is subtracted from the char before indexing, unlike the byte branch, which
          // adds it.
          out[position] = (char) (table[input[length - 1 - position] - shift] - offset);
          position++;
        }
        return new String(out);
      }
      // The codes branch maps codes in reverse order, each minus shift as a table index; an empty
      // array gives an empty string.
      int length = codes.length;
      char[] out = new char[length];
      for (; index < length; index++) {
        out[index] = (char) (table[codes[length - 1 - index] - shift] - offset);
      }
      return new String(out);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  // Rethrows a checked exception without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
