package com.p97.walletui.generated.callback;

/** The app's data-binding click callback ({@link com.p97.phillips.generated.callback.OnClickListener}). */
public class OnClickListener extends com.p97.phillips.generated.callback.OnClickListener {
    public OnClickListener(Listener listener, int sourceId) {
        super(listener, sourceId);
    }
}
