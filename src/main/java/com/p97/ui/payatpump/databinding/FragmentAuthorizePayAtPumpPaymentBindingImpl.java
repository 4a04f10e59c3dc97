/*
 * Binds the views of the pay-at-pump authorization screen. A static id table and mapBindings
 * locate twelve views, and the constructor hands them to the base class. Then a single dirty bit
 * drives one-time setup. The constructor ends in invalidateAll, which sets bit 0x80 and requests a
 * rebind. executeBindings later takes and clears the flags under the object lock. When that bit is
 * set, it translates the toolbar, title, subtitle and retry button and applies window insets to
 * the root layout. The seven variable setters only store their values, so changing a variable
 * queues no rebind here.
 */
package com.p97.ui.payatpump.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.p97.i18n.BindingAdaptersKt;
import com.p97.ui.payatpump.BR;
import com.p97.ui.payatpump.R;
import com.p97.uiutils.InsetsBindingAdapter;

public class FragmentAuthorizePayAtPumpPaymentBindingImpl extends FragmentAuthorizePayAtPumpPaymentBinding  {

    /**
     * There are no included layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no binding expression get fixed slots 5 to 11 in the bindings
        // array. Slots 0 to 4 hold the views this class binds, which the constructor reads back.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbarlayout, 5);
        sViewsWithIds.put(R.id.textview_pumpauthcode, 6);
        sViewsWithIds.put(R.id.imageview_progress, 7);
        sViewsWithIds.put(R.id.imageview_fueling_begin, 8);
        sViewsWithIds.put(R.id.imageview_fueling_error, 9);
        sViewsWithIds.put(R.id.textview_error_title, 10);
        sViewsWithIds.put(R.id.textview_error_subtitle, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentAuthorizePayAtPumpPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 12 is the size of the bindings array, covering indices 0 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentAuthorizePayAtPumpPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Once mapBindings has found the bound views, their tags are cleared. The root then gets
        // this binding's own tag through setRootTag.
        this.buttonRetry.setTag(null);
        this.materialtoolbar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textviewSubtitle.setTag(null);
        this.textviewTitle.setTag(null);
        setRootTag(root);
        // This raises the only dirty bit that executeBindings checks, so the setup adapters run on
        // the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces the initial all-ones value, so only bit 0x80 is left
                // pending.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending, including the all-ones value that holds before
            // the constructor's invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id returns false rather than throwing, so the caller can tell the variable
        // does not belong to this layout.
        boolean variableSet = true;
        if (BR.station == variableId) {
            setStation((com.p97.stations.data.network.response.gasstation.Station) variable);
        }
        else if (BR.status == variableId) {
            setStatus((com.p97.common.data.Status) variable);
        }
        else if (BR.payAtPumpRequest == variableId) {
            setPayAtPumpRequest((com.p97.payments.network.requests.PayAtPumpRequest) variable);
        }
        else if (BR.amount == variableId) {
            setAmount((java.lang.Double) variable);
        }
        else if (BR.pumpnumber == variableId) {
            setPumpnumber((java.lang.Integer) variable);
        }
        else if (BR.wallet == variableId) {
            setWallet((com.p97.wallets.data.response.Wallet) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.p97.ui.payatpump.authorize.AuthorizePayAtPumpPaymentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStation(@Nullable com.p97.stations.data.network.response.gasstation.Station Station) {
        // These setters only assign the field and raise no dirty bit, so a new value reaches the
        // views only if some later rebind reads it.
        this.mStation = Station;
    }
    @Override
    public void setStatus(@Nullable com.p97.common.data.Status Status) {
        this.mStatus = Status;
    }
    @Override
    public void setPayAtPumpRequest(@Nullable com.p97.payments.network.requests.PayAtPumpRequest PayAtPumpRequest) {
        this.mPayAtPumpRequest = PayAtPumpRequest;
    }
    @Override
    public void setAmount(@Nullable java.lang.Double Amount) {
        this.mAmount = Amount;
    }
    @Override
    public void setPumpnumber(@Nullable java.lang.Integer Pumpnumber) {
        this.mPumpnumber = Pumpnumber;
    }
    @Override
    public void setWallet(@Nullable com.p97.wallets.data.response.Wallet Wallet) {
        this.mWallet = Wallet;
    }
    @Override
    public void setViewModel(@Nullable com.p97.ui.payatpump.authorize.AuthorizePayAtPumpPaymentViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This binding observes no fields, since it was built with a local field count of 0, so no
        // field change ever dirties it.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and reset under one lock, so a concurrent invalidateAll either
            // lands in this pass or leaves its bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only bit 0x80 triggers work. It is set only by invalidateAll, so these adapters run once
        // per full invalidation.
        if ((dirtyFlags & 0x80L) != 0) {

                BindingAdaptersKt.translate(this.buttonRetry, true);
                BindingAdaptersKt.translate(this.materialtoolbar, true);
                InsetsBindingAdapter.applySystemWindows(this.mboundView0, true, true, true, true, false, false, false, false);
                BindingAdaptersKt.translate(this.textviewSubtitle, true);
                BindingAdaptersKt.translate(this.textviewTitle, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
