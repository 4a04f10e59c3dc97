/*
 * Binds a wallet selection row by forwarding the wallet variable to WalletView.setWallet. Setting
 * the wallet raises bit 0x1 and requests a rebind, and invalidateAll raises 0x2. executeBindings
 * takes and clears the flags under the lock, then calls walletView.setWallet only if either bit is
 * set. Views are found by their layout tags, as there is no id table.
 */
package com.p97.walletui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.p97.walletui.BR;

/**
 * Binds listitem_grouped_wallet_selection: the wallet variable goes to the WalletView. Dirty bits: 0x1 the
 * wallet, 0x2 a full rebind.
 */
public class ListitemGroupedWalletSelectionBindingImpl extends ListitemGroupedWalletSelectionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public ListitemGroupedWalletSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ListitemGroupedWalletSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (com.p97.components.WalletView) bindings[1]
            );
        this.container.setTag(null);
        this.walletView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: a full rebind covers the wallet bit, and 0x2
                // passes the 0x3 mask below.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.wallet == variableId) {
            setWallet((com.p97.wallets.data.response.Wallet) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setWallet(@Nullable com.p97.wallets.data.response.Wallet Wallet) {
        this.mWallet = Wallet;
        synchronized(this) {
            // The OR keeps a pending 0x2, so a wallet set right after invalidateAll still gets its
            // pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.wallet);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setWallet during the pass marks a new rebind
        // instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.p97.wallets.data.response.Wallet wallet = mWallet;
        // Example: flags of 0x1 or 0x2 give a nonzero result when masked with 0x3, so setWallet
        // runs; flags of 0 skip it. A null wallet is passed on as null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.walletView.setWallet(wallet);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
