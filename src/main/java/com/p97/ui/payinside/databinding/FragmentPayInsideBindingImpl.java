/*
 * Binds the pay-inside screen's views to a view model, a wallet, a funding-support resource and a
 * warning flag, tracking which inputs changed as bits in mDirtyFlags. Setters and LiveData change
 * callbacks OR bits into mDirtyFlags and request a rebind. executeBindings then takes and clears
 * the bits under the object lock, reads only the inputs whose masks match, and pushes visibility,
 * text, images and adapter calls onto the views. Every mask includes 0x1000, so after
 * invalidateAll the whole screen is refreshed. Clicks on three views arrive through one callback
 * method keyed by a numeric source id and are forwarded to the view model.
 */
package com.p97.ui.payinside.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.p97.ui.payinside.BR;
import com.p97.ui.payinside.R;

public class FragmentPayInsideBindingImpl extends FragmentPayInsideBinding implements com.p97.ui.payinside.generated.callback.OnClickListener.Listener {

    /**
     * No other layouts are included, so this stays null when it is handed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression; mapBindings puts each one at the given slot
     * of the 24-entry bindings array, here slots 21 to 23, so the constructor can read them by
     * index.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view2, 21);
        sViewsWithIds.put(R.id.imageview_wallet_arrow, 22);
        sViewsWithIds.put(R.id.divider, 23);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Held here because executeBindings sets this view's and the next one's visibility from the
     * loadingWallets value; the root view above receives window-inset handling.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView13;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView15;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Each listener wraps this object with a source id, and the field suffix is not that id:
     * mCallback2 carries 1, mCallback3 carries 2 and mCallback4 carries 3.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    /**
     * Maps the inflated hierarchy into a 24-slot array, with tagged views at their own slots and
     * the three listed ids at slots 21 to 23, then passes it to the private constructor.
     */
    public FragmentPayInsideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentPayInsideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of LiveData observer slots, matching localFieldId 0 to 5 in
        // onFieldChange and the slots used by updateLiveDataRegistration; each cast takes one view
        // from its array slot.
        super(bindingComponent, root, 6
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[17]
            , (android.widget.ImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[19]
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[14]
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[21]
            );
        // Clears the layout tags that mapBindings read to locate each bound view.
        this.appbarlayout.setTag(null);
        this.buttonContinue.setTag(null);
        this.constraintlayoutWallet.setTag(null);
        this.divider2.setTag(null);
        this.iVLogo.setTag(null);
        this.imageviewWalletIcon.setTag(null);
        this.imageviewWalletNotSupported.setTag(null);
        this.materialtoolbar.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView13 = (android.widget.FrameLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (com.google.android.material.textview.MaterialTextView) bindings[15];
        this.mboundView15.setTag(null);
        this.offers.setTag(null);
        this.progressBar.setTag(null);
        this.progressWallets.setTag(null);
        this.snackbarContainer.setTag(null);
        this.textviewStoreaddress.setTag(null);
        this.textviewStoretitle.setTag(null);
        this.textviewWalletSubtitle.setTag(null);
        this.textviewWalletTitle.setTag(null);
        this.tvBimWarning.setTag(null);
        this.tvDistance.setTag(null);
        // Links the root view to this binding so the binding can be looked up from that view
        // later.
        setRootTag(root);
        // listeners
        mCallback2 = new com.p97.ui.payinside.generated.callback.OnClickListener(this, 1);
        mCallback4 = new com.p97.ui.payinside.generated.callback.OnClickListener(this, 3);
        mCallback3 = new com.p97.ui.payinside.generated.callback.OnClickListener(this, 2);
        // Marks everything dirty so the first pass also installs listeners, insets and
        // translations, not just data.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags instead of ORing them: 0x1000 alone is enough, because every
                // mask tested in executeBindings contains it.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including flag 12 from invalidateAll, counts as pending until
        // executeBindings clears the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Matches the id against the six supported variables. An unknown id returns false and
        // changes nothing, while a value of the wrong type fails with ClassCastException at the
        // cast.
        boolean variableSet = true;
        if (BR.supportedFundingsWithTenantExtensionsResponseResource == variableId) {
            setSupportedFundingsWithTenantExtensionsResponseResource((com.p97.common.data.Resource<com.p97.wallets.data.response.SupportedFundingsWithTenantExtensionsResponse>) variable);
        }
        else if (BR.bimWarning == variableId) {
            setBimWarning((java.lang.Boolean) variable);
        }
        else if (BR.view == variableId) {
            setView((com.p97.ui.payinside.PayInsideFragment) variable);
        }
        else if (BR.location == variableId) {
            setLocation((android.location.Location) variable);
        }
        else if (BR.wallet == variableId) {
            setWallet((com.p97.wallets.data.response.Wallet) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.p97.ui.payinside.PayInsideViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSupportedFundingsWithTenantExtensionsResponseResource(@Nullable com.p97.common.data.Resource<com.p97.wallets.data.response.SupportedFundingsWithTenantExtensionsResponse> SupportedFundingsWithTenantExtensionsResponseResource) {
        // Each tracked setter follows the same order: store the field, set its bit (0x40 here)
        // under the lock, notify property observers, then request a rebind.
        this.mSupportedFundingsWithTenantExtensionsResponseResource = SupportedFundingsWithTenantExtensionsResponseResource;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.supportedFundingsWithTenantExtensionsResponseResource);
        super.requestRebind();
    }
    @Override
    public void setBimWarning(@Nullable java.lang.Boolean bimWarning) {
        this.mBimWarning = bimWarning;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.bimWarning);
        super.requestRebind();
    }
    /**
     * Unlike the tracked setters, this one and setLocation only store the reference; no bit is set
     * and no rebind is requested.
     */
    @Override
    public void setView(@Nullable com.p97.ui.payinside.PayInsideFragment View) {
        this.mView = View;
    }
    @Override
    public void setLocation(@Nullable android.location.Location Location) {
        this.mLocation = Location;
    }
    @Override
    public void setWallet(@Nullable com.p97.wallets.data.response.Wallet Wallet) {
        // Bit 0x400 drives the wallet icon and the subtitle visibility, and together with 0x40 it
        // drives the title and subtitle texts.
        this.mWallet = Wallet;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.wallet);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.p97.ui.payinside.PayInsideViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x800 makes every view-model branch in executeBindings run again, which re-reads
            // all six LiveData fields and moves the observers over to the new view model's
            // instances.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration, so slot n sets bit
        // 1 << n; an unknown slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoadingWallets((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelStation((androidx.lifecycle.LiveData<com.p97.stations.data.network.response.gasstation.Station>) object, fieldId);
            case 2 :
                return onChangeViewModelLocation((androidx.lifecycle.LiveData<android.location.Location>) object, fieldId);
            case 3 :
                return onChangeViewModelWalletsLiveData((androidx.lifecycle.LiveData<com.p97.common.data.Resource<com.p97.wallets.data.response.SupportedFundingsWithTenantExtensionsResponse>>) object, fieldId);
            case 4 :
                return onChangeViewModelLoadingStation((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelWallet((androidx.lifecycle.LiveData<com.p97.wallets.data.response.Wallet>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) marks the value dirty, and returning true tells the
     * base class that a rebind is needed; the five handlers below follow the same pattern with
     * bits 0x2 to 0x20.
     */
    private boolean onChangeViewModelLoadingWallets(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoadingWallets, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStation(androidx.lifecycle.LiveData<com.p97.stations.data.network.response.gasstation.Station> ViewModelStation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLocation(androidx.lifecycle.LiveData<android.location.Location> ViewModelLocation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWalletsLiveData(androidx.lifecycle.LiveData<com.p97.common.data.Resource<com.p97.wallets.data.response.SupportedFundingsWithTenantExtensionsResponse>> ViewModelWalletsLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadingStation(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoadingStation, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the shared flags in one locked step, so a change arriving
            // mid-pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Inputs are read once into locals so the rest of the pass works on one consistent set
        // even if a setter runs meanwhile.
        com.p97.common.data.Resource<com.p97.wallets.data.response.SupportedFundingsWithTenantExtensionsResponse> supportedFundingsWithTenantExtensionsResponseResource = mSupportedFundingsWithTenantExtensionsResponseResource;
        java.lang.Boolean bimWarning = mBimWarning;
        java.lang.String viewModelWalletGetWalletSubtitle1 = null;
        com.p97.stations.data.network.response.gasstation.Station viewModelStationValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoadingWallets = null;
        java.lang.Boolean viewModelLoadingWalletsGetValue = null;
        boolean viewModelLoadingWalletsGetValueBoxed0 = false;
        boolean wallet = false;
        androidx.lifecycle.LiveData<com.p97.stations.data.network.response.gasstation.Station> viewModelStation = null;
        java.lang.String viewModelStationGetStoreName = null;
        android.location.Location viewModelLocationValue = null;
        androidx.lifecycle.LiveData<com.p97.wallets.data.response.Wallet> viewModelWallet = null;
        int androidRColorColorAccent = 0;
        int viewModelLoadingWalletsViewVISIBLEViewGONE = 0;
        com.p97.wallets.data.response.Wallet wallet1 = mWallet;
        int bimWarningViewVISIBLEViewGONE = 0;
        com.p97.stations.data.network.response.gasstation.Address viewModelStationGetAddress = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoadingStation = null;
        java.lang.Boolean viewModelLoadingStationGetValue = null;
        boolean viewModelLoadingStationGetValueBoxed0 = false;
        androidx.lifecycle.LiveData<android.location.Location> viewModelLocation = null;
        int viewModelLoadingStationViewINVISIBLEViewVISIBLE = 0;
        com.p97.wallets.data.response.Wallet viewModelWalletValue = null;
        com.p97.ui.payinside.PayInsideViewModel viewModel = mViewModel;
        int viewModelStationViewVISIBLEViewGONE = 0;
        int viewModelStationViewVISIBLEViewGONE2 = 0;
        com.p97.common.data.Resource<com.p97.wallets.data.response.SupportedFundingsWithTenantExtensionsResponse> viewModelWalletsLiveDataValue = null;
        androidx.lifecycle.LiveData<com.p97.common.data.Resource<com.p97.wallets.data.response.SupportedFundingsWithTenantExtensionsResponse>> viewModelWalletsLiveData = null;

        // 0x1400 means wallet (0x400) or invalidateAll. A null wallet or a null or empty subtitle
        // gives false and a GONE subtitle view; a subtitle of "abc" gives VISIBLE.
        if ((dirtyFlags & 0x1400L) != 0) {



                // read wallet.walletSubtitle
                viewModelWalletGetWalletSubtitle1 = ((wallet1) != null) ? wallet1.getWalletSubtitle() : null;
                // read wallet.walletSubtitle != null && !wallet.walletSubtitle.empty
                wallet = viewModelWalletGetWalletSubtitle1 != null && !viewModelWalletGetWalletSubtitle1.isEmpty();
            if((dirtyFlags & 0x1400L) != 0) {
                if(wallet) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }


                // read wallet.walletSubtitle != null && !wallet.walletSubtitle.empty ? View.VISIBLE : View.GONE
                viewModelStationViewVISIBLEViewGONE = ((wallet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x1080 means bimWarning or invalidateAll; safeUnbox turns a null Boolean into false, so
        // an unset warning hides both the warning text and its divider.
        if ((dirtyFlags & 0x1080L) != 0) {



                // read bimWarning ? View.VISIBLE : View.GONE
                bimWarningViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(bimWarning)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x183f covers the six LiveData bits, viewModel and invalidateAll. With a null viewModel
        // every LiveData local stays null, the registrations are cleared and the views receive
        // default values.
        if ((dirtyFlags & 0x183fL) != 0) {


            if ((dirtyFlags & 0x1801L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.loadingWallets
                            viewModelLoadingWallets = viewModel.getLoadingWallets();
                        }
                        // Registering in slot 0 replaces whatever LiveData was observed there
                        // before, and passing null stops observing; later changes arrive through
                        // onChangeViewModelLoadingWallets.
                        updateLiveDataRegistration(0, viewModelLoadingWallets);


                        if (viewModelLoadingWallets != null) {
                            // read viewModel.loadingWallets.getValue()
                            viewModelLoadingWalletsGetValue = viewModelLoadingWallets.getValue();
                        }

                // read safeUnbox(viewModel.loadingWallets.getValue())
                viewModelLoadingWalletsGetValueBoxed0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingWalletsGetValue);
            if((dirtyFlags & 0x1801L) != 0) {
                if(viewModelLoadingWalletsGetValueBoxed0) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }


                // read safeUnbox(viewModel.loadingWallets.getValue()) ? View.VISIBLE : View.GONE
                viewModelLoadingWalletsViewVISIBLEViewGONE = ((viewModelLoadingWalletsGetValueBoxed0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Station and location are fetched together because the distance text needs both, and
            // 0x1806 fires when either changes.
            if ((dirtyFlags & 0x1806L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.station
                            viewModelStation = viewModel.getStation();
                            // read viewModel.location
                            viewModelLocation = viewModel.getLocation();
                        }
                        updateLiveDataRegistration(1, viewModelStation);
                        updateLiveDataRegistration(2, viewModelLocation);


                        if (viewModelStation != null) {
                            // read viewModel.station.getValue()
                            viewModelStationValue = viewModelStation.getValue();
                        }
                        if (viewModelLocation != null) {
                            // read viewModel.location.getValue()
                            viewModelLocationValue = viewModelLocation.getValue();
                        }

                // Address and store name depend only on the station, so a location-only change
                // (0x4) skips them while the distance still updates.
                if ((dirtyFlags & 0x1802L) != 0) {
                    // read viewModel.station.getValue().getAddress()
                    viewModelStationGetAddress = ((viewModelStationValue) != null) ? viewModelStationValue.getAddress() : null;
                    // read viewModel.station.getValue().storeName
                    viewModelStationGetStoreName = ((viewModelStationValue) != null) ? viewModelStationValue.getStoreName() : null;
                }
            }
            // 0x1808: the current funding-support resource value, which may be null, decides the
            // continue button's enabled state below.
            if ((dirtyFlags & 0x1808L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.walletsLiveData
                            viewModelWalletsLiveData = viewModel.getWalletsLiveData();
                        }
                        updateLiveDataRegistration(3, viewModelWalletsLiveData);


                        if (viewModelWalletsLiveData != null) {
                            // read viewModel.walletsLiveData.getValue()
                            viewModelWalletsLiveDataValue = viewModelWalletsLiveData.getValue();
                        }
            }
            // One loading flag drives two views in opposite ways: true makes the offers view
            // INVISIBLE, so it keeps its space, and the progress bar VISIBLE; false or null gives
            // VISIBLE offers and a GONE progress bar.
            if ((dirtyFlags & 0x1810L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.loadingStation
                            viewModelLoadingStation = viewModel.getLoadingStation();
                        }
                        updateLiveDataRegistration(4, viewModelLoadingStation);


                        if (viewModelLoadingStation != null) {
                            // read viewModel.loadingStation.getValue()
                            viewModelLoadingStationGetValue = viewModelLoadingStation.getValue();
                        }

                // read safeUnbox(viewModel.loadingStation.getValue())
                viewModelLoadingStationGetValueBoxed0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingStationGetValue);
            if((dirtyFlags & 0x1810L) != 0) {
                if(viewModelLoadingStationGetValueBoxed0) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }


                // read safeUnbox(viewModel.loadingStation.getValue()) ? View.INVISIBLE : View.VISIBLE
                viewModelLoadingStationViewINVISIBLEViewVISIBLE = ((viewModelLoadingStationGetValueBoxed0) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));


                // read safeUnbox(viewModel.loadingStation.getValue()) ? View.VISIBLE : View.GONE
                viewModelStationViewVISIBLEViewGONE2 = ((viewModelLoadingStationGetValueBoxed0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The wallet LiveData object itself, not just its value, is what the
            // unavailable-button and unavailable-image adapters receive below.
            if ((dirtyFlags & 0x1820L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.wallet
                            viewModelWallet = viewModel.getWallet();
                        }
                        updateLiveDataRegistration(5, viewModelWallet);


                        if (viewModelWallet != null) {
                            // read viewModel.wallet.getValue()
                            viewModelWalletValue = viewModelWallet.getValue();
                        }
            }
        }

                // read android.R.attr.colorAccent
                androidRColorColorAccent = android.R.attr.colorAccent;

        // Setup done only in the invalidateAll pass: window-inset handling on the app bar, root
        // and snackbar container, translation of the toolbar, button and text views, and the three
        // click listeners.
        if ((dirtyFlags & 0x1000L) != 0) {
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.appbarlayout, false, true, false, false, false, false, false, false);
            com.p97.i18n.BindingAdaptersKt.translate(this.buttonContinue, true);
            this.buttonContinue.setOnClickListener(mCallback4);
            this.constraintlayoutWallet.setOnClickListener(mCallback2);
            this.imageviewWalletNotSupported.setOnClickListener(mCallback3);
            com.p97.i18n.BindingAdaptersKt.translate(this.materialtoolbar, true);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.mboundView0, true, false, true, true, false, false, false, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.mboundView15, true);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.snackbarContainer, false, false, false, true, false, false, false, false);
            com.p97.i18n.BindingAdaptersKt.translate(this.tvBimWarning, true);
        }
        // Runs whenever walletsLiveData, viewModel or invalidateAll is dirty, including when the
        // value it read is null.
        if ((dirtyFlags & 0x1808L) != 0) {
            com.p97.ui.payinside.bindingadapter.PayInsideBindingAdapterKt.enableAuthorizeButton(this.buttonContinue, viewModelWalletsLiveDataValue);
        }
        if ((dirtyFlags & 0x1820L) != 0) {
            // The accent argument is the attribute id android.R.attr.colorAccent, not a resolved
            // color value.
            com.p97.ui.payinside.bindingadapter.PayInsideBindingAdapterKt.setPayInsideUnavailableButton(this.buttonContinue, viewModelWallet, androidRColorColorAccent);
            com.p97.ui.payinside.bindingadapter.P66PayInsideBindingAdapterKt.setP66PayInsideUnavailableImage(this.imageviewWalletNotSupported, viewModelWallet);
        }
        if ((dirtyFlags & 0x1080L) != 0) {
            this.divider2.setVisibility(bimWarningViewVISIBLEViewGONE);
            this.tvBimWarning.setVisibility(bimWarningViewVISIBLEViewGONE);
        }
        // Brand image, full address and store name all come from one station value, and a null
        // station passes null to each adapter.
        if ((dirtyFlags & 0x1802L) != 0) {
            com.p97.ui.base.bindingadapter.StationBindingAdapterKt.setBrandImage(this.iVLogo, viewModelStationValue);
            com.p97.ui.base.bindingadapter.StationBindingAdapterKt.addressFullHome(this.textviewStoreaddress, viewModelStationGetAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textviewStoretitle, viewModelStationGetStoreName);
        }
        if ((dirtyFlags & 0x1400L) != 0) {
            // The icon uses the wallet variable set through setWallet, not the view model's wallet
            // LiveData.
            com.p97.ui.base.bindingadapter.WalletBindingAdapterKt.loadImageForPaymentItem(this.imageviewWalletIcon, wallet1);
            this.textviewWalletSubtitle.setVisibility(viewModelStationViewVISIBLEViewGONE);
        }
        // All three views share one visibility: VISIBLE while wallets load, and GONE otherwise or
        // when the value is null.
        if ((dirtyFlags & 0x1801L) != 0) {
            this.mboundView13.setVisibility(viewModelLoadingWalletsViewVISIBLEViewGONE);
            this.mboundView15.setVisibility(viewModelLoadingWalletsViewVISIBLEViewGONE);
            this.progressWallets.setVisibility(viewModelLoadingWalletsViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1810L) != 0) {
            this.offers.setVisibility(viewModelLoadingStationViewINVISIBLEViewVISIBLE);
            this.progressBar.setVisibility(viewModelStationViewVISIBLEViewGONE2);
        }
        // 0x1440 covers the resource (0x40), the wallet (0x400) and invalidateAll, because both
        // texts depend on both inputs.
        if ((dirtyFlags & 0x1440L) != 0) {
            com.p97.ui.base.bindingadapter.PayInsideBindingAdapterKt.payInsideWalletSecondaryDisplayText(this.textviewWalletSubtitle, supportedFundingsWithTenantExtensionsResponseResource, wallet1);
            com.p97.ui.base.bindingadapter.PayInsideBindingAdapterKt.payInsideWalletMainDisplayText(this.textviewWalletTitle, supportedFundingsWithTenantExtensionsResponseResource, wallet1);
        }
        if ((dirtyFlags & 0x1806L) != 0) {
            // Recomputed when the station or location changes; either value may be null at this
            // point.
            com.p97.ui.base.bindingadapter.StationBindingAdapterKt.setStationDistance(this.tvDistance, viewModelStationValue, viewModelLocationValue);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.p97.ui.payinside.PayInsideViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull1 = false;
        // viewModel.station
        androidx.lifecycle.LiveData<com.p97.stations.data.network.response.gasstation.Station> viewModelStation1 = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull2 = false;

        // sourceId is the id given to each listener in the constructor: 1 from the wallet row, 2
        // from the not-supported image and 3 from the continue button. mViewModel was read once
        // into a local, so a concurrent setViewModel cannot swap it between the null check and the
        // call.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull2 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull2) {
                    // Without a view model the click does nothing.
                    viewModel.reloadWallets();
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull1 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull1) {
                    // viewModel.station
                    viewModelStation1 = viewModel.getStation();

                    // viewModel.station != null
                    if (viewModelStation1 != null) {
                        // The station LiveData's current value is passed as it is, and it is null
                        // if no station has been posted yet.
                        viewModel.authorize(viewModelStation1.getValue());
                    }
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.station
                    viewModelStation1 = viewModel.getStation();

                    // viewModel.station != null
                    if (viewModelStation1 != null) {
                        // The not-supported image triggers the same authorize call as the continue
                        // button.
                        viewModel.authorize(viewModelStation1.getValue());
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loadingWallets
        flag 1 (0x2L): viewModel.station
        flag 2 (0x4L): viewModel.location
        flag 3 (0x8L): viewModel.walletsLiveData
        flag 4 (0x10L): viewModel.loadingStation
        flag 5 (0x20L): viewModel.wallet
        flag 6 (0x40L): supportedFundingsWithTenantExtensionsResponseResource
        flag 7 (0x80L): bimWarning
        flag 8 (0x100L): view
        flag 9 (0x200L): location
        flag 10 (0x400L): wallet
        flag 11 (0x800L): viewModel
        flag 12 (0x1000L): invalidateAll
    flag mapping end*/
}
