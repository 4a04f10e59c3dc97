/*
 * Handles a bridge message by passing the callback and flags to the host, then opening
 * CheckoutResultActivity for a result under a fresh random request id. The same id goes into an
 * intent extra and is stored on the host with setRequestId. The extra's key comes from decode,
 * which copies a slice of the shared character table and undoes a chain of transforms on it.
 */
package com.pelvinex.checkout;

import android.content.Intent;

import java.util.UUID;

final class ActivityLauncher implements MessageHandler {

  // Counters that only drive the opaque branches below.
  private static int seed = 1;
  private static int mix;
  private static char[] keyChars = {};

  private CheckoutConstants host;

  ActivityLauncher(CheckoutConstants host) {
    this.host = host;
  }

  @Override
  public final void handle(
      BridgeMessage message,
      ResponseCallback callback
  ) throws Exception {
    int unused = 2 % 2;
    // These host calls run before the intent is built, the first one taking this message's
    // callback.
    CheckoutConstants.access$39600(host, callback);
    CheckoutConstants.access$35200(host, false);
    CheckoutConstants.access$48500(host);
    // One random UUID string is used both as the extra's value and as the stored request id, so
    // for each launch the two are equal.
    String requestId = UUID.randomUUID().toString();
    Intent intent = new Intent(host.getActivity(), CheckoutResultActivity.class);
    intent.putExtra(decode(new int[]{}, "", false).intern(), requestId);
    host.setRequestId(requestId);
    // The result comes back to the activity's onActivityResult with request code 215.
    host.getActivity().startActivityForResult(intent, 215);
    int step = mix + 75;
    seed = step % 128;
    if (step % 2 == 0) {
      ((ActivityLauncher) null).baseHashCode();
      throw null;
    }
  }

  // Rebuilds an encoded string from a slice of the key table.
  private static String decode(int[] codes, String mask, boolean reverse) {
    try {
      int unused = 2 % 2;
      // With a mask, each of its ISO-8859-1 bytes decides whether the matching rebuilt char gets
      // an extra 1.
      byte[] bits = (byte[]) (mask != null ? mask.getBytes("ISO-8859-1") : mask);
      int index = 0;
      // codes must hold at least four entries: the start index into keyChars, the slice length, a
      // shift applied to every char, and a rotation count.
      int start = codes[0];
      int length = codes[1];
      int shift = codes[2];
      int rotation = codes[3];
      char[] table = keyChars;
      char[] out = new char[length];
      System.arraycopy(table, start, out, 0, length);
      if (bits != null) {
        char[] decoded = new char[length];
        char previous = '\0';
        for (int position = 0; position < length; position++) {
          int step = mix + 81;
          seed = step % 128;
          int parity = step % 2;
          if (bits[position] == 1) {
            // Each char is twice the stored char, plus one where the mask byte is 1, minus the
            // previous result; e.g. stored 50 with mask 1 after a previous 65 gives 100 + 1 - 65 =
            // 36. Each char depends on the one before, so the loop must run from position 0
            // upward.
            decoded[position] = (char) ((out[position] << 1) + 1 - previous);
          } else {
            decoded[position] = (char) ((out[position] << 1) - previous);
          }
          previous = decoded[position];
        }
        out = decoded;
      }
      if (rotation > 0) {
        int step = seed + 95;
        mix = step % 128;
        int parity = step % 2;
        char[] copy = new char[length];
        System.arraycopy(out, 0, copy, 0, length);
        // Rotation moves the first rotation chars to the end: with length 5 and rotation 2,
        // "abcde" becomes "cdeab".
        int split = length - rotation;
        System.arraycopy(copy, 0, out, split, rotation);
        System.arraycopy(copy, rotation, out, 0, split);
      }
      if (reverse) {
        char[] reversed = new char[length];
        for (int position = 0; position < length; position++) {
          reversed[position] = out[length - position - 1];
        }
        out = reversed;
      }
      // The shift is subtracted last, after rotation and reversal, from every char.
      if (shift > 0) {
        int step = seed + 29;
        mix = step % 128;
        int parity = step % 2;
        for (; index < length; index++) {
          int loopStep = mix + 107;
          seed = loopStep % 128;
          int loopParity = loopStep % 2;
          out[index] -= codes[2];
        }
      }
      return new String(out);
    } catch (Throwable thrown) {
      // Any failure, such as an index outside the table or an unknown encoding, leaves decode as
      // the same Throwable, not a wrapped one.
      throw rethrow(thrown);
    }
  }

  // Rethrows a checked exception without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

  private int baseHashCode() {
    return super.hashCode();
  }
}
