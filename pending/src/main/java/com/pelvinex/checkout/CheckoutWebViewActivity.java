/*
 * Hosts checkout content in a full-screen RelativeLayout that the activity builds itself, with a
 * large centered ProgressBar that is added and removed on demand. Callers hand over the content
 * through addView, which fills the layout and takes the loader away. Creation, back presses, each
 * resume (after a one-second delay) and soft-keyboard changes reported by KeyboardUtils2 are each
 * announced as a LocalBroadcastManager intent whose action string comes from one of three private
 * static decoders. finish releases the keyboard helper and empties the layout before the activity
 * closes.
 */
package com.pelvinex.checkout;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.encoding.decoder.KeyStream;
import com.encoding.decoder.PairCipher;

import java.io.UnsupportedEncodingException;

public class CheckoutWebViewActivity extends Activity {
    /**
     * Four chars passed to PairCipher.decrypt by decode, in the order key0, key1, key2, key3.
     */
    private static char key3 = '\u4fcf';
    private static char key0 = '\ub44d';
    private static char key1 = '\u0eae';
    private static char key2 = '\u475d';
    /**
     * XORed into every output char of decodeWithKeyStream; the result is cast to char, so only the
     * low 16 bits have any effect.
     */
    private static long toggleKey = 3321927146373433332L;
    /**
     * The table, shift and two flags below drive decodeWithTable; with both flags true, the byte
     * path is the one taken.
     */
    private static char[] resumeTable = {};
    private static boolean resumeFromChars = true;
    private static int resumeShift = 267;
    private static boolean resumeFromBytes = true;
    private RelativeLayout mRelativeLayout = null;
    private ProgressBar loader = null;
    /**
     * Created in onCreate and released in finish; finish checks it for null in case it runs before
     * onCreate.
     */
    private KeyboardUtils2 keyboardUtils = null;
    /**
     * Keeps addView and removeView to one call each, since adding a view that already has a parent
     * throws IllegalStateException.
     */
    private boolean isLoaderShown = false;
    /**
     * Scaled by display density in initLoader, so a density of 3.0 gives a 105-pixel loader.
     */
    private final int LOADER_SIZE_PX = 35;
    /**
     * Sends one local broadcast per keyboard toggle, with a different action for shown and hidden.
     */
    private KeyboardUtils2.KeyboardToggleListener keyboardToggleListener = visible -> {
        if (visible) {
            // the first two decoded values are not used
            decodeWithKeyStream("", "", 0, '\0', "").intern();
            decodeWithKeyStream("", "", -1848652017, '\0', "").intern();
            LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent(decodeWithKeyStream("", "", 0, '\uc905', "").intern()));
        } else {
            decodeWithKeyStream("", "", 0, '\0', "").intern();
            decodeWithKeyStream("", "", 0, '\0', "").intern();
            LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent(decodeWithKeyStream("", "", -1216976829, '\u58e5', "").intern()));
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must exist before initLoader, showLoader and addView run, because all three
        // use it.
        mRelativeLayout = new RelativeLayout(this);
        setContentView(mRelativeLayout);
        VisaCheckoutSdk.setActivity(this);
        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent(decode("").intern()));
        keyboardUtils = new KeyboardUtils2(this, keyboardToggleListener);
        // The loader is only built here; it stays off screen until showLoader adds it.
        initLoader();
    }

    private void initLoader() {
        final Point size = new Point();
        getWindowManager().getDefaultDisplay().getSize(size);
        final int loaderSize = (int) (getResources().getDisplayMetrics().density * LOADER_SIZE_PX);
        // Width and height are both loaderSize, so the spinner is square.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(loaderSize, loaderSize);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        loader = new ProgressBar(this, null, android.R.attr.progressBarStyleLarge);
        loader.setLayoutParams(params);
        loader.setVisibility(View.VISIBLE);
    }

    /**
     * Safe to call repeatedly; when the loader is not shown, nothing happens.
     */
    public void hideLoader() {
        if (isLoaderShown) {
            mRelativeLayout.removeView(loader);
            isLoaderShown = false;
        }
    }

    public void showLoader() {
        if (!isLoaderShown) {
            mRelativeLayout.addView(loader);
            isLoaderShown = true;
        }
    }

    /**
     * Focus settings let the view take keyboard input, and ADJUST_RESIZE shrinks the window when
     * the soft keyboard opens. MATCH_PARENT makes the view cover the whole layout, and the loader
     * is removed once content arrives.
     */
    public void addView(View view) {
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        mRelativeLayout.addView(view, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        hideLoader();
    }

    @Override
    public void onBackPressed() {
        // super is not called, so a back press only sends these two broadcasts and the activity
        // stays open.
        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent(decode("").intern()));
        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent(decode("").intern()));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // new Handler() binds to the calling thread's looper, here the main thread, and the
        // broadcast goes out 1000 ms after every resume.
        new Handler().postDelayed(() -> LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent(decodeWithTable(null, null, "", 127).intern())), 1000);
    }

    @Override
    public void finish() {
        // Releasing before super.finish lets the keyboard helper drop its hold on this activity as
        // it closes.
        if (keyboardUtils != null) {
            keyboardUtils.release();
        }
        if (mRelativeLayout != null) {
            mRelativeLayout.removeAllViews();
        }
        super.finish();
    }

    /**
     * Copies seed and state, XORs mask into the first seed char and adds offset to the third state
     * char. For each position, KeyStream.advance updates both copies, and the data char is XORed
     * with seed slot (i + 3) % 4 and toggleKey: i = 0 reads slot 3, i = 1 reads slot 0.
     */
    private static String decodeWithKeyStream(String seed, String data, int offset, char mask, String state) {
        char[] stateChars = state != null ? state.toCharArray() : null;
        char[] dataChars = data != null ? data.toCharArray() : null;
        char[] seedCopy = (seed != null ? seed.toCharArray() : null).clone();
        char[] stateCopy = stateChars.clone();
        seedCopy[0] = (char) (mask ^ seedCopy[0]);
        stateCopy[2] += (char) offset;
        int length = dataChars.length;
        char[] result = new char[length];
        for (int i = 0; i < length; i++) {
            KeyStream.advance(seedCopy, stateCopy, i);
            result[i] = (char) (int) (dataChars[i] ^ seedCopy[(i + 3) % 4] ^ toggleKey);
        }
        return new String(result);
    }

    /**
     * Each path reads its input from the end, so result[0] comes from the last element. Values
     * index the table (codes and chars minus offset, bytes plus offset), and shift is subtracted.
     * Signed bytes run from -128 to 127, so with offset 127 a byte of -127 reads table[0].
     */
    private static String decodeWithTable(int[] codes, String chars, String bytes, int offset) {
        byte[] byteData;
        try {
            byteData = bytes != null ? bytes.getBytes("") : null;
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
        char[] charData = chars != null ? chars.toCharArray() : null;
        char[] table = resumeTable;
        int shift = resumeShift;
        if (!resumeFromBytes) {
            if (resumeFromChars) {
                int length = charData.length;
                char[] result = new char[length];
                for (int i = 0; i < length; i++) {
                    result[i] = (char) (table[charData[length - 1 - i] - offset] - shift);
                }
                return new String(result);
            }
            int length = codes.length;
            char[] result = new char[length];
            for (int i = 0; i < length; i++) {
                result[i] = (char) (table[codes[length - 1 - i] - offset] - shift);
            }
            return new String(result);
        }
        int length = byteData.length;
        char[] result = new char[length];
        for (int i = 0; i < length; i++) {
            result[i] = (char) (table[byteData[length - 1 - i] + offset] - shift);
        }
        return new String(result);
    }

    /**
     * Decrypts the input two chars at a time in place, so the input length must be even: six chars
     * make three pairs.
     */
    private static String decode(String encoded) {
        char[] input = encoded != null ? encoded.toCharArray() : null;
        char[] output = new char[input.length];
        for (int i = 0; i < input.length; i += 2) {
            char[] pair = {input[i], input[i + 1]};
            PairCipher.decrypt(pair, key0, key1, key2, key3);
            output[i] = pair[0];
            output[i + 1] = pair[1];
        }
        // the first decoded char holds the length of the result
        return new String(output, 1, output[0]);
    }
}
