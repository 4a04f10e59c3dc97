/*
 * Connects the gift card details views to a Wallet, a GiftCardDetailsViewModel and the view
 * model's loading LiveData through a bit mask of dirty flags. Setters and LiveData changes OR a
 * bit into mDirtyFlags and request a rebind. executeBindings later takes and clears the mask under
 * the object lock, then refreshes only the views whose inputs changed. Wallet data sets the card
 * number, nickname, toolbar title, background image and which rows are shown. The loading value
 * drives the progress bar, the refresh spinner, whether the switch is enabled, and the balance
 * text. A pull to refresh calls back into the view model with the current wallet.
 */
package com.p97.walletui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.p97.wallets.data.response.Wallet;
import com.p97.walletui.BR;
import com.p97.walletui.R;
import com.p97.walletui.prepaidcard.details.GiftCardDetailsViewModel;

public class FragmentGiftCardDetailsBindingImpl extends FragmentGiftCardDetailsBinding implements com.p97.walletui.generated.callback.OnRefreshListener.Listener {

    /**
     * No included layouts, so null is handed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views located by id rather than by binding tag, with the slot each takes in the bindings
     * array: nestedScrollView in 16 and balance_container in 17.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nestedScrollView, 16);
        sViewsWithIds.put(R.id.balance_container, 17);
    }
    /**
     * Built once in the constructor with source id 1; it routes pulls to
     * _internalCallbackOnRefresh and is attached during the first full binding pass.
     */
    @Nullable
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener mCallback11;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Collects the views into an array of 18 slots, 0 to 17, then hands it to the private
     * constructor.
     */
    public FragmentGiftCardDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 1 as the local field count because one observable, the view model's loading LiveData,
     * is tracked under field id 0. The casts pick slots in the base constructor's order; slot 0 is
     * the root CoordinatorLayout.
     */
    private FragmentGiftCardDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[16]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[15]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            );
        // The tags only served to locate views during mapBindings, so they are cleared;
        // nestedScrollView and balanceContainer were found by id and are not touched.
        this.appBarLayout.setTag(null);
        this.balance.setTag(null);
        this.balanceLabel.setTag(null);
        this.cardNumber.setTag(null);
        this.cardNumberContainer.setTag(null);
        this.cardNumberLabel.setTag(null);
        this.container.setTag(null);
        this.etCardName.setTag(null);
        this.ivCardBackground.setTag(null);
        this.materialtoolbar.setTag(null);
        this.nickNameContainer.setTag(null);
        this.progressBar.setTag(null);
        this.refreshLayout.setTag(null);
        this.switchPreferredpayment.setTag(null);
        this.tcContainer.setTag(null);
        this.tcLabel.setTag(null);
        // Stores this binding on the root so a later lookup on the same root view finds it.
        setRootTag(root);
        // listeners
        mCallback11 = new com.p97.walletui.generated.callback.OnRefreshListener(this, 1);
        // Queues a first full pass, which also runs the one-time listener and insets setup.
        invalidateAll();
    }

    /**
     * Replaces any pending bits with 0x8, the full-refresh bit, which is part of every mask
     * executeBindings tests against the input bits (0x8, 0xa, 0xd, 0xf). The other input bits are
     * 0x1 for a loading change, 0x2 for setWallet and 0x4 for setViewModel.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * True from any setter or LiveData change until executeBindings clears the mask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches a BR id to the matching typed setter. An unknown id changes nothing and returns
     * false; a value of the wrong type for a known id throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.wallet == variableId) {
            setWallet((com.p97.wallets.data.response.Wallet) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.p97.walletui.prepaidcard.details.GiftCardDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x2 even when the same wallet is passed again, so every call causes a pass over the
     * wallet-driven views.
     */
    @Override
    public void setWallet(@Nullable Wallet Wallet) {
        this.mWallet = Wallet;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.wallet);
        super.requestRebind();
    }
    /**
     * Sets bit 0x4. The next pass re-reads getLoading() and re-registers field 0, so replacing the
     * view model moves observation to the new one's LiveData.
     */
    @Override
    public void setViewModel(@Nullable GiftCardDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Local field 0 is the loading LiveData registered in executeBindings; any other id is
     * ignored. Returning true makes the superclass request a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-value change reported as BR._all sets bit 0x1; any other field id returns false
     * and causes no rebind.
     */
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the mask under the lock, so changes arriving mid-pass set fresh bits and
     * schedule another pass. Derived bits are ORed into the local copy only. 0x100 means loading
     * is false and the wallet's display text is needed; the bits from 0x10 to 0x800 record which
     * branch of each visibility choice was taken.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int tcContainerVisibility = 0;
        java.lang.String balanceText = null;
        java.lang.String tcLocaleBased = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;
        // Both variables are read once into locals, so a setter running during the pass does not
        // change them halfway.
        com.p97.walletui.prepaidcard.details.GiftCardDetailsViewModel viewModel = mViewModel;
        boolean loading = false;
        boolean switchEnabled = false;
        java.lang.String nickNameLocaleBased = null;
        int viewModelLoadingViewGoneViewVisible = 0;
        com.p97.wallets.data.response.Wallet wallet = mWallet;
        java.lang.String giftCardBalance = null;
        com.p97.wallets.data.response.PrePaidCardInfoResponse prePaidCardInfo = null;
        com.p97.wallets.data.response.TermsAndConditions termsAndConditions = null;
        java.lang.String brand_name = null;
        int prePaidCardInfoViewGoneViewVisi = 0;
        java.lang.String prePaidCardInfoCardId = null;

        // 0xa is 0x8 or 0x2: the first pass or after setWallet. Every read is null-guarded, so a
        // null wallet gives null texts and hides both optional rows.
        if ((dirtyFlags & 0xaL) != 0) {
            // read wallet
            wallet = mWallet;


            if (wallet != null) {
                // read wallet.prePaidCardInfo
                prePaidCardInfo = wallet.getPrePaidCardInfo();
                // read wallet.nickName
                nickNameLocaleBased = wallet.getNickName();
                // read wallet.brandName
                brand_name = wallet.getBrandName();
            }


            // Card id and terms come only from prepaid card info; when it is null, viewGone is
            // true and the card number row becomes GONE.
            if (prePaidCardInfo != null) {
                // read wallet.prePaidCardInfo.termsAndConditions
                termsAndConditions = prePaidCardInfo.getTermsAndConditions();
                // read wallet.prePaidCardInfo.cardId
                prePaidCardInfoCardId = prePaidCardInfo.getCardId();
            }
            // read ViewGone
            boolean viewGone = (prePaidCardInfo) == (null);
            if((dirtyFlags & 0xaL) != 0) {
                if(viewGone) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


            // read ViewGone ? View.GONE : View.VISIBLE
            prePaidCardInfoViewGoneViewVisi = ((viewGone) ? (android.view.View.GONE) : (android.view.View.VISIBLE));


            // The terms row is shown only when English terms text exists. For example, terms
            // present but getEn() null gives viewGone2 true and tcContainer GONE.
            if (termsAndConditions != null) {
                // read wallet.prePaidCardInfo.termsAndConditions.en
                tcLocaleBased = termsAndConditions.getEn();
            }
            // read ViewGone
            boolean viewGone2 = (tcLocaleBased) == (null);
            if((dirtyFlags & 0xaL) != 0) {
                if(viewGone2) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


            // read ViewGone ? View.GONE : View.VISIBLE
            tcContainerVisibility = ((viewGone2) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // 0xf covers every input bit, so loading is recomputed even for a wallet-only change,
        // because the balance text depends on both.
        if ((dirtyFlags & 0xfL) != 0) {


                // A null view model leaves viewModelLoading null; registering null drops the
                // observer, and safeUnbox turns the missing value into false.
                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                // LiveData updates reach onFieldChange only while a lifecycle owner is set on the
                // binding.
                updateLiveDataRegistration(0, viewModelLoading);


                // read viewModel.loading.getValue()
                loading = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null);
            // Example: with loading false, bit 0x100 is set, which later allows the wallet's
            // display text to be read.
            if((dirtyFlags & 0xfL) != 0) {
                if(loading) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // 0xd is 0x8, 0x4 and 0x1, so the loading-driven views skip passes caused only by
            // setWallet.
            if((dirtyFlags & 0xdL) != 0) {
                if(loading) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            // Not loading makes the progress bar INVISIBLE rather than GONE, so it keeps its space
            // in the layout; the switch is disabled while loading.
            if ((dirtyFlags & 0xdL) != 0) {

                // read viewModel.loading.getValue() ? View.VISIBLE : View.INVISIBLE
                viewModelLoadingViewGoneViewVisible = ((loading) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));


                // read !viewModel.loading.getValue()
                switchEnabled = !loading;
            }
        }
        // Reached only when loading is false; while loading, giftCardBalance stays null.
        if ((dirtyFlags & 0x100L) != 0) {


                if (wallet != null) {
                    // read wallet.mainDisplayText
                    giftCardBalance = wallet.getMainDisplayText();
                }
        }
        // Example: loading true gives the localized loading string; loading false with a null
        // wallet gives null text.
        if ((dirtyFlags & 0xfL) != 0) {
            // read viewModel.loading.getValue() ? localized loading text : wallet.mainDisplayText
            balanceText = ((loading) ? (com.p97.i18n.utils.LocalizationUtilsKt.getLocalizedString(this.balance.getResources().getString(R.string.p66_custom_common_loading))) : (giftCardBalance));
        }

        // Full pass only: applies window insets to the app bar and the root, turns on translation
        // for the labels, and attaches the refresh listener once.
        if ((dirtyFlags & 0x8L) != 0) {

            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.appBarLayout, false, true, false, false, false, false, false, false);
            com.p97.i18n.BindingAdaptersKt.translate(this.balanceLabel, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.cardNumberLabel, true);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.container, true, false, true, true, false, false, false, false);
            com.p97.i18n.BindingAdaptersKt.translate(this.nickNameContainer, true);
            this.refreshLayout.setOnRefreshListener(mCallback11);
            com.p97.i18n.BindingAdaptersKt.translate(this.switchPreferredpayment, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.tcLabel, true);
        }
        // Reassigned on any input change, because balanceText was recomputed under the same mask.
        if ((dirtyFlags & 0xfL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.balance, balanceText);
        }
        // Wallet-driven views. loadImageByFullUrl receives the whole wallet, which may be null.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardNumber, prePaidCardInfoCardId);
            this.cardNumberContainer.setVisibility(prePaidCardInfoViewGoneViewVisi);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCardName, nickNameLocaleBased);
            com.p97.walletui.utils.PaymentItemBindingAdapter2.loadImageByFullUrl(this.ivCardBackground, wallet);
            this.materialtoolbar.setTitle(brand_name);
            this.tcContainer.setVisibility(tcContainerVisibility);
        }
        // With loading false, the progress bar is INVISIBLE, the refresh spinner stops and the
        // switch is enabled.
        if ((dirtyFlags & 0xdL) != 0) {

            this.progressBar.setVisibility(viewModelLoadingViewGoneViewVisible);
            this.refreshLayout.setRefreshing(loading);
            this.switchPreferredpayment.setEnabled(switchEnabled);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnRefresh(int sourceId) {
        // localize variables for thread safety
        // viewModel
        com.p97.walletui.prepaidcard.details.GiftCardDetailsViewModel viewModel = mViewModel;
        // wallet
        com.p97.wallets.data.response.Wallet wallet = mWallet;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // With a null view model, a pull to refresh calls nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            // Reloads card info for the wallet held at the moment of the pull, which may be null.
            viewModel.getPrePaidCardInfo(wallet);
        }
    }
}
