/*
 * Concrete binding that maps the views of an inflated hierarchy into fields and observes six
 * LiveData values on the view model. On each rebind it pushes station, location, QR code, loading
 * and wallet data into the views through binding adapters. Changes are tracked as bits in
 * mDirtyFlags. Setters and LiveData change callbacks set bits and request a rebind, and
 * executeBindings takes and clears the bits under the lock, then refreshes only the views whose
 * masks match. A click on the continue button reaches _internalCallbackOnClick through mCallback1
 * and calls backPressed on the bound fragment.
 */
package com.p97.ui.payinside.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.p97.ui.payinside.BR;
import com.p97.ui.payinside.R;

/**
 * Implements the click Listener so that mCallback1 can route clicks back into
 * _internalCallbackOnClick.
 */
public class FragmentAuthorizePayInsideBindingImpl extends FragmentAuthorizePayInsideBinding implements com.p97.ui.payinside.generated.callback.OnClickListener.Listener {

    /**
     * Stays null because the layout has no included layouts to bind.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to their slot in the bindings array for views that are looked up by id rather
     * than by tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 14 to 17 hold offers, constraintlayoutWallet, divider and tvQrDescription, and the
        // constructor reads them at those indexes.
        sViewsWithIds.put(R.id.offers, 14);
        sViewsWithIds.put(R.id.constraintlayout_wallet, 15);
        sViewsWithIds.put(R.id.divider, 16);
        sViewsWithIds.put(R.id.tvQrDescription, 17);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentAuthorizePayInsideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 18 slots (indexes 0 to 17), which the private constructor
        // casts into the typed view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentAuthorizePayInsideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local fields match the LiveData slots 0 to 5 that onFieldChange and
        // updateLiveDataRegistration use.
        super(bindingComponent, root, 6
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.view.View) bindings[16]
            , (android.widget.ImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[14]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.FrameLayout) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[17]
            );
        // Every bound view except the four id-mapped ones in sViewsWithIds has its tag reset to
        // null after mapping.
        this.appbarlayout.setTag(null);
        this.buttonContinue.setTag(null);
        this.iVLogo.setTag(null);
        this.imageviewWalletIcon.setTag(null);
        // Slot 0 is the CoordinatorLayout root. It is kept privately because no public field
        // exposes it.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mobilePayIv.setTag(null);
        this.progressBar.setTag(null);
        this.qrCodeView.setTag(null);
        this.snackbarContainer.setTag(null);
        this.textviewWalletSubtitle.setTag(null);
        this.textviewWalletTitle.setTag(null);
        this.toolbar.setTag(null);
        this.tvDistance.setTag(null);
        this.tvNearestStoreAddress.setTag(null);
        // Stores this binding on the root view so the binding can later be found from that view.
        setRootTag(root);
        // listeners
        mCallback1 = new com.p97.ui.payinside.generated.callback.OnClickListener(this, 1);
        // Creates click callback source id 1, then schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces the all-ones initial value with only flag 8. Every view
                // mask in executeBindings includes 0x100, so every branch runs. For example, 0x100
                // & 0x183 is nonzero, so station and location are read.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change that executeBindings has not applied yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any variable id that is neither view nor viewModel, which tells the
        // caller this layout has no such variable.
        boolean variableSet = true;
        if (BR.view == variableId) {
            setView((com.p97.ui.payinside.authorize.AuthorizePayInsideFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.p97.ui.payinside.authorize.AuthorizePayInsideViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.p97.ui.payinside.authorize.AuthorizePayInsideFragment View) {
        this.mView = View;
        synchronized(this) {
            // No mask in executeBindings includes 0x40, so this only schedules a rebind. The click
            // handler reads mView when the click happens.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.p97.ui.payinside.authorize.AuthorizePayInsideViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x80 is part of every data mask, so a new view model makes the next bind re-read all
            // six LiveData values and move each observer to the new instances.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration. A true return marks the
        // binding dirty so a rebind is scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStation((androidx.lifecycle.LiveData<com.p97.stations.data.network.response.gasstation.Station>) object, fieldId);
            case 1 :
                return onChangeViewModelLocation((androidx.lifecycle.LiveData<android.location.Location>) object, fieldId);
            case 2 :
                return onChangeViewModelQrCodeStack((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelWalletsLiveData((androidx.lifecycle.MutableLiveData<com.p97.common.data.Resource<com.p97.wallets.data.response.SupportedFundingsWithTenantExtensionsResponse>>) object, fieldId);
            case 5 :
                return onChangeViewModelWallet((androidx.lifecycle.LiveData<com.p97.wallets.data.response.Wallet>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelStation(androidx.lifecycle.LiveData<com.p97.stations.data.network.response.gasstation.Station> ViewModelStation, int fieldId) {
        // Only a whole-value change (BR._all) sets the bit. Any other field id returns false and
        // changes nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLocation(androidx.lifecycle.LiveData<android.location.Location> ViewModelLocation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQrCodeStack(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelQrCodeStack, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWalletsLiveData(androidx.lifecycle.MutableLiveData<com.p97.common.data.Resource<com.p97.wallets.data.response.SupportedFundingsWithTenantExtensionsResponse>> ViewModelWalletsLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWallet(androidx.lifecycle.LiveData<com.p97.wallets.data.response.Wallet> ViewModelWallet, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives while views
        // are updating sets fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mView and mViewModel are read once into locals, so a setter called mid-bind cannot mix
        // two instances in one pass.
        com.p97.ui.payinside.authorize.AuthorizePayInsideFragment view = mView;
        com.p97.ui.payinside.authorize.AuthorizePayInsideViewModel viewModel = mViewModel;
        com.p97.stations.data.network.response.gasstation.Station viewModelStationGetValue = null;
        androidx.lifecycle.LiveData<com.p97.stations.data.network.response.gasstation.Station> viewModelStation = null;
        java.lang.String viewModelQrCodeStackGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelQrCodeStack = null;
        com.p97.wallets.data.response.Wallet viewModelWalletGetValue = null;
        com.p97.stations.data.network.response.gasstation.MobilePaymentStatus viewModelStationGetValueGetMobilePaymentStatus = null;
        com.p97.stations.data.network.response.gasstation.Address viewModelStationGetValueGetAddress = null;
        com.p97.common.data.Resource<com.p97.wallets.data.response.SupportedFundingsWithTenantExtensionsResponse> viewModelWalletsLiveDataGetValue = null;
        androidx.lifecycle.LiveData<com.p97.wallets.data.response.Wallet> viewModelWallet = null;
        boolean viewModelWalletGetValueGetMainDisplayTextJavaLangObjectNull = false;
        boolean viewModelWalletGetValueGetMainDisplayTextIsEmpty = false;
        boolean viewModelWalletMainDisplayTextMissing = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;
        int viewModelWalletMainDisplayTextEmptyViewVISIBLEViewGONE = 0;
        java.lang.String viewModelWalletGetValueGetMainDisplayText = null;
        androidx.lifecycle.MutableLiveData<com.p97.common.data.Resource<com.p97.wallets.data.response.SupportedFundingsWithTenantExtensionsResponse>> viewModelWalletsLiveData1 = null;
        java.lang.Boolean viewModelLoadingGetValue = null;
        java.lang.String viewModelStationGetValueGetStoreName = null;
        android.location.Location viewModelLocationGetValue = null;
        androidx.lifecycle.LiveData<android.location.Location> viewModelLocation = null;
        boolean viewModelLoadingGetValueViewGONEViewVISIBLE = false;
        int viewModelLoadingViewVISIBLEViewGONE = 0;

        // 0x1bf covers flags 0 to 5, 7 and 8. If only 0x40 is set, as after setView, all value
        // reading is skipped.
        if ((dirtyFlags & 0x1bfL) != 0) {


            // 0x183 covers station, location, a new view model and a full invalidate. Distance
            // needs both station and location, so they are read together.
            if ((dirtyFlags & 0x183L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.station
                        viewModelStation = viewModel.getStation();
                        // read viewModel.location
                        viewModelLocation = viewModel.getLocation();
                    }
                    // Passing null removes any previous observer in that slot. Otherwise the slot
                    // now observes the given LiveData.
                    updateLiveDataRegistration(0, viewModelStation);
                    updateLiveDataRegistration(1, viewModelLocation);


                    if (viewModelStation != null) {
                        // read viewModel.station.getValue()
                        viewModelStationGetValue = viewModelStation.getValue();
                    }
                    if (viewModelLocation != null) {
                        // read viewModel.location.getValue()
                        viewModelLocationGetValue = viewModelLocation.getValue();
                    }


                    // 0x181 leaves out the location bit. For example, dirty 0x2 passes 0x183 but
                    // fails 0x181, so only the distance is refreshed and station fields are not
                    // re-read.
                    if ((dirtyFlags & 0x181L) != 0) {

                            if (viewModelStationGetValue != null) {
                                // read viewModel.station.getValue().getMobilePaymentStatus()
                                viewModelStationGetValueGetMobilePaymentStatus = viewModelStationGetValue.getMobilePaymentStatus();
                                // read viewModel.station.getValue().getStoreName()
                                viewModelStationGetValueGetStoreName = viewModelStationGetValue.getStoreName();
                                // read viewModel.station.getValue().getAddress()
                                viewModelStationGetValueGetAddress = viewModelStationGetValue.getAddress();
                            }
                    }
            }
            // 0x184 covers a QR code change, a new view model or a full invalidate. When no view
            // model or value exists the QR string stays null.
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.qrCodeStack
                        viewModelQrCodeStack = viewModel.getQrCodeStack();
                    }
                    updateLiveDataRegistration(2, viewModelQrCodeStack);


                    if (viewModelQrCodeStack != null) {
                        // read viewModel.qrCodeStack.getValue()
                        viewModelQrCodeStackGetValue = viewModelQrCodeStack.getValue();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
                    updateLiveDataRegistration(3, viewModelLoading);


                    // safeUnbox below turns a null Boolean into false, so a loading LiveData with
                    // no value yet hides the progress bar.
                    if (viewModelLoading != null) {
                        // read viewModel.loading.getValue()
                        viewModelLoadingGetValue = viewModelLoading.getValue();
                    }


                    // read ViewModel.loading.getValue()
                    viewModelLoadingGetValueViewGONEViewVISIBLE = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
                if((dirtyFlags & 0x188L) != 0) {
                    // Flags 9 and 10 are set only on the local copy and record which branch of the
                    // loading choice was taken.
                    if(viewModelLoadingGetValueViewGONEViewVISIBLE) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read ViewModel.loading.getValue() ? View.VISIBLE : View.GONE
                    viewModelLoadingViewVISIBLEViewGONE = ((viewModelLoadingGetValueViewGONEViewVISIBLE) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x1b0 covers walletsLiveData, wallet, a new view model and a full invalidate. Both
            // wallet values feed the title and subtitle adapters.
            if ((dirtyFlags & 0x1b0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.walletsLiveData
                        viewModelWalletsLiveData1 = viewModel.getWalletsLiveData();
                        // read viewModel.wallet
                        viewModelWallet = viewModel.getWallet();
                    }
                    updateLiveDataRegistration(4, viewModelWalletsLiveData1);
                    updateLiveDataRegistration(5, viewModelWallet);


                    if (viewModelWalletsLiveData1 != null) {
                        // read viewModel.walletsLiveData.getValue()
                        viewModelWalletsLiveDataGetValue = viewModelWalletsLiveData1.getValue();
                    }
                    if (viewModelWallet != null) {
                        // read viewModel.wallet.getValue()
                        viewModelWalletGetValue = viewModelWallet.getValue();
                    }

                // 0x1a0 leaves out the walletsLiveData bit because the subtitle's visibility
                // depends only on the wallet's main display text.
                if((dirtyFlags & 0x1a0L) != 0) {

                        if (viewModelWalletGetValue != null) {
                            // read viewModel.wallet.getValue().getMainDisplayText()
                            viewModelWalletGetValueGetMainDisplayText = viewModelWalletGetValue.getMainDisplayText();
                        }


                        // read viewModel.wallet.getValue().getMainDisplayText() == null
                        viewModelWalletGetValueGetMainDisplayTextJavaLangObjectNull = (viewModelWalletGetValueGetMainDisplayText) == (null);
                    // Flag 11 means the text is non-null, which lets isEmpty run safely below.
                    // Flag 12 skips that call.
                    if((dirtyFlags & 0x1a0L) != 0) {
                        if(viewModelWalletGetValueGetMainDisplayTextJavaLangObjectNull) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }
                }
            }
        }

        // isEmpty is called only when the text is known to be non-null, so a wallet with no text
        // never dereferences null.
        if ((dirtyFlags & 0x800L) != 0) {

                if (viewModelWalletGetValueGetMainDisplayText != null) {
                    // read viewModel.wallet.getValue().getMainDisplayText().isEmpty()
                    viewModelWalletGetValueGetMainDisplayTextIsEmpty = viewModelWalletGetValueGetMainDisplayText.isEmpty();
                }
        }

        // Text counts as missing when it is null or empty. For example, "" is non-null but isEmpty
        // is true, so the subtitle becomes GONE, while "abc" leaves it VISIBLE.
        if ((dirtyFlags & 0x1a0L) != 0) {

                // read viewModel.wallet.getValue().getMainDisplayText() == null ? true : viewModel.wallet.getValue().getMainDisplayText().isEmpty()
                viewModelWalletMainDisplayTextMissing = ((viewModelWalletGetValueGetMainDisplayTextJavaLangObjectNull) ? (true) : (viewModelWalletGetValueGetMainDisplayTextIsEmpty));
            if((dirtyFlags & 0x1a0L) != 0) {
                if(viewModelWalletMainDisplayTextMissing) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }


                // subtitle is hidden when the main display text is missing or empty
                viewModelWalletMainDisplayTextEmptyViewVISIBLEViewGONE = ((viewModelWalletMainDisplayTextMissing) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // Only invalidateAll sets 0x100 in this class, so this one-time setup runs on the first
        // bind and after a full invalidate: window insets, the click listener and translation.
        if ((dirtyFlags & 0x100L) != 0) {

            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.appbarlayout, false, true, false, false, false, false, false, false);
            // The listener stays attached across later rebinds because it is not set again unless
            // a full invalidate happens.
            this.buttonContinue.setOnClickListener(mCallback1);
            com.p97.i18n.BindingAdaptersKt.translate(this.buttonContinue, true);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.mboundView0, true, false, true, true, false, false, false, false);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.snackbarContainer, false, false, false, true, false, false, false, false);
            com.p97.i18n.BindingAdaptersKt.translate(this.toolbar, true);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            com.p97.ui.base.bindingadapter.StationBindingAdapterKt.setBrandImage(this.iVLogo, viewModelStationGetValue);
            com.p97.ui.base.bindingadapter.StationBindingAdapterKt.mobilePaymentStatus(this.mobilePayIv, viewModelStationGetValueGetMobilePaymentStatus);
            // setText and addressFull both write to tvNearestStoreAddress. addressFull runs
            // second, so whatever it sets is applied after the store name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNearestStoreAddress, viewModelStationGetValueGetStoreName);
            com.p97.ui.base.bindingadapter.StationBindingAdapterKt.addressFull(this.tvNearestStoreAddress, viewModelStationGetValueGetAddress);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            com.p97.ui.base.bindingadapter.WalletBindingAdapterKt.loadImageForPaymentItem(this.imageviewWalletIcon, viewModelWalletGetValue);
            // Only visibility is set here. The subtitle's text comes from the wallet adapter
            // further down, under the wider 0x1b0 mask.
            this.textviewWalletSubtitle.setVisibility(viewModelWalletMainDisplayTextEmptyViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            this.progressBar.setVisibility(viewModelLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // Passes the QR string, or null when there is no view model or no value yet, to the
            // adapter that fills qrCodeView.
            com.p97.ui.payinside.bindingadapter.PayInsideBindingAdapterKt.setQrCode(this.qrCodeView, viewModelQrCodeStackGetValue);
        }
        if ((dirtyFlags & 0x1b0L) != 0) {

            // Both adapters receive the wallets resource and the selected wallet, so a change to
            // either one refreshes the title and subtitle.
            com.p97.ui.base.bindingadapter.PayInsideBindingAdapterKt.payInsideWalletSecondaryDisplayText(this.textviewWalletSubtitle, viewModelWalletsLiveDataGetValue, viewModelWalletGetValue);
            com.p97.ui.base.bindingadapter.PayInsideBindingAdapterKt.payInsideWalletMainDisplayText(this.textviewWalletTitle, viewModelWalletsLiveDataGetValue, viewModelWalletGetValue);
        }
        if ((dirtyFlags & 0x183L) != 0) {

            // Gets both the station and the current location. Either one may be null here when its
            // LiveData has no value.
            com.p97.ui.base.bindingadapter.StationBindingAdapterKt.setStationDistance(this.tvDistance, viewModelStationGetValue, viewModelLocationGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // view
        com.p97.ui.payinside.authorize.AuthorizePayInsideFragment view = mView;
        // view != null
        boolean viewJavaLangObjectNull = false;



        // mView is read once into a local so the null check and the call use the same instance.
        // sourceId is not checked because 1 is the only callback. With no fragment bound, a click
        // does nothing.
        viewJavaLangObjectNull = (view) != (null);
        if (viewJavaLangObjectNull) {


            view.backPressed();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.station
        flag 1 (0x2L): viewModel.location
        flag 2 (0x4L): viewModel.qrCodeStack
        flag 3 (0x8L): viewModel.loading
        flag 4 (0x10L): viewModel.walletsLiveData
        flag 5 (0x20L): viewModel.wallet
        flag 6 (0x40L): view
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
        flag 9 (0x200L): viewModel.loading.getValue() is false
        flag 10 (0x400L): viewModel.loading.getValue() is true
        flag 11 (0x800L): viewModel.wallet.getValue().getMainDisplayText() != null
        flag 12 (0x1000L): viewModel.wallet.getValue().getMainDisplayText() == null
        flag 13 (0x2000L): main display text present
        flag 14 (0x4000L): main display text missing or empty
    flag mapping end*/
}
