/*
 * Hosts a checkout page in an Android WebView and moves that one WebView into each activity
 * announced by a local broadcast. Each constructor first creates a session and starts a task for
 * it. It then registers the JavaScript message handlers, builds the WebView on a
 * MutableContextWrapper, installs web and chrome clients, calls listenFor with the event name and
 * registers the activity receiver. The receiver swaps the wrapper's base context to the current
 * activity and attaches the view there, and stopListening unregisters, destroys and releases what
 * the constructors set up. The static decode helpers rebuild string constants from lookup tables
 * at runtime.
 */
package com.pelvinex.checkout;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.MutableContextWrapper;
import android.graphics.Color;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Message;
import android.webkit.ConsoleMessage;
import android.webkit.CookieManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.util.HashMap;
import java.util.Map;

/**
 * Feeds the bridge base class its name, WebView, context and handler map through the overridden
 * getters; webView and appContext are the state that the receiver and stopListening share with the
 * constructors.
 */
class CheckoutWebController extends VisaCheckoutBridge {
    // Lookup data for the encoded strings of this class
    private static char[] stringTable = {};
    /**
     * Consulted only when decodeFromBytes is false: false selects the int-index path of decode,
     * true selects the char path.
     */
    private static boolean decodeFromChars = true;
    /**
     * Subtracted from every table character that decode reads, after the table lookup.
     */
    private static int stringOffset = 241;
    /**
     * While true, decode takes the byte path and ignores its index and char arguments; neither
     * flag is reassigned in this class.
     */
    private static boolean decodeFromBytes = true;

    // Lookup data for the encoded strings of the first chrome client
    private static char[] keyedTable = {};
    /**
     * Multiplied by each character's position in decodeKeyed, so position 0 is XORed with the mask
     * alone.
     */
    private static long keyedKey = -2478206671166186402L;

    // Lookup data for the encoded strings of the second chrome client
    private static char[] shiftedTable = {};

    /**
     * Returned by getBridgeName as this controller's bridge name.
     */
    private String entryPoint;
    
    // The webview to manage
    private WebView webView;
    
    // Current context, replaced by the launched activity
    private Context appContext;
    
    BroadcastReceiver pageReceiver;
    
    private String lastMessage = "";
    private String launchUrl;
    
    /**
     * Keyed by message name, so a later put under an equal key replaces the earlier handler;
     * filled during construction and exposed through getHandlers.
     */
    private Map<String, MessageHandler> jsHandlers = new HashMap<>();
    
    // Listener notified when the webview moves to a new activity
    private CheckoutLifecycle.LifecycleListener lifecycleListener = null;
    
    // showLoader set to true means show the loader
    private Boolean showLoader = false;


    // ----------------------------------------------------------------------------------------------------
    // Constructor. This is called with an initialized checkout config object.
    CheckoutWebController(Context context, CheckoutConfig config, String entry, String eventName, final ResponseCallback callback) throws Exception {
        
        // Record the application context and entry point
        appContext = context;
        
        // Any exception is rethrown unchanged by the catch below; nothing set up before the
        // failure is undone here.
        try {
            // The session must exist before registerJsHandlers runs, because that method registers
            // its first two handlers only when host is non-null.
            host = new CheckoutSession(appContext, decode(null, null, "", 127).intern());
            entryPoint = entry;
        
            // Start the task for this session
            new CheckoutTask(appContext, host).start();
            
            // Handlers go into the map before the WebView is created and before any page is
            // loaded.
            registerJsHandlers();
            
            // Configure the webview
            MutableContextWrapper contextWrapper = new MutableContextWrapper(context);
            // The view is built on the wrapper rather than the context itself, so the activity
            // receiver can later cast getContext() back to MutableContextWrapper and change its
            // base context without recreating the view.
            webView = new WebView(contextWrapper);
            webView.addJavascriptInterface(this, decode(null, null, "", 127).intern());
            WebSettings settings = webView.getSettings();
            settings.setDomStorageEnabled(true);
            settings.setJavaScriptEnabled(true);
            settings.setUserAgentString(config.getUserAgent());
            webView.setBackgroundColor(Color.WHITE);
            
            // Accept third-party cookies in the webview
            CookieManager cookieManager = CookieManager.getInstance();
            // This setting is per WebView instance, so it applies to this view only.
            cookieManager.setAcceptThirdPartyCookies(webView, true);
            
            // Set a web view client to intercept loaded pages.
            webView.setWebViewClient(new WebViewClient() {

                @Override
                public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) { }

                @Override
                public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                    // Defers to the default handling, which cancels the load on a certificate
                    // error.
                    super.onReceivedSslError(view, handler, error);
                }

                @TargetApi(Build.VERSION_CODES.M)
                @Override
                public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {

                    // Only main-frame failures reach the callback; failed images, scripts or
                    // subframes are ignored. This overload runs on API 23 and later, and on older
                    // releases only the empty overload above is called.
                    if (request.isForMainFrame())
                        callback.onError(error.getDescription().toString());
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    // Runs after every finished load, including later navigations, and reports
                    // whether launchUrl was already launched; setLaunchUrl has to be called before
                    // the load completes for this check to use it.
                    callback.onSuccess(VisaCheckoutSdk.isAlreadyLaunched(launchUrl));
                }
            });

            // Enable opening external links in either native apps or an in-app browser
            settings.setSupportMultipleWindows(true);
            // Together with multiple-window support, this routes window.open and target=_blank
            // requests to onCreateWindow below.
            settings.setJavaScriptCanOpenWindowsAutomatically(true);
            webView.setWebChromeClient(new WebChromeClient() {

                @Override
                public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                    // Console output is read but not forwarded anywhere
                    String message = consoleMessage.message();
                    String description = consoleMessage.sourceId();
                    int lineNumber = consoleMessage.lineNumber();
                    
                    return true;
                }
                
                @Override
                public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
                    
                    // The hit test describes the last touched element, which is how the link URL
                    // is recovered here.
                    WebView.HitTestResult hitTestResult = view.getHitTestResult();
                    
                    if (isUserGesture) {
                        // A tapped link is opened with an activity intent whose action comes from
                        // decodeKeyed; the method still returns false afterwards, telling the
                        // WebView that no window was created.
                        if (hitTestResult.getType() == WebView.HitTestResult.SRC_ANCHOR_TYPE) {
                            
                            // Preferred process - launch an activity with the
                            // associated URL
                            String url = hitTestResult.getExtra();
                            
                            Intent intent = new Intent(decodeKeyed(0, '\u1929', 26).intern(), Uri.parse(url));
                            view.getContext().startActivity(intent);
                        } else if (hitTestResult.getType() == WebView.HitTestResult.UNKNOWN_TYPE) {
                            
                            // If the type is unknown, hand a new webview to the window request.
                            WebView checkoutWebView = new WebView(getActivity());
                            checkoutWebView.getSettings().setJavaScriptEnabled(true);

                            // The message's obj is the transport supplied by the WebView; setting
                            // the new view and sending the message completes the window request,
                            // and returning true confirms it.
                            WebView.WebViewTransport transport = (WebView.WebViewTransport)resultMsg.obj;
                            transport.setWebView(checkoutWebView);
                            resultMsg.sendToTarget();
                            
                            return true;
                        }
                    }
                    
                    // Requests without a user gesture, and hit types other than anchor or unknown,
                    // fall through here and open no window.
                    return false;
                }
            });
            
            // Post the request body when the config asks for it, otherwise load the URL
            // with its headers
            if (config.getRequestMethod().equals(decode(null, null, "", 127).intern()))
                webView.postUrl(config.getUrl(), config.getPostData());
            else
                webView.loadUrl(config.getUrl(), config.getHeaders());
            
            listenFor(eventName);
            
            // Listen for the activity launch broadcast
            registerActivityReceiver();
        } catch (Exception ex) {
            throw ex;
        }
    }

    // This constructor takes the user agent directly and an optional lifecycle listener
    // and loader flag.
    CheckoutWebController(Context context, String eventName, String entry, String userAgent, CheckoutLifecycle.LifecycleListener listener, Boolean loader) throws Exception {
        
        // Record the application context and entry point
        appContext = context;
        entryPoint = entry;
        
        // As in the first constructor, host is assigned before registerJsHandlers so the
        // session-dependent handlers are registered.
        host = new CheckoutSession(appContext, decode(null, null, "", 127).intern());
        lifecycleListener = listener;
        // Null-safe unboxing: a null loader flag means no loader, for example null gives false and
        // true gives true.
        showLoader = (loader != null && loader);
        
        // Start the task for this session
        new CheckoutTask(context, host).start();

        registerJsHandlers();
        
        // Same wrapper arrangement as the first constructor, which the activity receiver's cast
        // depends on.
        MutableContextWrapper contextWrapper = new MutableContextWrapper(context);
        
        webView = new WebView(contextWrapper);
        webView.setBackgroundColor(Color.WHITE);
        webView.addJavascriptInterface(this, decode(null, null, "", 127).intern());
        
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptThirdPartyCookies(webView, true);
        
        WebSettings settings = webView.getSettings();
        settings.setDomStorageEnabled(true);
        settings.setJavaScriptEnabled(true);
        settings.setSupportMultipleWindows(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setUserAgentString(userAgent);
        
        webView.setWebViewClient(new WebViewClient() {
            
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                super.onReceivedSslError(view, handler, error);
            }

            @TargetApi(Build.VERSION_CODES.M)
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {

                request.isForMainFrame();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                
                // The activity is looked up when the page finishes rather than captured at
                // construction, so this is whichever activity the SDK records at that moment.
                final Activity activity = VisaCheckoutSdk.getActivity();
                
                if (activity instanceof CheckoutWebViewActivity) {
                    // Hides the loader once loading ends; the UI call is posted with
                    // runOnUiThread.
                    if (showLoader) {
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ((CheckoutWebViewActivity)activity).hideLoader();
                            }
                        });
                    }
                }

            }
        });
        
        webView.setWebChromeClient(new WebChromeClient() {
            
            @Override
            public void onProgressChanged (final WebView view, final int progress) {
                super.onProgressChanged(view, progress);

                final Activity activity = VisaCheckoutSdk.getActivity();
                
                // Example: progress 40 posts showLoader and progress 100 posts hideLoader; with
                // showLoader false or another activity type, nothing is posted.
                if (activity instanceof CheckoutWebViewActivity && showLoader) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (progress < 100) {
                                ((CheckoutWebViewActivity)activity).showLoader();
                            }
                            else {
                                ((CheckoutWebViewActivity)activity).hideLoader();
                            }
                        }
                    });
                }
            }
            
            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                // Console output is read but not forwarded anywhere
                String message = consoleMessage.message();
                String description = consoleMessage.sourceId();
                int lineNumber = consoleMessage.lineNumber();
                
                return true;
            }

            @Override
            public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
                
                WebView.HitTestResult hitTestResult = view.getHitTestResult();
                
                if (isUserGesture) {
                    if (hitTestResult.getType() == WebView.HitTestResult.SRC_ANCHOR_TYPE) {
                        
                        // Preferred process - launch an activity with the
                        // associated URL
                        String url = hitTestResult.getExtra();
                        
                        // Same link handling as the first chrome client, but the intent action
                        // comes from decodeShifted with reversal requested.
                        Intent intent = new Intent(decodeShifted(new int[]{},
                                "",
                                true).intern(), Uri.parse(url));
                        view.getContext().startActivity(intent);
                    } else if (hitTestResult.getType() == WebView.HitTestResult.UNKNOWN_TYPE) {
                        
                        // If the type is unknown, hand a new webview to the window request.
                        WebView checkoutWebView = new WebView(getActivity());
                        checkoutWebView.getSettings().setJavaScriptEnabled(true);
                        
                        WebView.WebViewTransport transport = (WebView.WebViewTransport)resultMsg.obj;
                        transport.setWebView(checkoutWebView);
                        resultMsg.sendToTarget();
                        
                        return true;
                    }
                }
                
                return false;
            }
        });
        
        listenFor(eventName);
        
        // Listen for the activity launch broadcast
        registerActivityReceiver();
    }

    // Moves the webview into the newly launched activity
    private BroadcastReceiver activityReceiver = new BroadcastReceiver() {
        // Runs for each broadcast matching the filter from registerActivityReceiver; the same
        // WebView instance moves to each new activity.
        @Override
        public void onReceive(Context context, Intent intent) {
            
            // The cast holds because both constructors build webView on a MutableContextWrapper.
            MutableContextWrapper contextWrapper = (MutableContextWrapper)webView.getContext();
            final Activity activity = VisaCheckoutSdk.getActivity();
            
            // Now, attach the view to a new activity
            contextWrapper.setBaseContext(activity);
            // The base context is swapped first, so the view's context is already the activity
            // when it is added; a CheckoutWebViewActivity hosts it through addView, while any
            // other activity has its whole content replaced.
            if (activity instanceof CheckoutWebViewActivity)
                ((CheckoutWebViewActivity)activity).addView(webView);
            else
                activity.setContentView(webView);
            
            // The listener hears about the move in a fixed order: context change, then attachment,
            // then readiness.
            if (lifecycleListener != null) {
                lifecycleListener.onContextChanged(activity);
                lifecycleListener.onActivityAttached(activity);
                lifecycleListener.onActivityReady(activity);
            }
            
            // Later calls to getContext2 and the unregister calls in stopListening use this
            // activity.
            appContext = activity;
            CheckoutSession.attach(activity);
        }
    };

    @Override
    final void stopListening() {
        // Base class teardown runs first, before the receivers and the view go away.
        super.stopListening();

        // Unregister the activity broadcasters
        LocalBroadcastManager.getInstance(appContext).unregisterReceiver(activityReceiver);
        // LocalBroadcastManager.getInstance resolves to one manager for the whole application, so
        // unregistering through the activity context still reaches receivers registered with the
        // original context.
        LocalBroadcastManager.getInstance(appContext).unregisterReceiver(pageReceiver);
        
        // The recorded activity is cleared before the view is destroyed.
        VisaCheckoutSdk.setActivity(null);
        
        destroyWebView();
        
        // The listener gets one last onContextChanged with the last attached context, then is
        // dropped so no further callbacks reach it.
        if (lifecycleListener != null) {
            lifecycleListener.onContextChanged(appContext);
            lifecycleListener = null;
        }
        
        // Clean up session
        if (host != null) {
            // Release runs at most once, because host is set to null and a repeated stopListening
            // skips this block.
            host.release();
            host = null;
        } else
            return;
    }
    
    // ----------------------------------------------------------------------------------------------------
    // Return the entry point for this webviewcontroller
    @Override
    protected final String getBridgeName() {
        return entryPoint;
    }
    
    @Override
    protected final WebView getWebView() {
        return webView;
    }
    
    @Override
    public final Context getContext2() {
        // Starts as the constructor's context and becomes the attached activity after each
        // broadcast.
        return appContext;
    }
    
    @Override
    protected final Map<String, MessageHandler> getHandlers() {
        // Returns the field itself, not a copy, so changes made through it are seen by this
        // controller.
        return jsHandlers;
    }

    // ----------------------------------------------------------------------------------------------------
    // Register listener for a broadcaster from the remote activity
    private void registerActivityReceiver() {
        // The action comes from decode; registering through LocalBroadcastManager means only
        // broadcasts sent within this app process reach activityReceiver.
        IntentFilter filter = new IntentFilter(decode(null, null,
                "", 127)
                .intern());
        LocalBroadcastManager.getInstance(appContext).registerReceiver(activityReceiver, filter);
    }
    
    private void registerJsHandlers() {
        
        // Support for incoming bridge messages; the first two need the session
        if (host != null) {
            // These two handlers depend on the session and are skipped when host is null.
            jsHandlers.put(decode(null, null, "", 127).intern(), new VisaCheckoutBridge$8(this));
            jsHandlers.put(decode(null, null, "", 127).intern(), new VisaCheckoutBridge$6(this));
        }
        
        // These two are registered whether or not a session exists.
        jsHandlers.put(decode(null, null, "", 127).intern(), new CheckoutWebController$8(this));
        jsHandlers.put(decode(null, null, "", 127).intern(), new CheckoutWebController$6(this));
        
    }
    
    // Url checked against previous launches when the page finishes loading
    final void setLaunchUrl(String url) {
        // Read by the first constructor's onPageFinished after every load.
        this.launchUrl = url;
    }

    // Decodes a string of this class from the lookup table
    private static String decode(int[] indices, String chars, String bytes, int base) {
        // Any failure, including checked encoding exceptions, is rethrown without wrapping through
        // sneakyThrow.
        try {
            byte[] byteData = bytes != null ? bytes.getBytes("") : null;
            char[] charData = chars != null ? chars.toCharArray() : null;
            char[] table = stringTable;
            int offset = stringOffset;
            // On the byte path, characters are taken from the end of the input, each byte plus
            // base indexes the table, and offset is subtracted. Example: bytes b0 b1 b2 give
            // result[0] from b2, and a byte of -5 with base 127 reads table[122].
            if (decodeFromBytes) {
                int length = byteData.length;
                char[] result = new char[length];
                for (int i = 0; i < length; i++) {
                    result[i] = (char) (table[byteData[length - 1 - i] + base] - offset);
                }
                return new String(result);
            }
            // Index path, reached only with decodeFromBytes false: the same reversal, but base is
            // subtracted from each index instead of added.
            if (!decodeFromChars) {
                int length = indices.length;
                char[] result = new char[length];
                for (int i = 0; i < length; i++) {
                    result[i] = (char) (table[indices[length - 1 - i] - base] - offset);
                }
                return new String(result);
            }
            // Char path, reached only when decodeFromBytes is false and decodeFromChars is true:
            // each char code minus base is the table index.
            int length = charData.length;
            char[] result = new char[length];
            for (int i = 0; i < length; i++) {
                result[i] = (char) (table[charData[length - 1 - i] - base] - offset);
            }
            return new String(result);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Decodes a string of the first chrome client from its lookup table
    private static String decodeKeyed(int offset, char mask, int length) {
        // Each output char is table[offset + i] XOR i*keyedKey XOR mask, cut to its low 16 bits by
        // the casts; for i = 0 the key term is zero, so the result is table[offset] ^ mask. The
        // table must hold at least offset + length entries.
        char[] result = new char[length];
        for (int i = 0; i < length; i++) {
            result[i] = (char) (int) (keyedTable[offset + i] ^ i * keyedKey ^ mask);
        }
        return new String(result);
    }

    // Decodes a string of the second chrome client from its lookup table
    private static String decodeShifted(int[] params, String bits, boolean reverse) {
        try {
            byte[] bitData = bits != null ? bits.getBytes("") : null;
            // params holds start, length, shift and rotation in that order; fewer than four
            // entries throw, and the throwable is rethrown unchanged.
            int start = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] chars = new char[length];
            System.arraycopy(shiftedTable, start, chars, 0, length);
            // When bit data is present, each char is doubled, plus its bit, minus the previous
            // output char. Example: char 3 with bit 1 after a previous of 0 gives 7, then char 5
            // with bit 0 gives 10 - 7 = 3.
            if (bitData != null) {
                char[] unpacked = new char[length];
                char previous = '\0';
                for (int i = 0; i < length; i++) {
                    if (bitData[i] == 1) {
                        unpacked[i] = (char) ((chars[i] << 1) + 1 - previous);
                    } else {
                        unpacked[i] = (char) ((chars[i] << 1) - previous);
                    }
                    previous = unpacked[i];
                }
                chars = unpacked;
            }
            // Moves the first rotation chars to the end: with length 5 and rotation 2, abcde
            // becomes cdeab.
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                int rest = length - rotation;
                System.arraycopy(copy, 0, chars, rest, rotation);
                System.arraycopy(copy, rotation, chars, 0, rest);
            }
            if (reverse) {
                char[] reversed = new char[length];
                for (int i = 0; i < length; i++) {
                    reversed[i] = chars[length - i - 1];
                }
                chars = reversed;
            }
            // The shift is subtracted from every char last, after unpacking, rotation and
            // reversal.
            if (shift > 0) {
                for (int i = 0; i < length; i++) {
                    chars[i] -= params[2];
                }
            }
            return new String(chars);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable, checked or not, propagates without
        // wrapping; the RuntimeException return type lets callers write throw sneakyThrow(...) and
        // satisfy the compiler.
        throw (T) thrown;
    }
}
