package com.p97.walletui.generated.callback;

/** The app's data-binding refresh callback ({@link com.p97.phillips.generated.callback.OnRefreshListener}). */
public class OnRefreshListener extends com.p97.phillips.generated.callback.OnRefreshListener {
    public OnRefreshListener(Listener listener, int sourceId) {
        super(listener, sourceId);
    }
}
