package com.pelvinex.checkout;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.obfuscation.strings.CharMath;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.json.JSONException;

/**
 * Handles communication between the JavaScript API of a web page and its native
 * (Android) implementation.
 *
 */
abstract class VisaCheckoutBridge {

  private static char[] alphabet = {};
  private static char gridSize = '\u0005';

  private String buffer = "";

  protected CheckoutSession host = null;

  /**
   * The unique id of this instance of VisaCheckoutBridge.
   */
  private final String instanceId = UUID.randomUUID().toString();

  /**
   * Built-in handlers, keyed by callbackId.
   */
  private Map<String, MessageHandler> handlers = new HashMap<String, MessageHandler>();

  /**
   * Gets the activity that hosts the web view.
   *
   * @return the Android activity of the web view
   */
  public Activity getActivity() {
    return ActivityLookup.findActivity(getWebView());
  }

  protected abstract Context getContext2();

  /**
   * Gets the unique ID of this instance of VisaCheckoutBridge.
   *
   * @return the ID
   */
  public final String getInstanceId() {
    return instanceId;
  }

  protected abstract String getBridgeName();

  protected abstract WebView getWebView();

  /**
   * Sends a result to the webpage.
   *
   * @param action the action of the message being answered
   * @param message the result to send
   */
  private void notifyJs(final String action, final JsResult message) {
    final Activity activity = getActivity();
    String jsEvent = String.format(decode("", 17, (byte) 1).intern(), getBridgeName(),
        message.toJson(action));

    final String jsEvent2 = jsEvent;

    activity.runOnUiThread(new Runnable() {
      @Override
      public void run() {
        getWebView().evaluateJavascript(jsEvent2, null);
      }
    });

  }

  /**
   * Forwards a broadcast message to the webpage.
   */
  private void forwardToJs(final String message) {
    final Activity activity = getActivity();
    final String jsEvent = String.format(decode("", 17, (byte) 1).intern(), getBridgeName(),
        message);

    activity.runOnUiThread(new Runnable() {
      @Override
      public void run() {
        getWebView().evaluateJavascript(jsEvent, null);
      }
    });
  }

  interface ResponseCallback {

    void onSuccess(final Object payload);

    void onError(final String payload);

  }

  interface MessageHandler {
    void handle(final BridgeMessage message,
        final ResponseCallback callback) throws Exception;
  }

  @JavascriptInterface
  public void supportsSRC() {
    return;
  }

  @JavascriptInterface
  public void visaMessage(final String message) {
    final BridgeMessage bMessage;

    try {
      bMessage = new BridgeMessage(message);
    } catch (JSONException e) {
      return;
    }

    try {
      decode("", 8, (byte) 93).intern();
      decode("", 18, (byte) 14).intern();
      dispatchMessage(bMessage);
    } catch (Exception e) {
      notifyJs(bMessage.getAction(), JsResult.error(e.getMessage()));
    }

  }

  private BroadcastReceiver receiver = new BroadcastReceiver() {
    @Override
    public void onReceive(final Context context, final Intent intent) {
      forwardToJs(intent.getStringExtra(decode("", 14, (byte) 76).intern()));
    }
  };

  public VisaCheckoutBridge() {
    super();
    handlers.put(decode("", 7, (byte) 74)
        .intern(), new MessageHandler() {
          @Override
          public void handle(final BridgeMessage message,
              final ResponseCallback callback) throws Exception {
            Intent intent = new Intent(
                decode("", 8, (byte) 49).intern()
                    + instanceId);
            intent.putExtra(
                decode("", 14, (byte) 76).intern(), message.getSource());
            LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(
                intent);
          }
        });
  }

  private synchronized void dispatchMessage(final BridgeMessage request)
      throws Exception {

    final BridgeMessage message = request;

    final ResponseCallback callback = new ResponseCallback() {
      @Override
      public void onSuccess(final Object payload) {
        notifyJs(message.getAction(), JsResult.success(payload));
      }

      @Override
      public void onError(final String errorMessage) {
        notifyJs(message.getAction(), JsResult.error(errorMessage));
      }
    };

    String callbackId = message.getCallbackId();
    MessageHandler callbackHandler = handlers.get(callbackId);
    if (callbackHandler != null) {
      callbackHandler.handle(message, callback);
      return;
    }

    callbackHandler = getHandlers().get(message.getCallbackId());
    if (callbackHandler != null) {
      callbackHandler.handle(message, callback);
      return;
    }
  }

  final void listenFor(final String instanceId) {
    LocalBroadcastManager.getInstance(getActivity())
        .unregisterReceiver(receiver);
    IntentFilter intentFilter = new IntentFilter(
        decode("", 8, (byte) 49).intern()
            + instanceId);
    LocalBroadcastManager.getInstance(getActivity()).registerReceiver(receiver,
        intentFilter);
  }

  void stopListening() {
    LocalBroadcastManager.getInstance(getActivity())
        .unregisterReceiver(receiver);
  }

  protected abstract Map<String, MessageHandler> getHandlers();

  protected final void destroyWebView() {
    if (getWebView() == null) {
      return;
    }
    if (getWebView()
        .getParent() instanceof ViewGroup) {
      ((ViewGroup) getWebView()
          .getParent()).removeView(getWebView());
    }
    getWebView().destroy();
  }

  /**
   * Decodes an obfuscated string constant.
   */
  static String decode(String input, int length, byte shift) {
    char[] chars = input != null ? input.toCharArray() : null;
    char[] table = alphabet;
    char width = gridSize;
    char[] out = new char[length];
    if (length % 2 != 0) {
      length--;
      out[length] = (char) (chars[length] - shift);
    }
    if (length > 1) {
      for (int i = 0; i < length; i += 2) {
        char first = chars[i];
        int next = i + 1;
        char second = chars[next];
        if (first == second) {
          out[i] = (char) (first - shift);
          out[next] = (char) (second - shift);
        } else {
          int firstRow = CharMath.row(first, width);
          int firstColumn = CharMath.column(first, width);
          int secondRow = CharMath.row(second, width);
          int secondColumn = CharMath.column(second, width);
          if (firstColumn == secondColumn) {
            int shiftedFirstRow = CharMath.next(firstRow, width);
            int shiftedSecondRow = CharMath.next(secondRow, width);
            int firstIndex = CharMath.index(shiftedFirstRow, firstColumn, width);
            int secondIndex = CharMath.index(shiftedSecondRow, secondColumn, width);
            out[i] = table[firstIndex];
            out[next] = table[secondIndex];
          } else if (firstRow == secondRow) {
            int shiftedFirstColumn = CharMath.next(firstColumn, width);
            int shiftedSecondColumn = CharMath.next(secondColumn, width);
            int firstIndex = CharMath.index(firstRow, shiftedFirstColumn, width);
            int secondIndex = CharMath.index(secondRow, shiftedSecondColumn, width);
            out[i] = table[firstIndex];
            out[next] = table[secondIndex];
          } else {
            int firstIndex = CharMath.index(firstRow, secondColumn, width);
            int secondIndex = CharMath.index(secondRow, firstColumn, width);
            out[i] = table[firstIndex];
            out[next] = table[secondIndex];
          }
        }
      }
    }
    return new String(out);
  }
}
