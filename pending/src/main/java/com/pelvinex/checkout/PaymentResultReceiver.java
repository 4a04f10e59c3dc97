/*
 * Handles the local broadcast that carries a checkout result. It reads a success flag, marks the
 * session as not pending, and reports success or an error with two codes. It then unregisters the
 * session's receiver. On success it also finishes the checkout and parses a JSON payload into a
 * VisaPaymentSummary, which is handed to the session on the UI thread. Extra keys and payload text
 * come from a private pair-wise grid decoder.
 */
package com.pelvinex.checkout;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.text.cipher.GridCipher;

import org.json.JSONException;
import org.json.JSONObject;

final class PaymentResultReceiver extends BroadcastReceiver {
    private static char[] charTable = new char[]{};
    private static char mask = 6;

    final CheckoutWebSession session;

    PaymentResultReceiver(CheckoutWebSession checkoutWebSession) {
        session = checkoutWebSession;
    }

    @Override
    public final void onReceive(Context context, final Intent intent) {
        // A missing flag defaults to false, so the result is treated as a failure.
        Boolean status = intent.getBooleanExtra(decryptText("", 9, (byte) 101).intern(), false);

        // Pending is reset before either callback, so the session's launch handler accepts a new
        // launch again.
        session.pending = true;

        if (!status) {
            // Long.MAX_VALUE stands for an absent code in either extra.
            long responseCode = intent.getLongExtra(decryptText("", 23, (byte) 64).intern(), Long.MAX_VALUE);
            long errorCode = intent.getLongExtra(decryptText("", 21, (byte) 51).intern(), Long.MAX_VALUE);

            session.onPaymentError(responseCode, errorCode);
        } else {
            session.onPaymentSuccess();
        }

        // The receiver is unregistered on both paths, so it serves one result per launch; launch()
        // registers it again.
        LocalBroadcastManager.getInstance(session.getActivity()).unregisterReceiver(session.resultReceiver);

        // A failure ends here; only a success goes on to finishCheckout and the summary.
        if (!status) {
            return;
        } else {
            session.finishCheckout();
        }

        try {
            // If the JSON fails to parse, the exception is swallowed. finishCheckout has already
            // run, but no summary is delivered.
            JSONObject payloadObject = new JSONObject(decryptText("", 37, (byte) 51).intern());

            final VisaPaymentSummary paymentSummary = new VisaPaymentSummary(payloadObject);

            // onPaymentSummary is posted to the activity's UI thread rather than called directly.
            session.getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    session.onPaymentSummary(paymentSummary);
                }
            });
        } catch (JSONException e) {
        }
    }

    // Decodes the text pair by pair on a char grid; equal pairs and an odd last char are shifted by delta.
    private static String decryptText(String source, int length, byte delta) {
        char[] chars = source != null ? source.toCharArray() : null;
        char[] table = charTable;
        char gridSize = mask;
        char[] result = new char[length];
        int index = 0;
        // With an odd length, the last char is decoded alone by subtracting delta, and the loop
        // covers only the even prefix. For example, with length 9, index 8 is handled here and the
        // loop pairs indexes 0-7.
        if (length % 2 != 0) {
            length--;
            result[length] = (char) (chars[length] - delta);
        }

        if (length > 1) {
            while (index < length) {
                char first = chars[index];
                int nextIndex = index + 1;
                char second = chars[nextIndex];
                // An identical pair cannot be placed as two cells, so each char is simply reduced
                // by delta.
                if (first == second) {
                    result[index] = (char) (first - delta);
                    result[nextIndex] = (char) (second - delta);
                } else {
                    int row1 = GridCipher.rowOf(first, gridSize);
                    int column1 = GridCipher.columnOf(first, gridSize);
                    int row2 = GridCipher.rowOf(second, gridSize);
                    int column2 = GridCipher.columnOf(second, gridSize);
                    // For chars in the same grid column, both rows are moved with GridCipher.shift
                    // and the columns stay the same.
                    if (column1 == column2) {
                        row1 = GridCipher.shift(row1, gridSize);
                        row2 = GridCipher.shift(row2, gridSize);
                        int firstCell = GridCipher.cellIndex(row1, column1, gridSize);
                        int secondCell = GridCipher.cellIndex(row2, column2, gridSize);
                        result[index] = table[firstCell];
                        result[nextIndex] = table[secondCell];
                    } else if (row1 == row2) {
                        int firstCell = GridCipher.cellIndex(row1, GridCipher.shift(column1, gridSize), gridSize);
                        int secondCell = GridCipher.cellIndex(row2, GridCipher.shift(column2, gridSize), gridSize);
                        result[index] = table[firstCell];
                        result[nextIndex] = table[secondCell];
                    } else {
                        // Otherwise the pair swaps columns: each char takes its own row and the
                        // other char's column, a rectangle's opposite corners.
                        int firstCell = GridCipher.cellIndex(row1, column2, gridSize);
                        int secondCell = GridCipher.cellIndex(row2, column1, gridSize);
                        result[index] = table[firstCell];
                        result[nextIndex] = table[secondCell];
                    }
                }
                index += 2;
            }
        }
        return new String(result);
    }
}
