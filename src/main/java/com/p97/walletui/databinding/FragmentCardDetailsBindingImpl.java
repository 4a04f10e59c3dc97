/*
 * Implements the card details binding by mapping the layout's views into the base-class fields and
 * then turning the wallet and view model into view state whenever either changes. Changes are
 * tracked in the bit mask mDirtyFlags: setWallet, setViewModel, the view model's loading LiveData
 * and invalidateAll each set their own bit and request a rebind. executeBindings later reads and
 * clears the mask under a lock and updates only the views whose inputs are marked. Wallet fields
 * drive texts, images and which sections are visible, while the loading flag drives the progress
 * bar and whether the preferred-payment row is enabled. A single click callback forwards taps on
 * the card-management row to the view model.
 */
package com.p97.walletui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.p97.i18n.BindingAdaptersKt;
import com.p97.uiutils.InsetsBindingAdapter;
import com.p97.wallets.data.response.Wallet;
import com.p97.walletui.BR;
import com.p97.walletui.R;
import com.p97.walletui.carddetails.CardDetailsViewModel;
import com.p97.walletui.generated.callback.OnClickListener;
import com.p97.walletui.utils.PaymentItemBindingAdapter2;

/**
 * Implements the Listener so the shared OnClickListener instance can call back into
 * _internalCallbackOnClick with its source id.
 */
public class FragmentCardDetailsBindingImpl extends FragmentCardDetailsBinding implements OnClickListener.Listener {

    /**
     * Null because the layout pulls in no included layouts that need separate binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array for views that have an id but no binding
     * expression; views with expressions fill slots 0 to 23 through their tags instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 24 to 32 here, together with the tagged slots 0 to 23, account for all 33 entries
        // that mapBindings allocates.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nestedScrollView, 24);
        sViewsWithIds.put(R.id.divider_exp_date, 25);
        sViewsWithIds.put(R.id.switch_preferred_payment, 26);
        sViewsWithIds.put(R.id.imageview_wallet_arrow, 27);
        sViewsWithIds.put(R.id.view, 28);
        sViewsWithIds.put(R.id.rlMail, 29);
        sViewsWithIds.put(R.id.ivMail, 30);
        sViewsWithIds.put(R.id.rlCall, 31);
        sViewsWithIds.put(R.id.ivCall, 32);
    }

    // views
    @NonNull
    private final MaterialTextView mboundView19;
    @NonNull
    private final MaterialTextView mboundView20;
    @NonNull
    private final MaterialTextView mboundView21;
    @NonNull
    private final MaterialTextView mboundView22;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback12;
    // dirty flag
    private long mDirtyFlags = -1;

    /**
     * mapBindings walks the root tree and fills an array of 33 slots, one for each index cast in
     * the private constructor.
     */
    public FragmentCardDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }

    private FragmentCardDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed fields, matching the single LiveData slot 0 registered in
        // executeBindings. The argument order must follow the base constructor's parameter order,
        // since each array slot is cast to the declared type.
        super(bindingComponent, root, 1
                , (AppBarLayout) bindings[1]
                , (RelativeLayout) bindings[15]
                , (TextView) bindings[5]
                , (CoordinatorLayout) bindings[0]
                , (LinearLayout) bindings[18]
                , (RelativeLayout) bindings[4]
                , (RelativeLayout) bindings[8]
                , (RelativeLayout) bindings[13]
                , (View) bindings[7]
                , (View) bindings[25]
                , (TextInputEditText) bindings[12]
                , (TextView) bindings[9]
                , (AppCompatImageView) bindings[27]
                , (TextInputLayout) bindings[11]
                , (AppCompatImageView) bindings[32]
                , (ShapeableImageView) bindings[3]
                , (AppCompatImageView) bindings[30]
                , (MaterialToolbar) bindings[2]
                , (NestedScrollView) bindings[24]
                , (TextView) bindings[14]
                , (ContentLoadingProgressBar) bindings[23]
                , (RelativeLayout) bindings[31]
                , (RelativeLayout) bindings[29]
                , (SwitchMaterial) bindings[26]
                , (MaterialTextView) bindings[10]
                , (MaterialTextView) bindings[17]
                , (MaterialTextView) bindings[16]
                , (MaterialTextView) bindings[6]
                , (View) bindings[28]
        );
        // The tags on expression-bound views served only as lookup markers for mapBindings, so
        // they are cleared once each view is captured.
        this.appBarLayout.setTag(null);
        this.cardManagementContainer.setTag(null);
        this.cardNumberTitle.setTag(null);
        this.container.setTag(null);
        this.containerBimSupport.setTag(null);
        this.containerCardNumber.setTag(null);
        this.containerExpDate.setTag(null);
        this.containerPreferredPayment.setTag(null);
        this.divider1.setTag(null);
        this.editTextCardName.setTag(null);
        this.expDateTitle.setTag(null);
        this.inputLayoutCardName.setTag(null);
        this.ivCardBackground.setTag(null);
        this.materialtoolbar.setTag(null);
        // Views 19 to 22 have no public field in the base class, so they are kept here privately;
        // they are used only by the one-time translate calls.
        this.mboundView19 = (MaterialTextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (MaterialTextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (MaterialTextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (MaterialTextView) bindings[22];
        this.mboundView22.setTag(null);
        this.preferredPaymentTitle.setTag(null);
        this.progressBar.setTag(null);
        this.textviewExpDate.setTag(null);
        this.textviewSyncSubtitle.setTag(null);
        this.textviewSyncTitle.setTag(null);
        this.tvCardNumber.setTag(null);
        // Stores this binding on the root view so that a later lookup of the binding for that view
        // returns this same instance.
        setRootTag(root);
        // listeners
        mCallback12 = new OnClickListener(this, 1);
        // The first pass must see the full-rebind bit so that insets, translations and the click
        // listener are set as well as the variable-driven state. This also replaces the initial -1
        // in mDirtyFlags, whose bits mean 0x1 loading changed, 0x2 wallet, 0x4 view model and 0x8
        // full rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because the 0x8 bit alone selects every block in
            // executeBindings: 0x8 is part of both the 0xa and 0xd masks.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings pass, and again after any
            // setter call or loading change until the next pass runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any id other than wallet and viewModel, so the caller can tell the
        // variable does not belong to this layout; a value of the wrong type throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.wallet == variableId) {
            setWallet((com.p97.wallets.data.response.Wallet) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((com.p97.walletui.carddetails.CardDetailsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setWallet(@Nullable Wallet Wallet) {
        // Only the dirty bit is guarded by the lock. requestRebind schedules the work rather than
        // running it now, so several setter calls before the next frame merge into one
        // executeBindings pass.
        this.mWallet = Wallet;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.wallet);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable CardDetailsViewModel ViewModel) {
        // Setting 0x4 selects only the loading block, where getLoading is read again, so
        // observation moves to the new model's LiveData.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the loading LiveData registered in executeBindings; for any other id
        // nothing is marked dirty and false is returned.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelLoading((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelLoading(MutableLiveData<Boolean> ViewModelLoading, int fieldId) {
        // A LiveData value change arrives as BR._all, so this sets bit 0x1 and returns true, which
        // makes the base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a setter that runs during this pass sets a
            // fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Wallet wallet = mWallet;
        CardDetailsViewModel viewModel = mViewModel;
        String walletExpDate = null;
        String walletFormattedExpirationDate = null;
        String walletLastFour = null;
        String walletFundingProviderName = null;
        String walletNickName = null;
        String walletBrandName = null;
        boolean walletExpDateJavaLangObjectNull = false;
        boolean walletLastFourJavaLangObjectNull = false;
        boolean walletFundingProviderNameIsSynchrony = false;
        boolean walletFundingProviderNameEqualsBim = false;
        int containerExpDateVisibility = 0;
        int containerCardNumberVisibility = 0;
        int cardManagementContainerVisibility = 0;
        int containerBimSupportVisibility = 0;
        MutableLiveData<Boolean> viewModelLoading = null;

        // Mask 0xa is the wallet bit 0x2 or the full-rebind bit 0x8. With a null wallet all six
        // strings stay null, so the optional sections hide and the bound texts are cleared.
        if ((dirtyFlags & 0xaL) != 0) {

            if (wallet != null) {
                // read wallet.expDate
                walletExpDate = wallet.getExpDate();
                // read wallet.formattedExpirationDate
                walletFormattedExpirationDate = wallet.getFormattedExpirationDate();
                // read wallet.lastFour
                walletLastFour = wallet.getLastFour();
                // read wallet.fundingProviderName
                walletFundingProviderName = wallet.getFundingProviderName();
                // read wallet.nickName
                walletNickName = wallet.getNickName();
                // read wallet.brandName
                walletBrandName = wallet.getBrandName();
            }
            // read wallet.expDate != null
            walletExpDateJavaLangObjectNull = (walletExpDate) != (null);
            // read wallet.lastFour != null
            walletLastFourJavaLangObjectNull = (walletLastFour) != (null);
            // These extra bits go only into the local dirtyFlags copy; 0x800, meaning lastFour is
            // present, is the one read later to decide whether the masked number is built.
            if ((dirtyFlags & 0xaL) != 0) {
                if (walletExpDateJavaLangObjectNull) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if (walletLastFourJavaLangObjectNull) {
                    // For example, lastFour "1234" sets 0xa00, which includes 0x800, so
                    // walletLastFourText becomes the fixed mask prefix followed by "1234". A null
                    // lastFour sets 0x500, which leaves 0x800 clear and the text null.
                    dirtyFlags |= 0xa00L;
                } else {
                    dirtyFlags |= 0x500L;
                }
            }

            // read wallet.fundingProviderName.equals("synchrony")
            walletFundingProviderNameIsSynchrony = (walletFundingProviderName != null) ? walletFundingProviderName.equals("synchrony") : false;
            // read wallet.fundingProviderName.equalsIgnoreCase("bim")
            walletFundingProviderNameEqualsBim = (walletFundingProviderName != null) ? walletFundingProviderName.equalsIgnoreCase("bim") : false;
            if ((dirtyFlags & 0xaL) != 0) {
                if (walletFundingProviderNameIsSynchrony) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if (walletFundingProviderNameEqualsBim) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }

            // Missing data maps to GONE, so the hidden sections take no space in the scrolling
            // layout.
            containerExpDateVisibility = walletExpDateJavaLangObjectNull ? View.VISIBLE : View.GONE;
            containerCardNumberVisibility = walletLastFourJavaLangObjectNull ? View.VISIBLE : View.GONE;
            cardManagementContainerVisibility = walletFundingProviderNameIsSynchrony ? View.VISIBLE : View.GONE;
            containerBimSupportVisibility = walletFundingProviderNameEqualsBim ? View.VISIBLE : View.GONE;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingValue = false;
        boolean preferredPaymentEnabled = false;
        int progressBarVisibility = 0;

        // Mask 0xd is a loading change 0x1, a view-model change 0x4 or a full rebind 0x8; a change
        // to the wallet alone skips this block.
        if ((dirtyFlags & 0xdL) != 0) {

            if (viewModel != null) {
                // read viewModel.loading
                viewModelLoading = viewModel.getLoading();
            }
            // Slot 0 is registered again on every pass, so a new view model replaces the observer
            // on the old LiveData and a null one removes it.
            updateLiveDataRegistration(0, viewModelLoading);

            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())
            androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingValue = ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null);
            if ((dirtyFlags & 0xdL) != 0) {
                if (androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingValue) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
            // the progress bar keeps its space while hidden
            progressBarVisibility = androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingValue ? View.VISIBLE : View.INVISIBLE;
            // preferred payment can only be changed while nothing is loading
            preferredPaymentEnabled = ViewDataBinding.safeUnbox(!androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingValue);
        }

        String walletLastFourText = null;
        if ((dirtyFlags & 0x800L) != 0) {
            // Built only when lastFour is non-null, so the concatenation never writes the word
            // "null" into the card number.
            walletLastFourText = "\u2022 \u2022 \u2022 \u2022 " + walletLastFour;
        }
        String tvCardNumberText = null;
        if ((dirtyFlags & 0xaL) != 0) {
            // With no lastFour the text is set to empty rather than left unchanged, so a previous
            // wallet's number does not remain in the hidden view.
            tvCardNumberText = walletLastFourJavaLangObjectNull ? walletLastFourText : "";
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            InsetsBindingAdapter.applySystemWindows(this.appBarLayout, false, true, false, false, false, false, false, false);
            // mCallback12 carries source id 1 and is attached only here, so this row is the only
            // source of _internalCallbackOnClick.
            this.cardManagementContainer.setOnClickListener(mCallback12);
            BindingAdaptersKt.translate(this.cardNumberTitle, true);
            InsetsBindingAdapter.applySystemWindows(this.container, true, false, true, true, false, false, false, false);
            BindingAdaptersKt.translate(this.expDateTitle, true);
            BindingAdaptersKt.translate(this.inputLayoutCardName, true);
            BindingAdaptersKt.translate(this.mboundView19, true);
            BindingAdaptersKt.translate(this.mboundView20, true);
            BindingAdaptersKt.translate(this.mboundView21, true);
            BindingAdaptersKt.translate(this.mboundView22, true);
            BindingAdaptersKt.translate(this.preferredPaymentTitle, true);
            BindingAdaptersKt.translate(this.textviewSyncSubtitle, true);
            BindingAdaptersKt.translate(this.textviewSyncTitle, true);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.cardManagementContainer.setVisibility(cardManagementContainerVisibility);
            TextViewBindingAdapter.setText(this.cardNumberTitle, walletBrandName);
            this.containerBimSupport.setVisibility(containerBimSupportVisibility);
            this.containerCardNumber.setVisibility(containerCardNumberVisibility);
            this.containerExpDate.setVisibility(containerExpDateVisibility);
            // divider1 follows the card number section, so its line disappears together with that
            // section.
            this.divider1.setVisibility(containerCardNumberVisibility);
            TextViewBindingAdapter.setText(this.editTextCardName, walletNickName);
            // These helpers receive the whole wallet, which may be null, rather than single fields
            // read from it.
            PaymentItemBindingAdapter2.loadImageByFullUrl(this.ivCardBackground, wallet);
            PaymentItemBindingAdapter2.cardDetailsTitle(this.materialtoolbar, wallet);
            TextViewBindingAdapter.setText(this.textviewExpDate, walletFormattedExpirationDate);
            TextViewBindingAdapter.setText(this.tvCardNumber, tvCardNumberText);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Only the container's enabled state is bound here; the switch inside it is not
            // touched by this binding.
            this.containerPreferredPayment.setEnabled(preferredPaymentEnabled);
            this.progressBar.setVisibility(progressBarVisibility);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // viewModel
        com.p97.walletui.carddetails.CardDetailsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            // The binding only forwards the tap, and what managing the card involves is left to
            // the view model.
            viewModel.managePhillipsCreditCard();
        }
    }
}
