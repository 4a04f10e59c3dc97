/*
 * Runs a web-based checkout inside a host view. The constructor wires a manual-checkout launch
 * handler and a JavaScript handler, then loads the starting URL. When the page asks to launch, the
 * handler clears the pending flag and registers a local broadcast receiver for the result. It then
 * starts CheckoutResultActivity with a fresh random request id. PaymentResultReceiver sets pending
 * back and unregisters that receiver, so a second launch is ignored while a result is still
 * outstanding. Private static helpers produce the strings used as the extra key, the handler name
 * and the broadcast action.
 */
package com.pelvinex.checkout;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.text.cipher.BlockCipher;

import java.io.UnsupportedEncodingException;
import java.util.UUID;

final class CheckoutWebSession extends CheckoutBase {
    /**
     * True while no launch is outstanding: launch() sets it false and PaymentResultReceiver sets
     * it true on any result.
     */
    boolean pending = true;

    /**
     * Package-visible so PaymentResultReceiver can unregister this exact instance.
     */
    BroadcastReceiver resultReceiver;

    private ManualCheckoutSession.ManualCheckoutLaunchHandler launchHandler;
    CheckoutContext bridge;

    CheckoutWebSession(CheckoutContext bridge, ManualCheckoutSession manualCheckoutSession) {
        super(new CheckoutActivityHost(bridge.getContext()), bridge);

        launchHandler = new ManualCheckoutSession.ManualCheckoutLaunchHandler() {
            @Override
            public final void launch() {
                if (!pending)
                    return;

                pending = false;
                // The receiver is registered before the result activity is started, so it is
                // already listening when that activity runs.
                registerResultReceiver();

                // The same random id goes into the intent extra and into setRequestId, so the
                // session and the started activity carry a matching value.
                String uniqueId = UUID.randomUUID().toString();
                Intent intent = new Intent(CheckoutWebSession.this.bridge.getContext(), CheckoutResultActivity.class);
                intent.putExtra(decryptBlockString("").intern(), uniqueId);
                setRequestId(uniqueId);

                CheckoutWebSession.this.bridge.getContext().startActivity(intent);

                // The host is told of the launch only when the web view really is a
                // CheckoutActivityHost.
                if (getWebView() instanceof CheckoutActivityHost) {
                    ((CheckoutActivityHost) getWebView()).onCheckoutLaunched();
                }
            }
        };
        resultReceiver = new PaymentResultReceiver(this);

        setState(CheckoutModel.CheckoutState.INITIAL);

        // launch() reads this field, so it is set before onReady below hands the handler out.
        this.bridge = bridge;

        // set manual checkout javascript bridge
        manualCheckoutSession.onReady(launchHandler);
        // The script handler is stored in the JavaScript handler map under a decoded name, so page
        // calls with that name reach it.
        ManualCheckoutScriptHandler toDispose = new ManualCheckoutScriptHandler(CheckoutWebSession.this, manualCheckoutSession);
        // insert js call handling
        getJavascriptHandlers().put(decryptString(null, "", null, 127).intern(), toDispose);

        // load the initial page
        {
            // The page loads only after both handlers are in place. Its URL combines the base URL,
            // the configured environment and a decoded path.
            String url = CheckoutUrlBuilder.build(getBaseUrl(), bridge.getSettings().getEnvironment(), decryptString(null, "", null, 127).intern());
            getWebView().loadUrl(url);
        }
    }

    protected final void registerResultReceiver() {
        // Broadcasts are delivered only if their action matches this decoded action string.
        IntentFilter filter = new IntentFilter(decryptString(null, "", null, 127).intern());

        LocalBroadcastManager.getInstance(CheckoutWebSession.this.getActivity()).registerReceiver(resultReceiver, filter);
    }

    private static char[] charTable = new char[]{};
    private static int offset = 184;
    private static boolean useCharTable = true;
    private static boolean reverseMode = true;

    private static char blockKey1 = '\u83b8';
    private static char blockKey2 = '\u1955';
    private static char blockKey3 = '\uc660';
    private static char blockKey4 = '\u532b';

    // Decodes the text two chars at a time; the first decoded char holds the text length.
    private static String decryptBlockString(String source) {
        char[] chars = source != null ? source.toCharArray() : null;
        // Chars are taken in pairs, so the input is expected to have an even length.
        char[] result = new char[chars.length];
        int index = 0;
        while (index < chars.length) {
            int nextIndex = index + 1;
            char[] block = {chars[index], chars[nextIndex]};
            BlockCipher.decrypt(block, blockKey1, blockKey2, blockKey3, blockKey4);
            result[index] = block[0];
            result[nextIndex] = block[1];
            index += 2;
        }
        // The decoded buffer starts with a count. For example, if result[0] is 3, the string is
        // built from result[1] to result[3].
        return new String(result, 1, result[0]);
    }

    // Maps each source value, read back to front, through the char table.
    private static String decryptString(int[] codes, String byteSource, String charSource, int shift) {
        try {
            char[] chars = charSource != null ? charSource.toCharArray() : null;
            byte[] bytes = byteSource != null ? byteSource.getBytes("") : null;
            char[] table = charTable;
            int tableOffset = offset;
            int index = 0;
            // The static flags pick the path. With reverseMode set, only the byte branch runs.
            if (reverseMode) {
                int length = bytes.length;
                char[] result = new char[length];
                while (index < length) {
                    // The bytes are read from last to first. Java bytes are signed (-128..127), so
                    // adding shift 127 gives indexes from -1 to 254. The looked-up char minus
                    // tableOffset is the output char.
                    result[index] = (char) (table[bytes[(length - 1) - index] + shift] - tableOffset);
                    index++;
                }
                return new String(result);
            }
            if (useCharTable) {
                int length = chars.length;
                char[] result = new char[length];
                while (index < length) {
                    // The char and int branches also read back to front, but they subtract shift
                    // instead of adding it.
                    result[index] = (char) (table[chars[(length - 1) - index] - shift] - tableOffset);
                    index++;
                }
                return new String(result);
            }
            int length = codes.length;
            char[] result = new char[length];
            while (index < length) {
                result[index] = (char) (table[codes[(length - 1) - index] - shift] - tableOffset);
                index++;
            }
            return new String(result);
        } catch (UnsupportedEncodingException e) {
            // getBytes declares UnsupportedEncodingException. It is rethrown unchecked through
            // rethrow, so callers need no throws clause.
            throw rethrow(e);
        }
    }

    // Rethrows a checked exception without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
