package com.p97.walletui;

/** Data-binding property ids of this package: the app-wide numbering of {@link com.p97.uiinterstitials.BR}. */
public class BR extends com.p97.uiinterstitials.BR {
}
