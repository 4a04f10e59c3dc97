/*
 * Binds the pay-at-pump screen layout to a PayAtPumpViewModel and a nullable bimWarning flag, and
 * sends three click targets back to the view model. Setters and LiveData change callbacks only set
 * bits in mDirtyFlags and request a rebind. executeBindings then takes and clears those bits,
 * reads only the LiveData whose bits (or the view-model or full-refresh bits) are set, and updates
 * the views guarded by matching masks. Clicks on the wallet container, car-wash container and
 * continue button reach _internalCallbackOnClick through source ids 1, 2 and 3. The constructor
 * ends with invalidateAll, so the first pass also runs the one-time setup block that attaches
 * those listeners.
 */
package com.p97.ui.payatpump.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.p97.ui.payatpump.BR;
import com.p97.ui.payatpump.R;

public class FragmentPayAtPumpBindingImpl extends FragmentPayAtPumpBinding implements com.p97.ui.payatpump.generated.callback.OnClickListener.Listener {

    /**
     * Null, so mapBindings maps no included layout bindings into this binding.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have no binding expressions and are located by resource ID, filling slots 29
        // to 39 of the bindings array. Each index must match the cast at that position in the
        // private constructor; for example, divider3 goes to slot 37 and arrives there as a plain
        // View.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.station_detail_info_container, 29);
        sViewsWithIds.put(R.id.view2, 30);
        sViewsWithIds.put(R.id.inputLayoutPumpNumber, 31);
        sViewsWithIds.put(R.id.editTextPumpNumber, 32);
        sViewsWithIds.put(R.id.textPumpError, 33);
        sViewsWithIds.put(R.id.editTextAmount, 34);
        sViewsWithIds.put(R.id.textAmountError, 35);
        sViewsWithIds.put(R.id.imageview_wallet_arrow, 36);
        sViewsWithIds.put(R.id.divider3, 37);
        sViewsWithIds.put(R.id.guidelineCardCenter, 38);
        sViewsWithIds.put(R.id.snackbar_container, 39);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Views that have no ID but that executeBindings updates are kept by slot index: slots 17, 19,
     * 27 and 9 get visibility changes, and root slot 0 gets the insets call.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView17;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView19;
    @NonNull
    private final android.widget.FrameLayout mboundView27;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback2;
    /**
     * One listener per clickable view, each carrying its source id. The same id selects the branch
     * in _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback3;

    public FragmentPayAtPumpBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 40 slots cover indexes 0 to 39. The highest index used is 39, the snackbar container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private FragmentPayAtPumpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of observed LiveData fields. It matches local field ids 0 to 8 used by
        // onFieldChange and updateLiveDataRegistration, so raising the number of observed fields
        // means changing this count too.
        super(bindingComponent, root, 9
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[37]
            , (com.google.android.material.textfield.TextInputEditText) bindings[34]
            , (com.google.android.material.textfield.TextInputEditText) bindings[32]
            , (androidx.constraintlayout.widget.Guideline) bindings[38]
            , (android.widget.ImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[36]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[31]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[26]
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[18]
            , (android.widget.FrameLayout) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[35]
            , (com.google.android.material.textview.MaterialTextView) bindings[33]
            , (com.google.android.material.textview.MaterialTextView) bindings[24]
            , (com.google.android.material.textview.MaterialTextView) bindings[23]
            , (com.google.android.material.textview.MaterialTextView) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[15]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[20]
            , (android.widget.TextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (android.view.View) bindings[30]
            );
        // Clearing each tag removes the layout markers that mapBindings used to find the bound
        // views, so they don't stay on the views afterwards.
        this.appbarlayout.setTag(null);
        this.buttonContinue.setTag(null);
        this.constraintlayoutCarwash.setTag(null);
        this.constraintlayoutWallet.setTag(null);
        this.divider2.setTag(null);
        this.iVLogo.setTag(null);
        this.imageviewCarwashArrow.setTag(null);
        this.imageviewWalletIcon.setTag(null);
        this.inputLayoutAmount.setTag(null);
        this.materialtoolbar.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView17 = (android.widget.FrameLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView19 = (com.google.android.material.textview.MaterialTextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView27 = (android.widget.FrameLayout) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView9 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.nestedScrollView.setTag(null);
        this.progressBar.setTag(null);
        this.progressWallets.setTag(null);
        this.switchFillUp.setTag(null);
        this.textviewCarwashSubtitle.setTag(null);
        this.textviewCarwashTitle.setTag(null);
        this.textviewPrice.setTag(null);
        this.textviewStoreaddress.setTag(null);
        this.textviewStoretitle.setTag(null);
        this.textviewTitle.setTag(null);
        this.tvAmount.setTag(null);
        this.tvBimWarning.setTag(null);
        this.tvDistance.setTag(null);
        this.tvPumpNumber.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback2 = new com.p97.ui.payatpump.generated.callback.OnClickListener(this, 2);
        // Ids 1, 2 and 3 must match the switch cases in _internalCallbackOnClick. In the 0x1000
        // block of executeBindings, 1 is attached to the wallet container, 2 to the car-wash
        // container and 3 to the continue button.
        mCallback1 = new com.p97.ui.payatpump.generated.callback.OnClickListener(this, 1);
        mCallback3 = new com.p97.ui.payatpump.generated.callback.OnClickListener(this, 3);
        // Called last, so every view field and listener is assigned before the first rebind is
        // scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the bits instead of OR-ing into them. 0x1000 is part of every mask
                // that executeBindings tests, so this one bit makes every expression recompute and
                // the one-time setup block run.
                mDirtyFlags = 0x1000L;
        }
        // Only schedules executeBindings; no views change here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a setter, a LiveData change or invalidateAll, counts as
            // pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sends a variable id from BR to its typed setter. A value of the wrong type for a known id
     * fails at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.bimWarning == variableId) {
            setBimWarning((java.lang.Boolean) variable);
        }
        else if (BR.view == variableId) {
            setView((com.p97.ui.payatpump.PayAtPumpFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.p97.ui.payatpump.PayAtPumpViewModel) variable);
        }
        else {
            // Unknown ids leave state untouched and return false, so the caller can tell that this
            // layout does not declare them.
            variableSet = false;
        }
            return variableSet;
    }

    public void setBimWarning(@Nullable java.lang.Boolean BimWarning) {
        // The field is written before the lock is taken. Bit 0x200 is tested only through mask
        // 0x1200, which drives the divider2 and tvBimWarning visibility.
        this.mBimWarning = BimWarning;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        // Notifies property observers of this binding before the rebind is requested.
        notifyPropertyChanged(BR.bimWarning);
        super.requestRebind();
    }
    public void setView(@Nullable com.p97.ui.payatpump.PayAtPumpFragment View) {
        // Only stores the fragment. No dirty bit is set and no rebind is requested.
        this.mView = View;
    }
    public void setViewModel(@Nullable com.p97.ui.payatpump.PayAtPumpViewModel ViewModel) {
        // 0x800 is in every view-model mask (0x1801, 0x1812, 0x19c4 and others). A new view model
        // therefore makes every LiveData be fetched again and re-registered against it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration, and each case sets bit 1
        // shifted left by that id. Id 0 sets 0x1, id 4 sets 0x10, and id 8 sets 0x100.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoadingWallets((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelStation((androidx.lifecycle.LiveData<com.p97.stations.data.network.response.gasstation.Station>) object, fieldId);
            case 2 :
                return onChangeViewModelSelectedWallet((androidx.lifecycle.LiveData<com.p97.wallets.data.response.Wallet>) object, fieldId);
            case 3 :
                return onChangeViewModelCarWashItem((androidx.lifecycle.LiveData<com.p97.stations.data.network.response.gasstation.carwashservice.CarWashItem>) object, fieldId);
            case 4 :
                return onChangeViewModelLocation((androidx.lifecycle.LiveData<android.location.Location>) object, fieldId);
            case 5 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelAmountLimitLiveData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelWalletsLiveData((androidx.lifecycle.LiveData<com.p97.common.data.Resource<com.p97.wallets.data.response.SupportedFundingsWithTenantExtensionsResponse>>) object, fieldId);
            case 8 :
                return onChangeViewModelCurrentPumpNumber((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        // Ids outside 0 to 8 mark nothing and return false, so no rebind follows.
        return false;
    }
    private boolean onChangeViewModelLoadingWallets(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoadingWallets, int fieldId) {
        // Only a whole-object change (BR._all, the id reported for LiveData updates) marks the
        // field dirty. The true return tells the caller that a rebind is needed.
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
    private boolean onChangeViewModelSelectedWallet(androidx.lifecycle.LiveData<com.p97.wallets.data.response.Wallet> ViewModelSelectedWallet, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCarWashItem(androidx.lifecycle.LiveData<com.p97.stations.data.network.response.gasstation.carwashservice.CarWashItem> ViewModelCarWashItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLocation(androidx.lifecycle.LiveData<android.location.Location> ViewModelLocation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAmountLimitLiveData(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelAmountLimitLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWalletsLiveData(androidx.lifecycle.LiveData<com.p97.common.data.Resource<com.p97.wallets.data.response.SupportedFundingsWithTenantExtensionsResponse>> ViewModelWalletsLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentPumpNumber(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelCurrentPumpNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock. A change that arrives while this pass
        // runs sets fresh bits in mDirtyFlags and gets its own pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local so that one pass works with a single consistent
        // value, even if a setter runs at the same time.
        java.lang.Boolean bimWarning = mBimWarning;
        int bimWarningViewVISIBLEViewGONE = 0;
        com.p97.ui.payatpump.PayAtPumpViewModel viewModel = mViewModel;

        // 0x1200 means a full refresh or a bimWarning change. safeUnbox turns null into false, so
        // a null warning gives GONE.
        if ((dirtyFlags & 0x1200L) != 0) {
            // read bimWarning ? View.VISIBLE : View.GONE
            boolean androidxDatabindingViewDataBindingSafeUnboxBimWarning = ViewDataBinding.safeUnbox(bimWarning);
            // The chosen branch is recorded as an extra bit only in the local dirtyFlags copy;
            // mDirtyFlags is not changed.
            if((dirtyFlags & 0x1200L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxBimWarning) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
            bimWarningViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxBimWarning) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // These locals start as null, false or 0 and keep that value when their block's mask
        // doesn't match. Each view update below is guarded by a mask no wider than the block that
        // fills its inputs.
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoadingWallets = null;
        java.lang.Boolean viewModelLoadingWalletsValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingWallets = false;
        int viewModelLoadingWalletsViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<com.p97.stations.data.network.response.gasstation.Station> viewModelStation = null;
        androidx.lifecycle.LiveData<android.location.Location> location = null;
        com.p97.stations.data.network.response.gasstation.Station stationValue = null;
        android.location.Location locationValue = null;
        java.lang.String stationStoreName = null;
        boolean stationFullService = false;
        com.p97.stations.data.network.response.gasstation.Address stationAddress = null;
        int stationFullServiceViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<com.p97.wallets.data.response.Wallet> viewModelSelectedWallet = null;
        com.p97.wallets.data.response.Wallet viewModelSelectedWalletValue = null;
        boolean selectedWalletObjectsNull = false;
        int selectedWalletObjectsNullViewGONEViewVISIBLE = 0;
        androidx.lifecycle.LiveData<com.p97.stations.data.network.response.gasstation.carwashservice.CarWashItem> carWashItem = null;
        com.p97.stations.data.network.response.gasstation.carwashservice.CarWashItem carWashItemValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;
        java.lang.Boolean viewModelLoadingValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoading = false;
        int viewModelLoadingViewVISIBLEViewGONE = 0;
        int viewModelLoadingViewINVISIBLEViewVISIBLE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> amountLimitLiveData = null;
        androidx.lifecycle.LiveData<java.lang.Integer> currentPumpNumber = null;
        java.lang.Boolean viewModelAmountLimitLiveDataValue = null;
        java.lang.Integer viewModelCurrentPumpNumberValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelAmountLimitLiveDataValue = false;
        androidx.lifecycle.LiveData<com.p97.common.data.Resource<com.p97.wallets.data.response.SupportedFundingsWithTenantExtensionsResponse>> viewModelWalletsLiveData = null;
        com.p97.common.data.Resource<com.p97.wallets.data.response.SupportedFundingsWithTenantExtensionsResponse> walletsLiveDataValue = null;
        java.lang.String selectedWalletWalletSubtitle = null;
        boolean selectedWalletWalletSubtitleJavaLangObjectNull = false;
        boolean selectedWalletWalletSubtitleEmpty = false;
        int selectedWalletObjectsNullTextviewPriceAndroidViewGONEViewVISIBLE = 0;

        // 0x19ff covers the full-refresh bit, the view-model bit and all nine LiveData bits (0x1
        // to 0x100), but not the bimWarning bit 0x200. A bimWarning-only change therefore skips
        // every view-model read.
        if ((dirtyFlags & 0x19ffL) != 0) {


            // 0x1801 means a full refresh, a new view model or a loadingWallets change.
            if ((dirtyFlags & 0x1801L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.loadingWallets
                        viewModelLoadingWallets = viewModel.getLoadingWallets();
                    }
                    // Re-registers local id 0 against the current LiveData, or stops watching when
                    // it is null. A swapped view model's LiveData is then observed and reported
                    // through case 0 of onFieldChange.
                    updateLiveDataRegistration(0, viewModelLoadingWallets);


                    if (viewModelLoadingWallets != null) {
                        // read ViewModel.loadingWallets.getValue()
                        viewModelLoadingWalletsValue = viewModelLoadingWallets.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.loadingWallets.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingWallets = ViewDataBinding.safeUnbox(viewModelLoadingWalletsValue);
                // true gives VISIBLE and false or null gives GONE, for the wallet-loading frame,
                // its text and the progress indicator alike.
                if((dirtyFlags & 0x1801L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingWallets) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.loadingWallets.getValue()) ? View.VISIBLE : View.GONE
                    viewModelLoadingWalletsViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingWallets) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Station and location are read together because the distance text needs both values.
            // A change to either one (0x2 or 0x10) re-reads both.
            if ((dirtyFlags & 0x1812L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.station
                        viewModelStation = viewModel.getStation();
                        // read ViewModel.location
                        location = viewModel.getLocation();
                    }
                    updateLiveDataRegistration(1, viewModelStation);
                    // Ids 1 and 4 must match cases 1 and 4 of onFieldChange.
                    updateLiveDataRegistration(4, location);


                    if (viewModelStation != null) {
                        // read ViewModel.station.getValue()
                        stationValue = viewModelStation.getValue();
                    }
                    if (location != null) {
                        // read ViewModel.location.getValue()
                        locationValue = location.getValue();
                    }
                // 0x1802 leaves out the location bit, so a location-only change refreshes the
                // distance but not the store name, address, logo or full-service row.
                if ((dirtyFlags & 0x1802L) != 0) {

                        // With no station value, the name and address stay null and fullService
                        // stays false, so the full-service row is hidden.
                        if (stationValue != null) {
                            // read ViewModel.station.getValue().getStoreName()
                            stationStoreName = stationValue.getStoreName();
                            // read ViewModel.station.getValue().isFullService()
                            stationFullService = stationValue.isFullService();
                            // read ViewModel.station.getValue().getAddress()
                            stationAddress = stationValue.getAddress();
                        }
                    if((dirtyFlags & 0x1802L) != 0) {
                        if(stationFullService) {
                                dirtyFlags |= 0x10000000L;
                        }
                        else {
                                dirtyFlags |= 0x8000000L;
                        }
                    }
                        // read ViewModel.station.fullService ? View.VISIBLE : View.GONE
                        stationFullServiceViewVISIBLEViewGONE = ((stationFullService) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            }
            // 0x19c4 also includes 0x100 (pump number), 0x40 (amount limit) and 0x80 (wallets),
            // because the authorize button and the wallet texts take the selected wallet as input.
            // For example, a pump-number change sets 0x100, which matches here and re-reads the
            // wallet; 0x100 & 0x1804 is 0, so the wallet icon is not touched.
            if ((dirtyFlags & 0x19c4L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.selectedWallet
                        viewModelSelectedWallet = viewModel.getSelectedWallet();
                    }
                    updateLiveDataRegistration(2, viewModelSelectedWallet);


                    if (viewModelSelectedWallet != null) {
                        // read ViewModel.selectedWallet.getValue()
                        viewModelSelectedWalletValue = viewModelSelectedWallet.getValue();
                    }
                // The null check and icon visibility depend only on the wallet itself, the view
                // model or a full refresh.
                if ((dirtyFlags & 0x1804L) != 0) {

                        // read ViewModel.selectedWallet.getValue() == null
                        selectedWalletObjectsNull = (viewModelSelectedWalletValue) == (null);
                    if((dirtyFlags & 0x1804L) != 0) {
                        // Bit 0x80000 (wallet present) is what opens the subtitle read further
                        // down.
                        if(selectedWalletObjectsNull) {
                                dirtyFlags |= 0x100000L;
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x80000L;
                                dirtyFlags |= 0x20000L;
                        }
                    }
                        // read ViewModel.selectedWallet.getValue() == null ? View.GONE : View.VISIBLE
                        selectedWalletObjectsNullViewGONEViewVISIBLE = ((selectedWalletObjectsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
            }
            // The car-wash value may stay null, and the car-wash adapters then receive null.
            if ((dirtyFlags & 0x1808L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.carWashItem
                        carWashItem = viewModel.getCarWashItem();
                    }
                    // Id 3 must match case 3 of onFieldChange.
                    updateLiveDataRegistration(3, carWashItem);


                    if (carWashItem != null) {
                        // read ViewModel.carWashItem.getValue()
                        carWashItemValue = carWashItem.getValue();
                    }
            }
            // 0x1820 means a full refresh, a new view model or a loading change.
            if ((dirtyFlags & 0x1820L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
                    updateLiveDataRegistration(5, viewModelLoading);


                    if (viewModelLoading != null) {
                        // read ViewModel.loading.getValue()
                        viewModelLoadingValue = viewModelLoading.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.loading.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelLoading = ViewDataBinding.safeUnbox(viewModelLoadingValue);
                // While loading, the progress bar becomes VISIBLE and the content becomes
                // INVISIBLE, which keeps its layout space. When not loading, the progress bar is
                // GONE and the content is VISIBLE. A null value counts as not loading.
                if((dirtyFlags & 0x1820L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelLoading) {
                            dirtyFlags |= 0x400000L;
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x2000000L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.loading.getValue()) ? View.VISIBLE : View.GONE
                    viewModelLoadingViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.loading.getValue()) ? View.INVISIBLE : View.VISIBLE
                    viewModelLoadingViewINVISIBLEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelLoading) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            }
            // The amount limit and the pump number share one block because both feed
            // enableAuthorizeButton. A null amount limit unboxes to false.
            if ((dirtyFlags & 0x1944L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.amountLimitLiveData
                        amountLimitLiveData = viewModel.getAmountLimitLiveData();
                        // read ViewModel.currentPumpNumber
                        currentPumpNumber = viewModel.getCurrentPumpNumber();
                    }
                    // Ids 6 and 8 must match cases 6 and 8 of onFieldChange.
                    updateLiveDataRegistration(6, amountLimitLiveData);
                    updateLiveDataRegistration(8, currentPumpNumber);


                    if (amountLimitLiveData != null) {
                        // read ViewModel.amountLimitLiveData.getValue()
                        viewModelAmountLimitLiveDataValue = amountLimitLiveData.getValue();
                    }
                    if (currentPumpNumber != null) {
                        // read ViewModel.currentPumpNumber.getValue()
                        viewModelCurrentPumpNumberValue = currentPumpNumber.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.amountLimitLiveData.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelAmountLimitLiveDataValue = ViewDataBinding.safeUnbox(viewModelAmountLimitLiveDataValue);
            }
            // The wallets resource is paired with the selected wallet already read under 0x19c4,
            // since both texts need the two values.
            if ((dirtyFlags & 0x1884L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.walletsLiveData
                        viewModelWalletsLiveData = viewModel.getWalletsLiveData();
                    }
                    updateLiveDataRegistration(7, viewModelWalletsLiveData);


                    if (viewModelWalletsLiveData != null) {
                        // read ViewModel.walletsLiveData.getValue()
                        walletsLiveDataValue = viewModelWalletsLiveData.getValue();
                    }
            }
        }

        // the subtitle is only read when a wallet is selected
        if ((dirtyFlags & 0x80000L) != 0) {

                // This runs only after the 0x1804 block found a non-null wallet, so the view model
                // and wallet are read again here.
                if (viewModel != null) {
                    // read ViewModel.selectedWallet
                    viewModelSelectedWallet = viewModel.getSelectedWallet();
                }
                // Registering id 2 again with the same LiveData keeps the existing observer on the
                // selected wallet.
                updateLiveDataRegistration(2, viewModelSelectedWallet);


                if (viewModelSelectedWallet != null) {
                    // read ViewModel.selectedWallet.getValue()
                    viewModelSelectedWalletValue = viewModelSelectedWallet.getValue();
                }
                // A null subtitle sets bit 0x4000; a non-null subtitle sets 0x2000 and allows the
                // emptiness check below.
                if (viewModelSelectedWalletValue != null) {
                    // read ViewModel.selectedWallet.getValue().getWalletSubtitle()
                    selectedWalletWalletSubtitle = viewModelSelectedWalletValue.getWalletSubtitle();
                }


                // read ViewModel.selectedWallet.getValue().getWalletSubtitle() == null
                selectedWalletWalletSubtitleJavaLangObjectNull = (selectedWalletWalletSubtitle) == (null);
            if((dirtyFlags & 0x80000L) != 0) {
                if(selectedWalletWalletSubtitleJavaLangObjectNull) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
        }
        // isEmpty is called only on a non-null subtitle, so a null subtitle cannot throw here.
        if ((dirtyFlags & 0x2000L) != 0 && selectedWalletWalletSubtitle != null) {

                // read ViewModel.selectedWallet.getValue().getWalletSubtitle().isEmpty()
                selectedWalletWalletSubtitleEmpty = selectedWalletWalletSubtitle.isEmpty();
        }
        // true when the selected wallet has no subtitle to show
        boolean selectedWalletSubtitleMissing = selectedWalletWalletSubtitleEmpty;
        // When no wallet was examined with a subtitle, the flag is forced to false here; the
        // null-wallet case is then handled just below.
        if ((dirtyFlags & 0x80000L) != 0) {
            if (selectedWalletWalletSubtitleJavaLangObjectNull) {
                selectedWalletSubtitleMissing = true;
            }
        }
        else {
            selectedWalletSubtitleMissing = false;
        }
        // Worked cases: with no wallet, the flag becomes true and textviewPrice is GONE. With a
        // wallet and a null or empty subtitle, the flag is true and the view is GONE. With a
        // wallet whose subtitle is "abc", the flag is false and the view is VISIBLE.
        if ((dirtyFlags & 0x1804L) != 0) {

                if (selectedWalletObjectsNull) {
                    selectedWalletSubtitleMissing = true;
                }
            if((dirtyFlags & 0x1804L) != 0) {
                if(selectedWalletSubtitleMissing) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
                // textviewPrice is shown only when a wallet is selected and it has a non-empty
                // subtitle.
                selectedWalletObjectsNullTextviewPriceAndroidViewGONEViewVISIBLE = ((selectedWalletSubtitleMissing) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // Only a full refresh sets 0x1000. Listeners, insets and translation are therefore applied
        // on the first pass after construction and again on any later invalidateAll.
        if ((dirtyFlags & 0x1000L) != 0) {

            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.appbarlayout, false, true, false, false, false, false, false, false);
            this.buttonContinue.setOnClickListener(mCallback3);
            com.p97.i18n.BindingAdaptersKt.translate(this.buttonContinue, true);
            this.constraintlayoutCarwash.setOnClickListener(mCallback2);
            this.constraintlayoutWallet.setOnClickListener(mCallback1);
            com.p97.i18n.BindingAdaptersKt.translate(this.inputLayoutAmount, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.materialtoolbar, true);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.mboundView0, true, false, true, true, false, false, false, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.mboundView19, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.switchFillUp, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.textviewTitle, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.tvAmount, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.tvBimWarning, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.tvPumpNumber, true);
        }
        if ((dirtyFlags & 0x1944L) != 0) {

            // The continue button's enabled state depends on the selected wallet, the current pump
            // number and the unboxed amount-limit flag. Any change to those three LiveData, the
            // view model or a full refresh re-evaluates it.
            com.p97.ui.payatpump.bindingadapters.PayAtPumpBindingAdapterKt.enableAuthorizeButton(this.buttonContinue, viewModelSelectedWalletValue, viewModelCurrentPumpNumberValue, androidxDatabindingViewDataBindingSafeUnboxViewModelAmountLimitLiveDataValue);
        }
        // Each station adapter receives the station or its parts, which may be null when the view
        // model or station is absent.
        if ((dirtyFlags & 0x1802L) != 0) {

            com.p97.ui.payatpump.bindingadapters.PayAtPumpBindingAdapterKt.carwashButtonVisibility(this.constraintlayoutCarwash, stationValue);
            com.p97.ui.base.bindingadapter.StationBindingAdapterKt.setBrandImage(this.iVLogo, stationValue);
            this.mboundView9.setVisibility(stationFullServiceViewVISIBLEViewGONE);
            com.p97.ui.base.bindingadapter.StationBindingAdapterKt.addressFullHome(this.textviewStoreaddress, stationAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textviewStoretitle, stationStoreName);
        }
        // divider2 and tvBimWarning always share one visibility value.
        if ((dirtyFlags & 0x1200L) != 0) {

            this.divider2.setVisibility(bimWarningViewVISIBLEViewGONE);
            this.tvBimWarning.setVisibility(bimWarningViewVISIBLEViewGONE);
        }
        // The same car-wash value drives the arrow image, the subtitle text and the title text.
        if ((dirtyFlags & 0x1808L) != 0) {

            com.p97.ui.payatpump.bindingadapters.PayAtPumpBindingAdapterKt.carwashImage(this.imageviewCarwashArrow, carWashItemValue);
            com.p97.ui.payatpump.bindingadapters.PayAtPumpBindingAdapterKt.carwashPrice(this.textviewCarwashSubtitle, carWashItemValue);
            com.p97.ui.payatpump.bindingadapters.PayAtPumpBindingAdapterKt.carwashSubtitle(this.textviewCarwashTitle, carWashItemValue);
        }
        // The wallet icon is hidden when no wallet is selected; otherwise its image is loaded from
        // the wallet.
        if ((dirtyFlags & 0x1804L) != 0) {

            this.imageviewWalletIcon.setVisibility(selectedWalletObjectsNullViewGONEViewVISIBLE);
            com.p97.ui.base.bindingadapter.WalletBindingAdapterKt.loadImageForPaymentItem(this.imageviewWalletIcon, viewModelSelectedWalletValue);
            this.textviewPrice.setVisibility(selectedWalletObjectsNullTextviewPriceAndroidViewGONEViewVISIBLE);
        }
        // Three views share one wallet-loading visibility value.
        if ((dirtyFlags & 0x1801L) != 0) {

            this.mboundView17.setVisibility(viewModelLoadingWalletsViewVISIBLEViewGONE);
            this.mboundView19.setVisibility(viewModelLoadingWalletsViewVISIBLEViewGONE);
            this.progressWallets.setVisibility(viewModelLoadingWalletsViewVISIBLEViewGONE);
        }
        // The content views and the progress bar get opposite visibilities from the single loading
        // value.
        if ((dirtyFlags & 0x1820L) != 0) {

            this.mboundView27.setVisibility(viewModelLoadingViewINVISIBLEViewVISIBLE);
            this.nestedScrollView.setVisibility(viewModelLoadingViewINVISIBLEViewVISIBLE);
            this.progressBar.setVisibility(viewModelLoadingViewVISIBLEViewGONE);
        }
        // Both wallet texts are recomputed from the wallets resource together with the selected
        // wallet.
        if ((dirtyFlags & 0x1884L) != 0) {

            com.p97.ui.base.bindingadapter.PayAtPumpBindingAdapterKt.payAtPumpWalletSecondaryDisplayText(this.textviewPrice, walletsLiveDataValue, viewModelSelectedWalletValue);
            com.p97.ui.base.bindingadapter.PayAtPumpBindingAdapterKt.payAtPumpWalletMainDisplayText(this.textviewTitle, walletsLiveDataValue, viewModelSelectedWalletValue);
        }
        // The distance uses the station and the last location; either one may be null.
        if ((dirtyFlags & 0x1812L) != 0) {

            com.p97.ui.base.bindingadapter.StationBindingAdapterKt.setStationDistance(this.tvDistance, stationValue, locationValue);
        }
    }

    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each listener in the constructor. An id with no matching
        // case does nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // ViewModel
                com.p97.ui.payatpump.PayAtPumpViewModel viewModel = mViewModel;
                // ViewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // A click that arrives while no view model is set is ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Source 2 is the car-wash container.
                    viewModel.openCarWashProduct();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // ViewModel
                com.p97.ui.payatpump.PayAtPumpViewModel viewModel = mViewModel;
                // ViewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Source 1 is the wallet container, and a tap there asks the view model to
                    // reload wallets.
                    viewModel.reloadWallets();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // ViewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // ViewModel
                com.p97.ui.payatpump.PayAtPumpViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Source 3 is the continue button. Its enabled state is set by
                    // enableAuthorizeButton in executeBindings.
                    viewModel.authorize();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
