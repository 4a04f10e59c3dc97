/*
 * Handles a checkout bridge message. It reads an optional boolean flag and an optional string from
 * the message's JSON payload, passes both to a UI-thread task tied to the owning CheckoutBase,
 * then reports success with a null result. Payload key names come from decodeString. The static
 * counters cursor and tempIndex change on each call but never affect the decoded keys or the
 * values read.
 */
package com.pelvinex.checkout;

import com.guard.cipher.CharPairCipher;
import org.json.JSONObject;

final class CheckoutBase$2 implements CheckoutBridge.MessageHandler {
    private static int tempIndex;
    private static char keyA = '\ucec8';
    private static char keyB = '\u516d';
    private static char keyC = '\u0752';
    private static char keyD = '\u9172';
    private static int cursor = 1;
    final CheckoutBase checkoutBase;

    CheckoutBase$2(CheckoutBase checkoutBase) {
        this.checkoutBase = checkoutBase;
    }

    @Override
    public final void handle(BridgeMessage bridgeMessage, CheckoutBridge.ResponseCallback responseCallback) throws Exception {
        int mod = 2 % 2;
        int counter = cursor + 51;
        tempIndex = counter % 128;
        int parity = counter % 2;
        JSONObject payload = (JSONObject) bridgeMessage.getPayload();
        boolean flagSet;
        // flagSet ends up true only when the key is present and its value is true. A missing key
        // gives false. A present but non-boolean value makes getBoolean throw, and that exception
        // leaves handle.
        if (payload.has(CheckoutBase$2.decodeString("").intern())) {
            int counter2 = cursor + 37;
            tempIndex = counter2 % 128;
            int parity2 = counter2 % 2;
            boolean flagValue = payload.getBoolean(CheckoutBase$2.decodeString("").intern());
            flagSet = true;
            if (flagValue) {
                int counter3 = tempIndex + 25;
                cursor = counter3 % 128;
                int parity3 = counter3 % 2;
            } else {
                flagSet = false;
            }
        } else {
            flagSet = false;
        }
        // A missing key yields null instead of an exception.
        String stringValue = payload.has(CheckoutBase$2.decodeString("").intern())
                ? payload.getString(CheckoutBase$2.decodeString("").intern()) : null;
        // The task is posted with runOnUiThread, so the success callback below may fire before the
        // task has run.
        this.checkoutBase.getActivity().runOnUiThread(new CheckoutBase$2$1(this, flagSet, stringValue));
        responseCallback.onSuccess(null);
    }

    // Deciphers the text pair by pair; the first decoded char holds the length of the result.
    private static String decodeString(String encoded) {
        Object source = encoded;
        int mod = 2 % 2;
        if (encoded != null) {
            int counter = cursor + 35;
            tempIndex = counter % 128;
            int parity = counter % 2;
            source = encoded.toCharArray();
        }
        char[] chars = (char[]) source;
        char[] decoded = new char[chars.length];
        // The loop steps by two and reads index + 1, so the encoded text must have an even length
        // or the second read goes out of bounds.
        for (int index = 0; index < chars.length; index += 2) {
            int counter = tempIndex + 57;
            cursor = counter % 128;
            int parity = counter % 2;
            char first = chars[index];
            int nextIndex = index + 1;
            char[] pair = {first, chars[nextIndex]};
            CharPairCipher.decrypt(pair, keyD, keyA, keyC, keyB);
            decoded[index] = pair[0];
            decoded[nextIndex] = pair[1];
        }
        // For example, if six chars decode and the first has value 4, the result is decoded[1..4].
        // A value larger than length minus one makes the String constructor throw.
        char length = decoded[0];
        return new String(decoded, 1, length);
    }
}
