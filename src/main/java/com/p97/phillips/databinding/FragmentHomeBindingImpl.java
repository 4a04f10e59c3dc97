/*
 * Binds the layout of HomeFragment to a HomeFragment and a HomeViewModel. It maps the inflated
 * views into fields, attaches click and swipe-to-refresh listeners, and keeps texts, titles and
 * visibilities in step with nine LiveData values of the view model. Setters and LiveData change
 * handlers only OR bits into mDirtyFlags under a lock and ask for a rebind. executeBindings later
 * takes and clears those bits in one step and recomputes only the view groups whose mask matches.
 * Within a pass, extra high bits on a local copy record which branch each condition took, so later
 * steps run only when needed, above all the payment container logic. Clicks come back through
 * _internalCallbackOnClick and _internalCallbackOnRefresh, which read the current fragment or view
 * model at click time.
 */
package com.p97.phillips.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.p97.phillips.R;
import com.p97.phillips.generated.callback.OnClickListener;

/**
 * Implements both callback Listener interfaces so that every listener object built in the
 * constructor can send its event back here with its own source id. mView, mViewModel and the view
 * fields are inherited from FragmentHomeBinding, since none are declared here.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding implements com.p97.phillips.generated.callback.OnClickListener.Listener, com.p97.phillips.generated.callback.OnRefreshListener.Listener {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a resource id to a slot in the bindings array for the eleven views reached by id. All
     * of them land in slots 43 to 53 of the 54-slot array that mapBindings fills.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nestedScrollView, 43);
        sViewsWithIds.put(R.id.constraintlayout_loyalty_container, 44);
        sViewsWithIds.put(R.id.progress_loyalty_loading_in_progress, 45);
        sViewsWithIds.put(R.id.imageview_loyalty_loading_error, 46);
        sViewsWithIds.put(R.id.imageview_add_card, 47);
        sViewsWithIds.put(R.id.imageview_add_card_but_pincode_not_entered, 48);
        sViewsWithIds.put(R.id.divider_loyalty, 49);
        sViewsWithIds.put(R.id.ref_icon, 50);
        sViewsWithIds.put(R.id.divider_ref, 51);
        sViewsWithIds.put(R.id.offersList_rv, 52);
        sViewsWithIds.put(R.id.transparent_view, 53);
    }
    /**
     * Thirteen final listeners, each built once in the constructor with its source id equal to the
     * number in its name minus 24. They are attached to views only during a full rebind. Example:
     * mCallback29 gets id 5, which _internalCallbackOnClick routes to
     * viewModel.openLoyaltyCardDetails() for constraintlayoutLoyaltyCardsAdded.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback29;
    @Nullable
    private final android.view.View.OnClickListener mCallback37;
    @Nullable
    private final android.view.View.OnClickListener mCallback33;
    @Nullable
    private final android.view.View.OnClickListener mCallback30;
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    @Nullable
    private final android.view.View.OnClickListener mCallback26;
    @Nullable
    private final android.view.View.OnClickListener mCallback31;
    @Nullable
    private final android.view.View.OnClickListener mCallback28;
    @Nullable
    private final android.view.View.OnClickListener mCallback34;
    /**
     * The only refresh listener, with id 1. _internalCallbackOnRefresh does not look at that id.
     */
    @Nullable
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener mCallback25;
    @Nullable
    private final android.view.View.OnClickListener mCallback36;
    @Nullable
    private final android.view.View.OnClickListener mCallback32;
    @Nullable
    private final android.view.View.OnClickListener mCallback35;

    /**
     * mapBindings walks the inflated root and returns an array of 54 slots, indexes 0 to 53,
     * holding the views it found. The private constructor then casts each slot to its field type.
     */
    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 54, sIncludes, sViewsWithIds));
    }
    /**
     * The steps here run in a fixed order. The superclass stores the views, their tags are reset,
     * the root is registered, the listeners are created, and last invalidateAll asks for the first
     * pass. That pass attaches the listeners, so they must already exist when it runs.
     */
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of observed LiveData slots, matching ids 0 to 8 handled in
        // onFieldChange. Each cast must match the view type found at that slot, or construction
        // fails with ClassCastException.
        super(bindingComponent, root, 9
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (com.google.android.material.button.MaterialButton) bindings[29]
            , (androidx.cardview.widget.CardView) bindings[40]
            , (androidx.cardview.widget.CardView) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.view.View) bindings[49]
            , (android.view.View) bindings[51]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[42]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[39]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.ImageView) bindings[46]
            , (com.google.android.material.button.MaterialButton) bindings[30]
            , (android.widget.ImageView) bindings[24]
            , (androidx.core.widget.NestedScrollView) bindings[43]
            , (androidx.recyclerview.widget.RecyclerView) bindings[52]
            , (com.google.android.material.button.MaterialButton) bindings[36]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[35]
            , (com.google.android.material.button.MaterialButton) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[3]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[45]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[27]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[26]
            , (android.widget.ImageView) bindings[50]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (com.google.android.material.button.MaterialButton) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[25]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (android.view.View) bindings[53]
            , (android.widget.TextView) bindings[22]
            , (com.google.android.material.textview.MaterialTextView) bindings[23]
            );
        // Each view that a binding expression or listener below uses has its tag reset to null
        // once it has been mapped. The views mapped only by id in sViewsWithIds are not touched
        // here.
        this.appbarlayout.setTag(null);
        this.authContainer.setTag(null);
        this.authoriseButton.setTag(null);
        this.cardviewPayAtPump.setTag(null);
        this.cardviewPayInside.setTag(null);
        this.constraintlayoutLoyaltyCardsAdded.setTag(null);
        this.constraintlayoutLoyaltyCardsAddedButPincodeNotEntered.setTag(null);
        this.constraintlayoutLoyaltyLoadingError.setTag(null);
        this.constraintlayoutLoyaltyLoadingInProgress.setTag(null);
        this.constraintlayoutLoyaltyNoCardsAdded.setTag(null);
        this.container.setTag(null);
        this.floatingactionbuttonPayAtPump.setTag(null);
        this.floatingactionbuttonPayInside.setTag(null);
        this.iVLogo.setTag(null);
        this.loginButton.setTag(null);
        this.mobilePayIv.setTag(null);
        this.payButton.setTag(null);
        this.payContainer.setTag(null);
        this.paymentsOfflineButton.setTag(null);
        this.paymentsOfflineContainer.setTag(null);
        this.progress.setTag(null);
        this.progressOffers.setTag(null);
        this.progressStation.setTag(null);
        this.referralContainer.setTag(null);
        this.stationDetailInfoContainer.setTag(null);
        this.storeLoadingButton.setTag(null);
        this.storeLoadingContainer.setTag(null);
        this.swipeRefresh.setTag(null);
        this.textviewCardsAdded.setTag(null);
        this.textviewLoyaltyCardsAdded.setTag(null);
        this.textviewLoyaltyLoadingError.setTag(null);
        this.textviewLoyaltyLoadingInProgress.setTag(null);
        this.textviewLoyaltyNoCardsAdded.setTag(null);
        this.textviewLoyaltyNoCardsAddedButPincodeNotEntered.setTag(null);
        this.textviewMobilePay.setTag(null);
        this.textviewPayAtPump.setTag(null);
        this.textviewPayInside.setTag(null);
        this.textviewRefTitle.setTag(null);
        this.textviewStoreaddress.setTag(null);
        this.textviewStoretitle.setTag(null);
        this.toolbar.setTag(null);
        this.tvDistance.setTag(null);
        this.tvNoStores.setTag(null);
        setRootTag(root);
        // listeners
        mCallback29 = new OnClickListener(this, 5);
        // These final fields are assigned before invalidateAll, so the full pass it requests finds
        // every listener set when it calls setOnClickListener and setOnRefreshListener.
        mCallback37 = new OnClickListener(this, 13);
        mCallback33 = new OnClickListener(this, 9);
        mCallback30 = new OnClickListener(this, 6);
        mCallback27 = new OnClickListener(this, 3);
        mCallback26 = new OnClickListener(this, 2);
        mCallback31 = new com.p97.phillips.generated.callback.OnClickListener(this, 7);
        mCallback28 = new OnClickListener(this, 4);
        mCallback34 = new com.p97.phillips.generated.callback.OnClickListener(this, 10);
        mCallback25 = new com.p97.phillips.generated.callback.OnRefreshListener(this, 1);
        mCallback36 = new OnClickListener(this, 12);
        mCallback32 = new OnClickListener(this, 8);
        mCallback35 = new OnClickListener(this, 11);
        // runs the first time dataflow bindings
        invalidateAll();
    }

    /**
     * Replaces the flags instead of OR-ing them, leaving only bit 11 (0x800). Every mask tested in
     * executeBindings contains 0x800, so this one bit recomputes every group. It also runs the
     * block that attaches listeners and applies translation and insets. During construction it
     * overwrites the all-ones starting value of mDirtyFlags.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        // Asks the base class to schedule executeBindings instead of running it inline. Several
        // setter calls in a row are therefore coalesced into one pass over the combined bits.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Locked because setters, LiveData callbacks and executeBindings all touch mDirtyFlags.
        // The result is true while any bit from those sources is still waiting to be consumed.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches by variable id: 35 goes to setView and 36 to setViewModel. Any other id is
     * refused with false and nothing changes. A known id given an object of the wrong type fails
     * with ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (35 == variableId) {
            setView((com.p97.phillips.ui.home.HomeFragment) variable);
        }
        else if (36 == variableId) {
            setViewModel((com.p97.phillips.ui.home.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 9 (0x200). No mask in executeBindings contains that bit, so a pass caused only by a
     * new fragment changes no view. The fragment is reached later by the click handlers, which
     * read mView at the moment of the click.
     */
    @Override
    public void setView(@Nullable com.p97.phillips.ui.home.HomeFragment View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        // Observers of id 35 are notified before the rebind is requested, matching the order
        // setViewModel uses for id 36.
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    /**
     * Sets bit 10 (0x400), which every value mask contains. A new view model therefore rereads all
     * nine LiveData, moves each registration slot onto the new instances and calls isAuthorized
     * again. A null view model is accepted: all getters are skipped, so the loyalty panels,
     * progress views and both payment containers turn GONE, while tvNoStores and authContainer
     * turn VISIBLE.
     */
    @Override
    public void setViewModel(@Nullable com.p97.phillips.ui.home.HomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    /**
     * Receives the slot number each LiveData was registered under in executeBindings, from 0 for
     * nearestStation to 8 for greeting. A true result tells the base class that another pass is
     * needed. An unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNearestStation((androidx.lifecycle.MutableLiveData<com.p97.stations.data.network.response.gasstation.Station>) object, fieldId);
            case 1 :
                return onChangeViewModelStoreLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelStoreAddress((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelReferralState((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelLocation((androidx.lifecycle.LiveData<android.location.Location>) object, fieldId);
            case 5 :
                return onChangeViewModelOffersLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelLoyaltyState((androidx.lifecycle.MutableLiveData<com.p97.phillips.ui.home.HomeViewModel.LoyaltyState>) object, fieldId);
            case 7 :
                return onChangeViewModelPointsBalance((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelGreeting((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Marks bit 0 (0x1). Masks 0xc01, 0xc03, 0xc11 and 0xc13 contain it. A station change
     * therefore refreshes the station texts, brand image, pay buttons, no-stores text, both
     * payment containers and the distance.
     */
    private boolean onChangeViewModelNearestStation(androidx.lifecycle.MutableLiveData<com.p97.stations.data.network.response.gasstation.Station> ViewModelNearestStation, int fieldId) {
        // Only fieldId 0 marks the flag; any other id returns false and leaves the flags as they
        // were, so no rebind follows. The same rule holds in each onChange method below.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 1 (0x2) reaches mask 0xc02, which drives the three loading views. It also reaches 0xc03,
     * because the pay and payments-offline containers both require the store not to be loading.
     */
    private boolean onChangeViewModelStoreLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelStoreLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 2 (0x4) reaches only mask 0xc04, which sets the store address text.
     */
    private boolean onChangeViewModelStoreAddress(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelStoreAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 3 (0x8) drives only the referral container's visibility, through mask 0xc08.
     */
    private boolean onChangeViewModelReferralState(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelReferralState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 4 (0x10) shares mask 0xc11 with the station bit, because the distance text needs both
     * values. This slot holds a read-only LiveData, unlike the others.
     */
    private boolean onChangeViewModelLocation(androidx.lifecycle.LiveData<android.location.Location> ViewModelLocation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 5 (0x20) drives only progressOffers, through mask 0xc20.
     */
    private boolean onChangeViewModelOffersLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelOffersLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 6 (0x40) drives the five loyalty panels together, through mask 0xc40.
     */
    private boolean onChangeViewModelLoyaltyState(androidx.lifecycle.MutableLiveData<com.p97.phillips.ui.home.HomeViewModel.LoyaltyState> ViewModelLoyaltyState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 7 (0x80) drives only the points text, through mask 0xc80.
     */
    private boolean onChangeViewModelPointsBalance(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPointsBalance, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 8 (0x100) drives only the toolbar title, through mask 0xd00.
     */
    private boolean onChangeViewModelGreeting(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelGreeting, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * One pass takes the pending bits, reads values from the view model, computes visibilities and
     * then applies them to views, group by group, using the same masks. Each mask is bit 11, bit
     * 10 and the bits of the LiveData its group reads. So a group reruns on a full rebind, on a
     * new view model, or when one of its own values changes. Bits 12 and above are set only on the
     * local copy to record branch results and are never stored back.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and the reset happen under the lock the setters use. A change that arrives
        // while this pass runs sets fresh bits, so it gets a later pass of its own and is not
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.p97.phillips.ui.home.HomeFragment view = mView;
        // Copied into a local once, so the whole pass uses one view model even if setViewModel
        // runs during the pass.
        com.p97.phillips.ui.home.HomeViewModel viewModel = mViewModel;
        // These defaults apply when a group is skipped or a value is null: false for flags, null
        // for values and 0 for visibilities. 0 equals View.VISIBLE, but each visibility is applied
        // only under the same mask that computed it.
        boolean viewModelNearestStationValueMobilePaymentStatusPaymentsOffline = false;
        boolean viewModelPaymentsOnline = false;
        boolean viewModelAuthorized = false;
        java.lang.Boolean viewModelStoreLoadingValue = null;
        int viewModelLoyaltyStateCardsAddedButPincodeNotEnteredVisibility = 0;
        int viewModelLoyaltyStateCardsAddedVisibility = 0;
        int viewModelLoyaltyStateLoadingInProgressVisibility = 0;
        int viewModelLoyaltyStateLoadingErrorVisibility = 0;
        int viewModelAuthorizedVisibility = 0;
        androidx.lifecycle.MutableLiveData<com.p97.stations.data.network.response.gasstation.Station> viewModelNearestStation = null;
        int viewModelLoyaltyStateNoCardsAddedVisibility = 0;
        java.lang.String viewModelGreetingValue = null;
        com.p97.stations.data.network.response.gasstation.Address viewModelNearestStationValueAddress = null;
        android.location.Location viewModelLocationValue = null;
        java.lang.String viewModelNearestStationValueStoreName = null;
        int viewModelNearestStationValueNullVisibility = 0;
        java.lang.String viewModelStoreAddressValue = null;
        java.lang.String viewModelPointsBalanceValue = null;
        com.p97.stations.data.network.response.gasstation.Station viewModelNearestStationValue = null;
        int viewModelReferralStateValueVisibility = 0;
        com.p97.stations.data.network.response.gasstation.MobilePaymentStatus viewModelNearestStationValueMobilePaymentStatus = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelStoreLoading = null;
        int viewModelOffersLoadingValueVisibility = 0;
        int viewModelStoreLoadingValueVisibility = 0;

        // 0xdff holds every bit from 0 to 11 except bit 9, the fragment bit, so a pass triggered
        // only by setView skips all value reads.
        if ((dirtyFlags & 0xdffL) != 0) {

            // 0xc13 joins the groups that need the station value: station fields (bit 0), payment
            // status together with store loading (bit 1), and distance together with location (bit
            // 4). The station is read once here and reused by all of them.
            if ((dirtyFlags & 0xc13L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.nearestStation
                        viewModelNearestStation = viewModel.getNearestStation();
                    }
                    // Moves observation slot 0 to the current LiveData, or drops it when null, so
                    // later station changes arrive in onFieldChange under id 0.
                    updateLiveDataRegistration(0, viewModelNearestStation);

                    if (viewModelNearestStation != null) {
                        // read viewModel.nearestStation.getValue()
                        viewModelNearestStationValue = viewModelNearestStation.getValue();
                    }

                // Example: a null station value leaves storeName and address null and gives
                // tvNoStores View.VISIBLE; a non-null station gives GONE.
                if ((dirtyFlags & 0xc01L) != 0) {

                        if (viewModelNearestStationValue != null) {
                            // read viewModel.nearestStation.getValue().storeName
                            viewModelNearestStationValueStoreName = viewModelNearestStationValue.getStoreName();
                            // read viewModel.nearestStation.getValue().address
                            viewModelNearestStationValueAddress = viewModelNearestStationValue.getAddress();
                        }

                        // read viewModel.nearestStation.getValue() == null
                        boolean viewModelNearestStationValueNull = (viewModelNearestStationValue) == (null);
                    if((dirtyFlags & 0xc01L) != 0) {
                        if(viewModelNearestStationValueNull) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }

                        // read viewModel.nearestStation.getValue() == null ? View.VISIBLE : View.GONE
                        viewModelNearestStationValueNullVisibility = ((viewModelNearestStationValueNull) ? (View.VISIBLE) : (View.GONE));
                }

                // A null station or a null mobilePaymentStatus leaves paymentsOffline false, so a
                // missing status is treated as not offline at this stage.
                if ((dirtyFlags & 0xc03L) != 0) {

                        if (viewModelNearestStationValue != null) {
                            // read viewModel.nearestStation.getValue().mobilePaymentStatus
                            viewModelNearestStationValueMobilePaymentStatus = viewModelNearestStationValue.getMobilePaymentStatus();
                        }

                        if (viewModelNearestStationValueMobilePaymentStatus != null) {
                            // read viewModel.nearestStation.getValue().mobilePaymentStatus.paymentsOffline
                            viewModelNearestStationValueMobilePaymentStatusPaymentsOffline = viewModelNearestStationValueMobilePaymentStatus.getPaymentsOffline();
                        }
                    // paymentsOffline false sets 0x4000000000000, true sets 0x8000000000000. The
                    // first bit is tested later to decide whether allowInsidePayment must be read.
                    if((dirtyFlags & 0xc03L) != 0) {
                        if(viewModelNearestStationValueMobilePaymentStatusPaymentsOffline) {
                                dirtyFlags |= 0x8000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x4000000000000L;
                        }
                    }

                        // read !viewModel.nearestStation.getValue().mobilePaymentStatus.paymentsOffline
                        viewModelPaymentsOnline = !viewModelNearestStationValueMobilePaymentStatusPaymentsOffline;
                    // paymentsOnline true sets 0x80000. Since paymentsOnline is just the negation
                    // of paymentsOffline, 0x80000 and 0x4000000000000 are set in the same passes,
                    // and the second payment stage runs exactly when the station is not offline.
                    if((dirtyFlags & 0xc03L) != 0) {
                        if(viewModelPaymentsOnline) {
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                        }
                    }
                }
            }

            // isAuthorized() is a plain call, not observed LiveData, so authContainer is
            // recomputed only when bit 10 or 11 is set, that is, for a new view model or a full
            // rebind. Authorized hides the container; not authorized shows it.
            if ((dirtyFlags & 0xc00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isAuthorized()
                        viewModelAuthorized = viewModel.isAuthorized();
                    }
                if((dirtyFlags & 0xc00L) != 0) {
                    if(viewModelAuthorized) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }

                    // read viewModel.isAuthorized() ? View.GONE : View.VISIBLE
                    viewModelAuthorizedVisibility = ((viewModelAuthorized) ? (View.GONE) : (View.VISIBLE));
            }

            // safeUnbox turns a null Boolean into false. A missing value or missing LiveData
            // therefore hides progress, progressStation and storeLoadingContainer.
            if ((dirtyFlags & 0xc02L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.storeLoading
                        viewModelStoreLoading = viewModel.getStoreLoading();
                    }
                    updateLiveDataRegistration(1, viewModelStoreLoading);

                    if (viewModelStoreLoading != null) {
                        // read viewModel.storeLoading.getValue()
                        viewModelStoreLoadingValue = viewModelStoreLoading.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.storeLoading.getValue())
                    boolean viewModelStoreLoadingValueUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelStoreLoadingValue);
                if((dirtyFlags & 0xc02L) != 0) {
                    if(viewModelStoreLoadingValueUnbox) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.storeLoading.getValue()) ? View.VISIBLE : View.GONE
                    viewModelStoreLoadingValueVisibility = ((viewModelStoreLoadingValueUnbox) ? (View.VISIBLE) : (View.GONE));
            }

            // The value is written to textviewStoreaddress, which the station group also writes.
            if ((dirtyFlags & 0xc04L) != 0) {

                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelStoreAddress = null;
                    if (viewModel != null) {
                        // read viewModel.storeAddress
                        viewModelStoreAddress = viewModel.getStoreAddress();
                    }
                    updateLiveDataRegistration(2, viewModelStoreAddress);

                    if (viewModelStoreAddress != null) {
                        // read viewModel.storeAddress.getValue()
                        viewModelStoreAddressValue = viewModelStoreAddress.getValue();
                    }
            }

            // Only a true value gives VISIBLE; a false value, a null value or a null LiveData
            // gives GONE through safeUnbox.
            if ((dirtyFlags & 0xc08L) != 0) {

                    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelReferralState = null;
                    if (viewModel != null) {
                        // read viewModel.referralState
                        viewModelReferralState = viewModel.getReferralState();
                    }
                    updateLiveDataRegistration(3, viewModelReferralState);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.referralState.getValue())
                    boolean viewModelReferralStateValueUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelReferralState != null ? viewModelReferralState.getValue() : null);
                if((dirtyFlags & 0xc08L) != 0) {
                    if(viewModelReferralStateValueUnbox) {
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                    }
                }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.referralState.getValue()) ? View.VISIBLE : View.GONE
                    viewModelReferralStateValueVisibility = ((viewModelReferralStateValueUnbox) ? (View.VISIBLE) : (View.GONE));
            }

            // Location is reread whenever either the station or the location changes, because the
            // distance adapter needs both at once.
            if ((dirtyFlags & 0xc11L) != 0) {

                    androidx.lifecycle.LiveData<android.location.Location> viewModelLocation = null;
                    if (viewModel != null) {
                        // read viewModel.location
                        viewModelLocation = viewModel.getLocation();
                    }
                    updateLiveDataRegistration(4, viewModelLocation);

                    if (viewModelLocation != null) {
                        // read viewModel.location.getValue()
                        viewModelLocationValue = viewModelLocation.getValue();
                    }
            }

            // Same unboxing rule as referral: only true shows progressOffers.
            if ((dirtyFlags & 0xc20L) != 0) {

                    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelOffersLoading = null;
                    if (viewModel != null) {
                        // read viewModel.offersLoading
                        viewModelOffersLoading = viewModel.getOffersLoading();
                    }
                    updateLiveDataRegistration(5, viewModelOffersLoading);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.offersLoading.getValue())
                    boolean viewModelOffersLoadingValueUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelOffersLoading != null ? viewModelOffersLoading.getValue() : null);
                if((dirtyFlags & 0xc20L) != 0) {
                    if(viewModelOffersLoadingValueUnbox) {
                            dirtyFlags |= 0x8000000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000000L;
                    }
                }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.offersLoading.getValue()) ? View.VISIBLE : View.GONE
                    viewModelOffersLoadingValueVisibility = ((viewModelOffersLoadingValueUnbox) ? (View.VISIBLE) : (View.GONE));
            }

            // Each panel is VISIBLE only when the value equals its own constant, so at most one
            // panel shows. A null state or a null LiveData shows none of the five.
            if ((dirtyFlags & 0xc40L) != 0) {

                    androidx.lifecycle.MutableLiveData<com.p97.phillips.ui.home.HomeViewModel.LoyaltyState> viewModelLoyaltyState = null;
                    if (viewModel != null) {
                        // read viewModel.loyaltyState
                        viewModelLoyaltyState = viewModel.getLoyaltyState();
                    }
                    updateLiveDataRegistration(6, viewModelLoyaltyState);

                    com.p97.phillips.ui.home.HomeViewModel.LoyaltyState viewModelLoyaltyStateValue = null;
                    if (viewModelLoyaltyState != null) {
                        // read viewModel.loyaltyState.getValue()
                        viewModelLoyaltyStateValue = viewModelLoyaltyState.getValue();
                    }

                    // The == comparisons of enum references are null-safe, so a null value simply
                    // matches no constant.
                    boolean viewModelLoyaltyStateNoCardsAdded = (viewModelLoyaltyStateValue) == (com.p97.phillips.ui.home.HomeViewModel.LoyaltyState.LOYALTY_NO_CARDS_ADDED);
                    boolean viewModelLoyaltyStateCardsAddedButPincodeNotEntered = (viewModelLoyaltyStateValue) == (com.p97.phillips.ui.home.HomeViewModel.LoyaltyState.LOYALTY_CARDS_ADDED_BUT_PINCODE_NOT_ENTERED);
                    boolean viewModelLoyaltyStateCardsAdded = (viewModelLoyaltyStateValue) == (com.p97.phillips.ui.home.HomeViewModel.LoyaltyState.LOYALTY_CARDS_ADDED);
                    boolean viewModelLoyaltyStateLoadingInProgress = (viewModelLoyaltyStateValue) == (com.p97.phillips.ui.home.HomeViewModel.LoyaltyState.LOYALTY_LOADING_IN_PROGRESS);
                    boolean viewModelLoyaltyStateLoadingError = (viewModelLoyaltyStateValue) == (com.p97.phillips.ui.home.HomeViewModel.LoyaltyState.LOYALTY_LOADING_ERROR);
                if((dirtyFlags & 0xc40L) != 0) {
                    if(viewModelLoyaltyStateNoCardsAdded) {
                            dirtyFlags |= 0x200000000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000000L;
                    }
                }
                if((dirtyFlags & 0xc40L) != 0) {
                    if(viewModelLoyaltyStateCardsAddedButPincodeNotEntered) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }
                if((dirtyFlags & 0xc40L) != 0) {
                    if(viewModelLoyaltyStateCardsAdded) {
                            dirtyFlags |= 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000L;
                    }
                }
                if((dirtyFlags & 0xc40L) != 0) {
                    if(viewModelLoyaltyStateLoadingInProgress) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                if((dirtyFlags & 0xc40L) != 0) {
                    if(viewModelLoyaltyStateLoadingError) {
                            dirtyFlags |= 0x800000000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000000L;
                    }
                }

                    // Example: LOYALTY_CARDS_ADDED makes only constraintlayoutLoyaltyCardsAdded
                    // VISIBLE, and the four other panels become GONE.
                    viewModelLoyaltyStateNoCardsAddedVisibility = ((viewModelLoyaltyStateNoCardsAdded) ? (View.VISIBLE) : (View.GONE));
                    viewModelLoyaltyStateCardsAddedButPincodeNotEnteredVisibility = ((viewModelLoyaltyStateCardsAddedButPincodeNotEntered) ? (View.VISIBLE) : (View.GONE));
                    viewModelLoyaltyStateCardsAddedVisibility = ((viewModelLoyaltyStateCardsAdded) ? (View.VISIBLE) : (View.GONE));
                    viewModelLoyaltyStateLoadingInProgressVisibility = ((viewModelLoyaltyStateLoadingInProgress) ? (View.VISIBLE) : (View.GONE));
                    viewModelLoyaltyStateLoadingErrorVisibility = ((viewModelLoyaltyStateLoadingError) ? (View.VISIBLE) : (View.GONE));
            }

                if ((dirtyFlags & 0xc80L) != 0) {

                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPointsBalance = null;
                    if (viewModel != null) {
                        // read viewModel.pointsBalance
                        viewModelPointsBalance = viewModel.getPointsBalance();
                    }
                    updateLiveDataRegistration(7, viewModelPointsBalance);

                    if (viewModelPointsBalance != null) {
                        // read viewModel.pointsBalance.getValue()
                        viewModelPointsBalanceValue = viewModelPointsBalance.getValue();
                    }
                }
                // 0xd00 is bits 11, 10 and 8, so the title changes only on a full rebind, a new
                // view model or a greeting change.
                if ((dirtyFlags & 0xd00L) != 0) {

                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelGreeting = null;
                    if (viewModel != null) {
                        // read viewModel.greeting
                        viewModelGreeting = viewModel.getGreeting();
                    }
                    updateLiveDataRegistration(8, viewModelGreeting);

                    if (viewModelGreeting != null) {
                        // read viewModel.greeting.getValue()
                        viewModelGreetingValue = viewModelGreeting.getValue();
                    }
                }
        }

        // Second stage of the payment decision. By the end of the 0xc03 steps, paymentAllowed is
        // true when the station is not offline and allows inside or outside payment.
        // paymentUnavailable is its exact negation.
        boolean viewModelAllowInsidePayment = false;
        boolean viewModelInsidePaymentNotAllowed = false;
        // 0x4000000080000 holds the two not-offline bits set above, so this block runs only for a
        // station not marked offline. allowInsidePayment stays false when the station or its
        // status is null.
        if ((dirtyFlags & 0x4000000080000L) != 0) {

                androidx.lifecycle.MutableLiveData<com.p97.stations.data.network.response.gasstation.Station> viewModelNearestStationData = (viewModel != null) ? viewModel.getNearestStation() : viewModelNearestStation;
                updateLiveDataRegistration(0, viewModelNearestStationData);

                if (viewModelNearestStationData != null) {
                    viewModelNearestStationValue = viewModelNearestStationData.getValue();
                }
                if (viewModelNearestStationValue != null) {
                    viewModelNearestStationValueMobilePaymentStatus = viewModelNearestStationValue.getMobilePaymentStatus();
                }
                if (viewModelNearestStationValueMobilePaymentStatus != null) {
                    // read viewModel.nearestStation.getValue().mobilePaymentStatus.allowInsidePayment
                    viewModelAllowInsidePayment = viewModelNearestStationValueMobilePaymentStatus.getAllowInsidePayment();
                }
            // allowInsidePayment true sets 0x2000000000 and false sets 0x1000000000. The false bit
            // makes the next stage read allowOutsidePayment.
            if((dirtyFlags & 0x80000L) != 0) {
                if(viewModelAllowInsidePayment) {
                        dirtyFlags |= 0x2000000000L;
                }
                else {
                        dirtyFlags |= 0x1000000000L;
                }
            }
            // insidePaymentNotAllowed true sets 0x20000000, which lets the outside stage also
            // compute paymentUnavailable.
            if ((dirtyFlags & 0x4000000000000L) != 0) {
                    viewModelInsidePaymentNotAllowed = !viewModelAllowInsidePayment;
                if((dirtyFlags & 0x4000000000000L) != 0) {
                    if(viewModelInsidePaymentNotAllowed) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }
            }
        }

        // first holds allowOutsidePayment, then whether any mobile payment is possible
        boolean viewModelPaymentAllowed = false;
        // first holds !allowOutsidePayment, then whether mobile payment is unavailable
        boolean viewModelPaymentUnavailable = false;
        // Entered only when inside payment was refused. Example: allowInside false and
        // allowOutside true give paymentAllowed true and paymentUnavailable false here; with both
        // false, paymentAllowed is false and paymentUnavailable is true.
        if ((dirtyFlags & 0x1020000000L) != 0) {

                if (viewModelNearestStationValueMobilePaymentStatus != null) {
                    // read viewModel.nearestStation.getValue().mobilePaymentStatus.allowOutsidePayment
                    viewModelPaymentAllowed = viewModelNearestStationValueMobilePaymentStatus.getAllowOutsidePayment();
                }
            if ((dirtyFlags & 0x20000000L) != 0) {
                    viewModelPaymentUnavailable = !viewModelPaymentAllowed;
            }
        }
        // Resets paymentUnavailable unless the station was not offline and inside payment was
        // refused. At this point it can therefore survive only for not-offline with neither inside
        // nor outside payment. The offline case sets it further down.
        if ((dirtyFlags & 0x4000000000000L) == 0 || !viewModelInsidePaymentNotAllowed) {
            viewModelPaymentUnavailable = false;
        }
        // For an online station, allowInsidePayment alone is enough. Example: online with
        // allowInside true gives true, even though allowOutside was never read. A station that is
        // not online never gets true here.
        if ((dirtyFlags & 0x80000L) != 0) {
            if (viewModelAllowInsidePayment) {
                viewModelPaymentAllowed = true;
            }
        }
        else {
            viewModelPaymentAllowed = false;
        }
        // Under 0xc03 the offline status wins: offline forces paymentAllowed false and
        // paymentUnavailable true. Example: a null status gives offline false, inside false and
        // outside false, hence allowed false and unavailable true. Outside 0xc03 both are reset to
        // false, so the later payment steps do nothing.
        if ((dirtyFlags & 0xc03L) != 0) {

                if (!viewModelPaymentsOnline) {
                    viewModelPaymentAllowed = false;
                }
                if (viewModelNearestStationValueMobilePaymentStatusPaymentsOffline) {
                    viewModelPaymentUnavailable = true;
                }
            // These two bits control the authorization read below. Because paymentAllowed and
            // paymentUnavailable are complements here, exactly one of them is set in every 0xc03
            // pass.
            if((dirtyFlags & 0xc03L) != 0) {
                if(viewModelPaymentAllowed) {
                        dirtyFlags |= 0x80000000000L;
                }
                else {
                        dirtyFlags |= 0x40000000000L;
                }
            }
            if((dirtyFlags & 0xc03L) != 0) {
                if(viewModelPaymentUnavailable) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
        }
        else {
            viewModelPaymentAllowed = false;
            viewModelPaymentUnavailable = false;
        }

        // Runs whenever the 0xc03 group ran, because one of its two trigger bits is always set
        // there. isAuthorized is read again for the container decision.
        if ((dirtyFlags & 0x80000800000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isAuthorized()
                    viewModelAuthorized = viewModel.isAuthorized();
                }
            if((dirtyFlags & 0xc00L) != 0) {
                if(viewModelAuthorized) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }
        }

        // authorized user at a station whose mobile payments are unavailable
        boolean viewModelShowPaymentsOffline = false;
        // Example: an authorized user at an offline station gets showPaymentsOffline true, and
        // viewModelAuthorized becomes false. An authorized user where inside payment is allowed
        // gets showPaymentsOffline false, and viewModelAuthorized stays true. Outside 0xc03 both
        // end false.
        if ((dirtyFlags & 0xc03L) != 0) {

                viewModelShowPaymentsOffline = viewModelPaymentUnavailable ? viewModelAuthorized : false;
                // from here on: authorized and a mobile payment is possible
                if (!viewModelPaymentAllowed) {
                    viewModelAuthorized = false;
                }
            // 0x2000000000000 and 0x20000 mark the only two cases in which store loading has to be
            // read next.
            if((dirtyFlags & 0xc03L) != 0) {
                if(viewModelShowPaymentsOffline) {
                        dirtyFlags |= 0x2000000000000L;
                }
                else {
                        dirtyFlags |= 0x1000000000000L;
                }
            }
            if((dirtyFlags & 0xc03L) != 0) {
                if(viewModelAuthorized) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
        }
        else {
            viewModelShowPaymentsOffline = false;
            viewModelAuthorized = false;
        }

        // Stays false when neither container can show, so storeLoading is read, and slot 1
        // registered again, only when its value can matter.
        boolean viewModelStoreNotLoading = false;
        // The earlier value is used when getStoreLoading returns null LiveData. safeUnbox maps a
        // null value to false, which counts as not loading.
        if ((dirtyFlags & 0x2000000020000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.storeLoading
                    viewModelStoreLoading = viewModel.getStoreLoading();
                }
                updateLiveDataRegistration(1, viewModelStoreLoading);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.storeLoading.getValue())
                boolean viewModelStoreLoadingUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelStoreLoading != null ? viewModelStoreLoading.getValue() : viewModelStoreLoadingValue);
            if((dirtyFlags & 0xc02L) != 0) {
                if(viewModelStoreLoadingUnbox) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }
                viewModelStoreNotLoading = !viewModelStoreLoadingUnbox;
        }

        int viewModelPayContainerVisibility = 0;
        int viewModelPaymentsOfflineContainerVisibility = 0;
        // Example: authorized, payment allowed and store not loading gives payContainer VISIBLE
        // and paymentsOfflineContainer GONE. If the store is loading, both become GONE, since each
        // needs the store not to be loading.
        if ((dirtyFlags & 0xc03L) != 0) {

                boolean viewModelShowPayContainer = viewModelAuthorized ? viewModelStoreNotLoading : false;
                // storeNotLoading is reused from here on to mean showPaymentsOffline and not
                // loading, which is the condition for the offline container.
                if (!viewModelShowPaymentsOffline) {
                    viewModelStoreNotLoading = false;
                }
            if((dirtyFlags & 0xc03L) != 0) {
                if(viewModelShowPayContainer) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            if((dirtyFlags & 0xc03L) != 0) {
                if(viewModelStoreNotLoading) {
                        dirtyFlags |= 0x20000000000L;
                }
                else {
                        dirtyFlags |= 0x10000000000L;
                }
            }
                viewModelPayContainerVisibility = ((viewModelShowPayContainer) ? (View.VISIBLE) : (View.GONE));
                viewModelPaymentsOfflineContainerVisibility = ((viewModelStoreNotLoading) ? (View.VISIBLE) : (View.GONE));
        }

        // Bit 11 only: listeners, inset adapters and translate are applied on a full rebind from
        // invalidateAll. A new view model or LiveData change does not repeat them.
        if ((dirtyFlags & 0x800L) != 0) {

            // Three containers get applySystemWindows, each with its own combination of eight
            // flags.
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.appbarlayout, false, true, false, false, false, false, false, false);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.authContainer, false, false, false, true, false, false, false, false);
            this.authoriseButton.setOnClickListener(mCallback32);
            // Each view passed to translate gets true as its second argument, here and for the
            // buttons and texts below.
            com.p97.i18n.BindingAdaptersKt.translate(this.authoriseButton, true);
            this.cardviewPayAtPump.setOnClickListener(mCallback36);
            this.cardviewPayInside.setOnClickListener(mCallback34);
            this.constraintlayoutLoyaltyCardsAdded.setOnClickListener(mCallback29);
            this.constraintlayoutLoyaltyCardsAddedButPincodeNotEntered.setOnClickListener(mCallback28);
            this.constraintlayoutLoyaltyLoadingError.setOnClickListener(mCallback26);
            this.constraintlayoutLoyaltyNoCardsAdded.setOnClickListener(mCallback27);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.container, true, false, true, false, false, false, false, false);
            this.floatingactionbuttonPayAtPump.setOnClickListener(mCallback37);
            this.floatingactionbuttonPayInside.setOnClickListener(mCallback35);
            this.loginButton.setOnClickListener(mCallback33);
            com.p97.i18n.BindingAdaptersKt.translate(this.loginButton, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.payButton, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.paymentsOfflineButton, true);
            this.referralContainer.setOnClickListener(mCallback30);
            this.stationDetailInfoContainer.setOnClickListener(mCallback31);
            com.p97.i18n.BindingAdaptersKt.translate(this.storeLoadingButton, true);
            // The single refresh listener; each swipe ends in viewModel.refresh() when a view
            // model is set.
            this.swipeRefresh.setOnRefreshListener(mCallback25);
            com.p97.i18n.BindingAdaptersKt.translate(this.textviewLoyaltyCardsAdded, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.textviewLoyaltyLoadingError, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.textviewLoyaltyLoadingInProgress, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.textviewLoyaltyNoCardsAdded, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.textviewLoyaltyNoCardsAddedButPincodeNotEntered, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.textviewMobilePay, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.textviewPayAtPump, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.textviewPayInside, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.textviewRefTitle, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.tvNoStores, true);
        }
        if ((dirtyFlags & 0xc00L) != 0) {

            this.authContainer.setVisibility(viewModelAuthorizedVisibility);
        }
        // The pay-at-pump and pay-inside adapters receive the whole station, possibly null, for
        // both the card views and the floating buttons, so one rule drives both forms of each
        // button.
        if ((dirtyFlags & 0xc01L) != 0) {

            com.p97.phillips.ui.bindingadapters.HomeBindingAdapter.payAtPumpButton(this.cardviewPayAtPump, viewModelNearestStationValue);
            com.p97.phillips.ui.bindingadapters.HomeBindingAdapter.payInsideButton(this.cardviewPayInside, viewModelNearestStationValue);
            com.p97.phillips.ui.bindingadapters.HomeBindingAdapter.payAtPumpButton(this.floatingactionbuttonPayAtPump, viewModelNearestStationValue);
            com.p97.phillips.ui.bindingadapters.HomeBindingAdapter.payInsideButton(this.floatingactionbuttonPayInside, viewModelNearestStationValue);
            com.p97.ui.base.bindingadapter.StationBindingAdapterKt.setBrandImage(this.iVLogo, viewModelNearestStationValue);
            com.p97.ui.base.bindingadapter.StationBindingAdapterKt.mobilePaymentStatus(this.mobilePayIv, viewModelNearestStationValueMobilePaymentStatus);
            com.p97.ui.base.bindingadapter.StationBindingAdapterKt.mobilePaymentStatus(this.textviewMobilePay, viewModelNearestStationValueMobilePaymentStatus);
            // Both this adapter and the later storeAddress setText write textviewStoreaddress.
            // When both groups run in one pass, such as a full rebind, the storeAddress text is
            // written last and is what shows.
            com.p97.ui.base.bindingadapter.StationBindingAdapterKt.addressFullHome(this.textviewStoreaddress, viewModelNearestStationValueAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textviewStoretitle, viewModelNearestStationValueStoreName);
            // tvNoStores shows only without a station value, which includes a null view model or
            // null LiveData.
            this.tvNoStores.setVisibility(viewModelNearestStationValueNullVisibility);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            this.constraintlayoutLoyaltyCardsAdded.setVisibility(viewModelLoyaltyStateCardsAddedVisibility);
            this.constraintlayoutLoyaltyCardsAddedButPincodeNotEntered.setVisibility(viewModelLoyaltyStateCardsAddedButPincodeNotEnteredVisibility);
            this.constraintlayoutLoyaltyLoadingError.setVisibility(viewModelLoyaltyStateLoadingErrorVisibility);
            this.constraintlayoutLoyaltyLoadingInProgress.setVisibility(viewModelLoyaltyStateLoadingInProgressVisibility);
            this.constraintlayoutLoyaltyNoCardsAdded.setVisibility(viewModelLoyaltyStateNoCardsAddedVisibility);
        }
        // Both containers are updated together under 0xc03, which covers station changes,
        // store-loading changes, a new view model and a full rebind.
        if ((dirtyFlags & 0xc03L) != 0) {

            this.payContainer.setVisibility(viewModelPayContainerVisibility);
            this.paymentsOfflineContainer.setVisibility(viewModelPaymentsOfflineContainerVisibility);
        }
        // One loading visibility drives all three views, so they always show or hide together.
        if ((dirtyFlags & 0xc02L) != 0) {

            this.progress.setVisibility(viewModelStoreLoadingValueVisibility);
            this.progressStation.setVisibility(viewModelStoreLoadingValueVisibility);
            this.storeLoadingContainer.setVisibility(viewModelStoreLoadingValueVisibility);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            this.progressOffers.setVisibility(viewModelOffersLoadingValueVisibility);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            this.referralContainer.setVisibility(viewModelReferralStateValueVisibility);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textviewCardsAdded, viewModelPointsBalanceValue);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textviewStoreaddress, viewModelStoreAddressValue);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            this.toolbar.setTitle(viewModelGreetingValue);
        }
        // Both arguments may be null, for example before the first location or station value
        // arrives.
        if ((dirtyFlags & 0xc11L) != 0) {

            com.p97.ui.base.bindingadapter.StationBindingAdapterKt.setStationDistance(this.tvDistance, viewModelNearestStationValue, viewModelLocationValue);
        }
    }
    /**
     * Routes clicks by the source id each OnClickListener received in the constructor. Each case
     * reads mView or mViewModel at click time, not at bind time, and does nothing while it is
     * null. Ids 10 and 11 both call openPayInside, and 12 and 13 both call payAtPumpPress, one for
     * the card view and one for the floating button. An id not listed does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Id 5 comes from mCallback29 on constraintlayoutLoyaltyCardsAdded.
            case 5: {
                // localize variables for thread safety
                // viewModel
                com.p97.phillips.ui.home.HomeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.openLoyaltyCardDetails();
                }
                break;
            }
            // Id 13 comes from mCallback37 on floatingactionbuttonPayAtPump.
            case 13: {
                // localize variables for thread safety
                // viewModel
                com.p97.phillips.ui.home.HomeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.payAtPumpPress();
                }
                break;
            }
            // Id 9 comes from mCallback33 on loginButton; the fragment handles it, not the view
            // model.
            case 9: {
                // localize variables for thread safety
                // view
                com.p97.phillips.ui.home.HomeFragment view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.openLogin();
                }
                break;
            }
            // Id 6 comes from mCallback30 on referralContainer.
            case 6: {
                // localize variables for thread safety
                // viewModel
                com.p97.phillips.ui.home.HomeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.openReferral();
                }
                break;
            }
            // Id 3 comes from mCallback27 on constraintlayoutLoyaltyNoCardsAdded.
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.p97.phillips.ui.home.HomeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.openCheckRewardsCardExist();
                }
                break;
            }
            // Id 2 comes from mCallback26 on constraintlayoutLoyaltyLoadingError and calls
            // loadLoyaltyAsync.
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.p97.phillips.ui.home.HomeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.loadLoyaltyAsync();
                }
                break;
            }
            // Id 12 comes from mCallback36 on cardviewPayAtPump.
            case 12: {
                // localize variables for thread safety
                // viewModel
                com.p97.phillips.ui.home.HomeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.payAtPumpPress();
                }
                break;
            }
            // Id 11 comes from mCallback35 on floatingactionbuttonPayInside.
            case 11: {
                // localize variables for thread safety
                // view
                com.p97.phillips.ui.home.HomeFragment view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.openPayInside();
                }
                break;
            }
            // Id 10 comes from mCallback34 on cardviewPayInside.
            case 10: {
                // localize variables for thread safety
                // view
                com.p97.phillips.ui.home.HomeFragment view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.openPayInside();
                }
                break;
            }
            // Id 8 comes from mCallback32 on authoriseButton and calls the fragment's openSignUp.
            case 8: {
                // localize variables for thread safety
                // view
                com.p97.phillips.ui.home.HomeFragment view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.openSignUp();
                }
                break;
            }
            // Id 7 comes from mCallback31 on stationDetailInfoContainer.
            case 7: {
                // localize variables for thread safety
                // view
                com.p97.phillips.ui.home.HomeFragment view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.onStationClicked();
                }
                break;
            }
            // Id 4 comes from mCallback28 on
            // constraintlayoutLoyaltyCardsAddedButPincodeNotEntered.
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.p97.phillips.ui.home.HomeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.openVerifyLoyalty();
                }
                break;
            }
        }
    }
    /**
     * sourceId is not read, because swipeRefresh has the only refresh listener. While the view
     * model is null, a swipe calls nothing.
     */
    @Override
    public final void _internalCallbackOnRefresh(int sourceId ) {
        // localize variables for thread safety
        // viewModel
        com.p97.phillips.ui.home.HomeViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.refresh();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.nearestStation
        flag 1 (0x2L): viewModel.storeLoading
        flag 2 (0x4L): viewModel.storeAddress
        flag 3 (0x8L): viewModel.referralState
        flag 4 (0x10L): viewModel.location
        flag 5 (0x20L): viewModel.offersLoading
        flag 6 (0x40L): viewModel.loyaltyState
        flag 7 (0x80L): viewModel.pointsBalance
        flag 8 (0x100L): viewModel.greeting
        flag 9 (0x200L): view
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): null
        higher flags record the branches taken inside executeBindings
    flag mapping end*/
}
