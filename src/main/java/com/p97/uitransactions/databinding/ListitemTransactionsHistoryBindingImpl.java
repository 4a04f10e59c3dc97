/*
 * Fills one history row from a Transaction, a click listener and a header flag. Each setter stores
 * its value, sets its dirty bit under the lock (transaction 0x1, listener 0x2, header 0x4) and
 * requests a rebind. executeBindings then takes the flags and writes only the views whose inputs
 * changed: the store name, address and total, the date and time that FormatterBindingAdapters
 * formats from posDateTimeLocal, the header's visibility and the container's click listener. Bit
 * 0x8 stands for a full rebind and is part of each of the three masks.
 */
package com.p97.uitransactions.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.p97.uitransactions.BR;
import com.p97.uitransactions.R;

public class ListitemTransactionsHistoryBindingImpl extends ListitemTransactionsHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the divider is looked up by id, at slot 7; the other bound views take slots 1 to 6
        // from their binding tags, and the root is slot 0.
        sViewsWithIds.put(R.id.divider, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ListitemTransactionsHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root, six bound views and the divider.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ListitemTransactionsHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked; groupHeader is slot 1 and
        // transactionContainer slot 2, while the divider, found only by id, is slot 7.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.groupHeader.setTag(null);
        // The root has no field in the base class, so it is kept here; like the other bound views,
        // its tag is cleared after mapping.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.storeAddress.setTag(null);
        this.storeName.setTag(null);
        this.totalAmount.setTag(null);
        this.transactionContainer.setTag(null);
        this.transactionTime.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-rebind bit is set, and every mask includes it, so the next pass
                // rewrites all views even with no variable set: a null transaction gives blank
                // texts and the false header flag gives GONE.
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on the BR id so code that sets variables generically reaches the typed
        // setters; an unknown id returns false, and a null passed for isShowGroupHeader throws
        // when unboxed.
        if (BR.transaction == variableId) {
            setTransaction((com.p97.transactions.data.response.Transaction) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.isShowGroupHeader == variableId) {
            setIsShowGroupHeader((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTransaction(@Nullable com.p97.transactions.data.response.Transaction Transaction) {
        // Stores the value, then marks bit 0x1 under the lock; notifyPropertyChanged reports
        // BR.transaction to listeners of this binding, and requestRebind schedules the pass.
        this.mTransaction = Transaction;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.transaction);
        super.requestRebind();
    }
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        // Bit 0x2 together with 0x8 forms mask 0xa, which selects only the click-listener write.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    public void setIsShowGroupHeader(boolean IsShowGroupHeader) {
        // Bit 0x4 changes only the header's visibility, not its date text.
        this.mIsShowGroupHeader = IsShowGroupHeader;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isShowGroupHeader);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Takes and clears the flags in one locked step; a setter that runs during this pass
            // sets its bit again and triggers another pass.
            mDirtyFlags = 0;
        }
        com.p97.transactions.data.response.Transaction transaction = mTransaction;
        android.view.View.OnClickListener clickListener = mClickListener;
        boolean isShowGroupHeader = mIsShowGroupHeader;
        java.lang.String transactionStoreName = null;
        java.lang.String transactionStoreAddress = null;
        java.lang.String transactionPosDateTimeLocal = null;
        java.lang.String transactionPrintedTotalAmount = null;
        int isShowGroupHeaderViewVISIBLEViewGONE = 0;

        // Mask 0x9 is the transaction bit plus full rebind; with a null transaction the four
        // strings stay null, so the texts clear and both formatters return an empty text.
        if ((dirtyFlags & 0x9L) != 0) {

                if (transaction != null) {
                    // read transaction.storeName
                    transactionStoreName = transaction.getStoreName();
                    // read transaction.storeAddress
                    transactionStoreAddress = transaction.getStoreAddress();
                    // read transaction.posDateTimeLocal
                    transactionPosDateTimeLocal = transaction.getPosDateTimeLocal();
                    // read transaction.printedTotalAmount
                    transactionPrintedTotalAmount = transaction.getPrintedTotalAmount();
                }
        }
        // Example: after setIsShowGroupHeader(true) the flags are 0x4, 0x4 & 0xc is nonzero, bit
        // 0x20 is added and the visibility is VISIBLE; with false, bit 0x10 is added and the
        // result is GONE.
        if ((dirtyFlags & 0xcL) != 0) {
            if((dirtyFlags & 0xcL) != 0) {
                if(isShowGroupHeader) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read isShowGroupHeader ? View.VISIBLE : View.GONE
                isShowGroupHeaderViewVISIBLEViewGONE = ((isShowGroupHeader) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {
            // api target 1

            com.p97.uitransactiondetails.bindingadapters.FormatterBindingAdapters.transactionDetailsDateFromString(this.groupHeader, transactionPosDateTimeLocal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.storeAddress, transactionStoreAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.storeName, transactionStoreName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalAmount, transactionPrintedTotalAmount);
            // The time comes from the same posDateTimeLocal as the header date; a string that does
            // not parse as an ISO local date-time is shown unchanged in both.
            com.p97.uitransactiondetails.bindingadapters.FormatterBindingAdapters.transactionDetailsTimeFromString(this.transactionTime, transactionPosDateTimeLocal);
        }
        // Visibility is written apart from the header text, so a hidden header still gets its date
        // whenever the transaction changes.
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 1

            this.groupHeader.setVisibility(isShowGroupHeaderViewVISIBLEViewGONE);
        }
        // Sets the listener on transactionContainer, not on the root view; a null listener removes
        // the one set before.
        if ((dirtyFlags & 0xaL) != 0) {
            // api target 1

            this.transactionContainer.setOnClickListener(clickListener);
        }
    }
    // Listener Stub Implementations
    // callback impl
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): transaction
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): isShowGroupHeader
        flag 3 (0x8L): null
        flag 4 (0x10L): isShowGroupHeader ? View.VISIBLE : View.GONE
        flag 5 (0x20L): isShowGroupHeader ? View.VISIBLE : View.GONE
    flag mapping end*/
    //end
}
