/*
 * Records a checkout transaction from a bridge message and then, on the UI thread, builds session
 * details. handle reads the transaction id: if it is missing the callback gets an error, otherwise
 * the owner is marked as having a transaction and given the id before a Runnable is posted with
 * runOnUiThread. Unless the owner's state is CLOSED, the Runnable collects the ids, a payload flag
 * and a user agent into a SessionInfo, passes it to the owner, calls start on the access$23200
 * object if there is one, and reports success. Field names are rebuilt by two decoders, one of
 * them using CharCipher with a fixed key.
 */
package com.pelvinex.checkout;

import com.support.text.CharCipher;

import org.json.JSONException;
import org.json.JSONObject;

final class ResponseHandler implements MessageHandler {

  // Counters that only drive the opaque branches below.
  private static int seed = 1;
  private static int mix;
  private static int charShift = 78;

  final CheckoutConstants owner;

  ResponseHandler(CheckoutConstants owner) {
    this.owner = owner;
  }

  @Override
  public final void handle(
      BridgeMessage message,
      ResponseCallback callback
  ) throws Exception {
    int unused = 2 % 2;
    int step = seed + 123;
    mix = step % 128;
    int parity = step % 2;
    // A payload that is not a JSONObject fails with ClassCastException before anything is
    // recorded.
    JSONObject payload = (JSONObject) message.getPayload();
    String transactionId = message.getStringField(decode(19, false, 180, "", 3).intern());
    if (transactionId == null) {
      int errorStep = seed + 109;
      mix = errorStep % 128;
      callback.onError((errorStep % 2 != 0
          ? decode(37, true, 11529, "", 96)
          : decode(27, false, 177, "", 6)).intern());
      return;
    }

    // Both fields are set before the Runnable is posted, so the Runnable's fallback transactionId
    // is already this message's id.
    owner.hasTransaction = true;
    owner.transactionId = transactionId;
    owner.getActivity().runOnUiThread(new Runnable() {
      private static int mix;
      private static long keySeed = 8728638037757032808L;
      private static int seed = 1;

      @Override
      public final void run() {
        int unused = 2 % 2;
        if (CheckoutConstants.access$47700(owner) != CheckoutState.CLOSED) {
          String currentTransactionId = owner.transactionId;
          try {
            // A second id read from the message replaces the stored one; if that read throws, the
            // id set in handle stays.
            currentTransactionId = message.getStringField(decode("").intern());
          } catch (Exception ignored) {
            // keep the stored transaction id
          }
          String sessionId = owner.getSessionId();
          boolean enabled;
          // enabled ends true only when the payload has the key and its boolean is true; a missing
          // key, a false value or a JSONException all fall through to enabled = false.
          flagRead: {
            flagMissing: {
              try {
                boolean has = payload.has(decode("").intern());
                enabled = true;
                if (!has) {
                  break flagMissing;
                }
                if (!payload.getBoolean(decode("").intern())) {
                  break flagMissing;
                }
              } catch (JSONException ignored) {
                break flagMissing;
              }
              int step = mix + 63;
              int next = seed = step % 128;
              int parity = step % 2;
              int nextStep = next + 125;
              mix = nextStep % 128;
              int nextParity = nextStep % 2;
              break flagRead;
            }
            enabled = false;
          }
          String userAgent;
          // In NATIVE state the user agent comes from the owner; in any other state it comes from
          // the web view's settings, so a web view must exist then.
          if (CheckoutConstants.access$47700(owner) == CheckoutState.NATIVE) {
            int step = seed + 77;
            mix = step % 128;
            if (step % 2 != 0) {
              userAgent = owner.getUserAgent();
              int trap = 84 / 0;
            } else {
              userAgent = owner.getUserAgent();
            }
          } else {
            userAgent = owner.getWebView().getSettings().getUserAgentString();
          }
          // SessionInfo takes the session id, transaction id, user agent and flag in that order.
          CheckoutConstants.access$46700(owner,
              new SessionInfo(sessionId, currentTransactionId, userAgent, enabled));
          // start is called only when access$23200 returns an object; the callback succeeds either
          // way.
          if (CheckoutConstants.access$23200(owner) != null) {
            int step = seed + 117;
            mix = step % 128;
            if (step % 2 != 0) {
              CheckoutConstants.access$23200(owner).start();
              int trap = 35 / 0;
            } else {
              CheckoutConstants.access$23200(owner).start();
            }
          }
          callback.onSuccess(null);
        }
      }

      // Rebuilds an encoded string with the keyed cipher.
      private static String decode(String encoded) {
        Object source = encoded;
        int unused = 2 % 2;
        if (encoded != null) {
          source = encoded.toCharArray();
          int step = seed + 79;
          mix = step % 128;
          int parity = step % 2;
        }
        char[] input = (char[]) source;
        // The first four chars from CharCipher.decode act as a key: the char at index i is XORed
        // with char i % 4 and with (i - 4) * keySeed cut to a char, so index 4 uses only
        // decoded[0]. Those four chars are dropped from the result.
        char[] decoded = CharCipher.decode(keySeed, input);
        int index = 4;
        while (index < decoded.length) {
          int current = seed;
          int step = current + 19;
          mix = step % 128;
          int parity = step % 2;
          decoded[index] = (char) (int) (decoded[index] ^ decoded[index % 4] ^ (index - 4) * keySeed);
          index++;
          int nextStep = current + 83;
          mix = nextStep % 128;
          int nextParity = nextStep % 2;
        }
        return new String(decoded, 4, decoded.length - 4);
      }
    });
  }

  // Rebuilds an encoded string by shifting, rotating and optionally reversing it.
  private static String decode(int length, boolean reverse, int shift, String encoded, int rotation) {
    int unused = 2 % 2;
    char[] input = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
    // The output has the length argument's size, not the string's, so encoded must hold at least
    // that many chars.
    char[] out = new char[length];
    int step = seed + 15;
    mix = step % 128;
    int parity = step % 2;
    int reverseIndex = 0;
    int index = 0;
    while (index < length) {
      int current = seed;
      int loopStep = current + 61;
      mix = loopStep % 128;
      int loopParity = loopStep % 2;
      // Each char becomes input plus shift minus charShift (78): shift 180 adds 102, 177 adds 99
      // and 11529 adds 11451.
      out[index] = (char) ((out[index] = (char) (input[index] + shift)) - charShift);
      index++;
      int nextStep = current + 81;
      mix = nextStep % 128;
      int nextParity = nextStep % 2;
    }
    // Rotation comes before reversal: rotating "abcde" by 2 gives "cdeab", and reversing that
    // gives "baedc".
    if (rotation > 0) {
      int rotateStep = mix + 9;
      seed = rotateStep % 128;
      int rotateParity = rotateStep % 2;
      char[] copy = new char[length];
      System.arraycopy(out, 0, copy, 0, length);
      int split = length - rotation;
      System.arraycopy(copy, 0, out, split, rotation);
      System.arraycopy(copy, rotation, out, 0, split);
    }
    if (reverse) {
      char[] reversed = new char[length];
      int reverseStep = mix + 119;
      seed = reverseStep % 128;
      int reverseParity = reverseStep % 2;
      for (; reverseIndex < length; reverseIndex++) {
        reversed[reverseIndex] = out[length - reverseIndex - 1];
      }
      out = reversed;
    }
    return new String(out);
  }
}
