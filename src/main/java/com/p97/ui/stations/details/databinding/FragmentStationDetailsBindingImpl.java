/*
 * Binds the station details screen to four variables (a Station, the fragment, a Location and the
 * view model) and to the view model's favorite-enabled live event. Each setter ORs a bit into
 * mDirtyFlags (0x1 live event, 0x2 station, 0x4 view, 0x8 location, 0x10 view model, 0x20
 * everything) and requests a rebind. executeBindings then takes and clears those bits and updates
 * only the views whose inputs changed. Inside that pass, higher bits record which way each boolean
 * went, so later terms are evaluated only when needed, as a short-circuit would. Clicks on the
 * four pay views return through _internalCallbackOnClick to the fragment or view model.
 */
package com.p97.ui.stations.details.databinding;

import android.location.Location;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.p97.common.SingleLiveEvent;
import com.p97.i18n.BindingAdaptersKt;
import com.p97.stations.data.network.response.gasstation.Address;
import com.p97.stations.data.network.response.gasstation.MobilePaymentStatus;
import com.p97.stations.data.network.response.gasstation.Station;
import com.p97.ui.base.bindingadapter.StationBindingAdapterKt;
import com.p97.ui.stations.details.BR;
import com.p97.ui.stations.details.R;
import com.p97.ui.stations.details.StationDetailsFragment;
import com.p97.ui.stations.details.StationDetailsViewModel;
import com.p97.ui.stations.details.bindingadapters.StationBindingAdapters;
import com.p97.uiutils.InsetsBindingAdapter;

/**
 * Implements the click Listener so the four mCallback listeners can route clicks back here by
 * their numeric id.
 */
public class FragmentStationDetailsBindingImpl extends FragmentStationDetailsBinding implements com.p97.ui.stations.details.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by resource id, each with its slot in the bindings array; they fill slots 30
        // to 39 after the views the bindings address.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container, 30);
        sViewsWithIds.put(R.id.station_detatils_container, 31);
        sViewsWithIds.put(R.id.divider1, 32);
        sViewsWithIds.put(R.id.fuel_gl, 33);
        sViewsWithIds.put(R.id.divider2, 34);
        sViewsWithIds.put(R.id.services_gl, 35);
        sViewsWithIds.put(R.id.services_divider, 36);
        sViewsWithIds.put(R.id.hours_gl, 37);
        sViewsWithIds.put(R.id.divider4, 38);
        sViewsWithIds.put(R.id.transparent_view, 39);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView3;
    // listeners
    private final View.OnClickListener mCallback2;
    /**
     * Built once in the constructor with ids 1 to 4 and attached only on a full rebind. Ids 1 and
     * 2 serve the pay-inside card and button; ids 3 and 4 serve the pay-at-pump card and button.
     */
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback3;

    public FragmentStationDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 40-slot array from the inflated tree; the private constructor then
        // casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private FragmentStationDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; only slot 0, the favorite-enabled live
        // event, is used, in onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 1
            , (com.google.android.material.textview.MaterialTextView) bindings[16]
            , (com.google.android.material.textview.MaterialTextView) bindings[18]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[26]
            , (androidx.cardview.widget.CardView) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (android.view.View) bindings[32]
            , (android.view.View) bindings[34]
            , (android.view.View) bindings[38]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[28]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[25]
            , (android.widget.GridLayout) bindings[33]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (android.widget.GridLayout) bindings[37]
            , (com.google.android.material.textview.MaterialTextView) bindings[15]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[22]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[21]
            , (com.google.android.material.button.MaterialButton) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.view.View) bindings[36]
            , (android.widget.GridLayout) bindings[35]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            , (android.widget.FrameLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (com.google.android.material.textview.MaterialTextView) bindings[17]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (android.view.View) bindings[39]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tags that mapBindings used to locate each bound view.
        this.addressLabel.setTag(null);
        this.addressTv.setTag(null);
        this.appBarLayout.setTag(null);
        this.btnCall.setTag(null);
        this.btnDirections.setTag(null);
        this.btnFavorite.setTag(null);
        this.cardviewPayAtPump.setTag(null);
        this.cardviewPayInside.setTag(null);
        this.floatingactionbuttonPayAtPump.setTag(null);
        this.floatingactionbuttonPayInside.setTag(null);
        this.fuelLabel.setTag(null);
        this.hoursLabel.setTag(null);
        this.iVLogo.setTag(null);
        // The superclass takes no field for this scroll view, yet a full rebind applies window
        // insets to it, so it is kept here.
        this.mboundView3 = (androidx.core.widget.NestedScrollView) bindings[3];
        this.mboundView3.setTag(null);
        this.mobilePayIv.setTag(null);
        this.payButton.setTag(null);
        this.payContainer.setTag(null);
        this.paymentsOfflineButton.setTag(null);
        this.paymentsOfflineContainer.setTag(null);
        this.rootView.setTag(null);
        this.servicesLabel.setTag(null);
        this.snackbarContainer.setTag(null);
        this.storeNameTv.setTag(null);
        this.textviewMobilePay.setTag(null);
        this.textviewPayAtPump.setTag(null);
        this.textviewPayInside.setTag(null);
        this.textviewStoreaddress.setTag(null);
        this.textviewStoretitle.setTag(null);
        this.toolbar.setTag(null);
        this.tvDistance.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.p97.ui.stations.details.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.p97.ui.stations.details.generated.callback.OnClickListener(this, 1);
        mCallback4 = new com.p97.ui.stations.details.generated.callback.OnClickListener(this, 4);
        mCallback3 = new com.p97.ui.stations.details.generated.callback.OnClickListener(this, 3);
        // Forces the first pass to be a full rebind, so the one-time work under mask 0x20
        // (listeners, translation, insets) runs at least once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces any earlier value with 0x20 alone; every mask tested in executeBindings
            // includes that bit, so every block runs.
            mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is pending. This layout includes no other bindings whose pending
            // state would need checking.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false, which tells the caller this layout has no such variable. The
        // casts throw ClassCastException on a wrong type.
        if (BR.station == variableId) {
            setStation((Station) variable);
        }
        else if (BR.view == variableId) {
            setView((StationDetailsFragment) variable);
        }
        else if (BR.location == variableId) {
            setLocation((Location) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((StationDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStation(@Nullable Station Station) {
        // The field is stored before the bit is set, so the rebind triggered below reads the new
        // value.
        this.mStation = Station;
        // Locked because executeBindings reads and clears mDirtyFlags under the same monitor.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.station);
        super.requestRebind();
    }
    @Override
    public void setView(@Nullable StationDetailsFragment View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }
    @Override
    public void setLocation(@Nullable Location Location) {
        this.mLocation = Location;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.location);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable StationDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only localFieldId 0 is registered, by updateLiveDataRegistration in executeBindings. Any
        // other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFavoriteEnabledLiveEvent((com.p97.common.SingleLiveEvent<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFavoriteEnabledLiveEvent(com.p97.common.SingleLiveEvent<java.lang.Boolean> ViewModelFavoriteEnabledLiveEvent, int fieldId) {
        // Any value change of the live event marks bit 0x1, so the 0x31 blocks re-read its value
        // and re-enable or disable btnFavorite. Other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copied and cleared atomically: a setter that runs during this pass sets fresh bits
            // and triggers another pass, instead of its change being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Station station = mStation;
        StationDetailsFragment view = mView;
        Location location = mLocation;
        StationDetailsViewModel viewModel = mViewModel;
        String storeName = null;
        Address address = null;
        String phone = null;
        boolean favorite = false;
        boolean hasPhone = false;
        MobilePaymentStatus mobilePaymentStatus = null;
        boolean paymentsOffline = false;
        boolean paymentsOnline = false;
        SingleLiveEvent<Boolean> favoriteEnabledLiveEvent = null;
        boolean favoriteEnabled = false;
        boolean payButtonEnabled = false;
        boolean allowInsidePayment = false;
        boolean insidePaymentNotAllowed = false;
        boolean allowOutsidePayment = false;
        boolean outsidePaymentNotAllowed = false;
        boolean noPaymentAllowed = false;
        boolean anyPaymentAllowed = false;
        boolean paymentAvailable = false;
        boolean paymentsOfflineShown = false;
        boolean authorized = false;
        int payContainerVisibility = 0;
        int paymentsOfflineContainerVisibility = 0;

        // Mask 0x22 is station or full rebind. A null station leaves storeName, address and phone
        // null and favorite false, so hasPhone becomes false and the call button is disabled.
        if ((dirtyFlags & 0x22L) != 0) {

                if (station != null) {
                    // read station.storeName
                    storeName = station.getStoreName();
                    // read station.getAddress()
                    address = station.getAddress();
                    // read station.phone
                    phone = station.getPhone();
                    // read station.isFavorite()
                    favorite = station.isFavorite();
                }


                // read !TextUtils.isEmpty(station.phone)
                hasPhone = !TextUtils.isEmpty(phone);
        }
        // Mask 0x32 adds the view-model bit to station and full rebind, because both pay
        // containers also depend on viewModel.isAuthorized(). Any change to either input
        // recomputes the whole payment chain below.
        if ((dirtyFlags & 0x32L) != 0) {

                if (station != null) {
                    // read station.mobilePaymentStatus
                    mobilePaymentStatus = station.getMobilePaymentStatus();
                }


                // read station.mobilePaymentStatus.getPaymentsOffline()
                paymentsOffline = mobilePaymentStatus != null ? mobilePaymentStatus.getPaymentsOffline() : false;
            // 0x8000 marks offline and 0x4000 marks online. Only the online bit lets the later
            // blocks read the inside-payment flag.
            if((dirtyFlags & 0x32L) != 0) {
                if(paymentsOffline) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }


                // read !station.mobilePaymentStatus.getPaymentsOffline()
                paymentsOnline = !paymentsOffline;
            // 0x200 marks online and 0x100 offline. Whenever 0x4000 is set, 0x200 is set too, so
            // mask 0x4200 in the next block just means "payments online".
            if((dirtyFlags & 0x32L) != 0) {
                if(paymentsOnline) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }

        // Mask 0x31 is live event, view model or full rebind. A null view model or live event, or
        // a null value, unboxes to false through safeUnbox, so btnFavorite is disabled.
        if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.favoriteEnabledLiveEvent
                    favoriteEnabledLiveEvent = viewModel.getFavoriteEnabledLiveEvent();
                }
                // Points observation slot 0 at the current live event, so a view model whose event
                // object changed is observed afresh.
                updateLiveDataRegistration(0, favoriteEnabledLiveEvent);


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.favoriteEnabledLiveEvent.getValue())
                favoriteEnabled = ViewDataBinding.safeUnbox(favoriteEnabledLiveEvent != null ? favoriteEnabledLiveEvent.getValue() : null);
                // payButtonEnabled follows isAuthorized() only on a view-model change or full
                // rebind; a station change alone leaves payButton untouched.
                if ((dirtyFlags & 0x30L) != 0) {
                    // read viewModel.isAuthorized()
                    payButtonEnabled = viewModel != null ? viewModel.isAuthorized() : false;
                }
        }
        // Runs only when payments are online. When offline, allowInsidePayment stays false and is
        // never read.
        if ((dirtyFlags & 0x4200L) != 0) {

                if (station != null) {
                    // read station.mobilePaymentStatus
                    mobilePaymentStatus = station.getMobilePaymentStatus();
                }

                // read station.mobilePaymentStatus.getAllowInsidePayment()
                allowInsidePayment = mobilePaymentStatus != null ? mobilePaymentStatus.getAllowInsidePayment() : false;
                // 0x20000 and 0x10000 record inside allowed or not. 0x10000, together with 0x80
                // from the next step, is what lets the outside-payment flag be read.
                if((dirtyFlags & 0x200L) != 0) {
                    if(allowInsidePayment) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
            // 0x80 marks inside not allowed and 0x40 inside allowed. Only 0x80 leads to computing
            // outsidePaymentNotAllowed.
            if((dirtyFlags & 0x4000L) != 0) {

                 // read !station.mobilePaymentStatus.getAllowInsidePayment()
                 insidePaymentNotAllowed = !allowInsidePayment;
                if((dirtyFlags & 0x4000L) != 0) {
                    if(insidePaymentNotAllowed) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            }
        }
        // Both 0x10000 and 0x80 mean "online and inside not allowed", so the outside flag is read
        // only when it can change the result. Otherwise anyPaymentAllowed is already true and
        // noPaymentAllowed already false.
        if ((dirtyFlags & 0x10080L) != 0) {

                // read station.mobilePaymentStatus.getAllowOutsidePayment()
                allowOutsidePayment = mobilePaymentStatus != null ? mobilePaymentStatus.getAllowOutsidePayment() : false;
            if((dirtyFlags & 0x80L) != 0) {

                 // read !station.mobilePaymentStatus.getAllowOutsidePayment()
                 outsidePaymentNotAllowed = !allowOutsidePayment;
            }
        }
        // Example: online, inside false, outside false gives insidePaymentNotAllowed true and
        // outsidePaymentNotAllowed true, so noPaymentAllowed is true and the offline container
        // becomes a candidate.
        if ((dirtyFlags & 0x4000L) != 0) {
            // neither inside nor outside payment is allowed
            noPaymentAllowed = insidePaymentNotAllowed && outsidePaymentNotAllowed;
        }
        // When inside is allowed, allowOutsidePayment was never read and stays false, which does
        // not change this OR.
        if ((dirtyFlags & 0x200L) != 0) {
            // inside or outside payment is allowed
            anyPaymentAllowed = allowInsidePayment || allowOutsidePayment;
        }
        // Example: offline false, inside false, outside true. That gives paymentsOnline true and
        // anyPaymentAllowed true, so paymentAvailable is true (0x2000), and paymentsOfflineShown
        // is false OR false, so false (0x100000).
        if ((dirtyFlags & 0x32L) != 0) {
            paymentAvailable = paymentsOnline && anyPaymentAllowed;
            paymentsOfflineShown = paymentsOffline || noPaymentAllowed;
                if((dirtyFlags & 0x32L) != 0) {
                    if(paymentAvailable) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if((dirtyFlags & 0x32L) != 0) {
                    if(paymentsOfflineShown) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
        }

        // isAuthorized() is read only when one of the containers could be shown (0x2000 or
        // 0x200000), like the right side of an &&. Otherwise authorized stays false.
        if ((dirtyFlags & 0x202000L) != 0) {
            // read viewModel.isAuthorized()
            authorized = viewModel != null ? viewModel.isAuthorized() : false;
        }
        // Visibility 0 is View.VISIBLE and 8 is View.GONE. Continuing the example with authorized
        // true, payContainer becomes 0 and paymentsOfflineContainer 8. With authorized false both
        // become 8.
        if ((dirtyFlags & 0x32L) != 0) {
            boolean payContainerShown = paymentAvailable && authorized;
            boolean paymentsOfflineContainerShown = paymentsOfflineShown && authorized;
                if((dirtyFlags & 0x32L) != 0) {
                    if(payContainerShown) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                if((dirtyFlags & 0x32L) != 0) {
                    if(paymentsOfflineContainerShown) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
        // read payContainerShown ? VISIBLE : GONE
        payContainerVisibility = ((payContainerShown) ? 0 : 8);
        // read paymentsOfflineContainerShown ? VISIBLE : GONE
        paymentsOfflineContainerVisibility = ((paymentsOfflineContainerShown) ? 0 : 8);
        }

        // Mask 0x20 alone means only a full rebind (the constructor or invalidateAll) runs these
        // one-time steps: listeners, text translation and window-inset handling.
        if ((dirtyFlags & 0x20L) != 0) {
            BindingAdaptersKt.translate(this.addressLabel, true);
            InsetsBindingAdapter.applySystemWindows(this.appBarLayout, false, true, false, false, false, false, false, false);
            BindingAdaptersKt.translate(this.btnCall, true);
            BindingAdaptersKt.translate(this.btnDirections, true);
            BindingAdaptersKt.translate(this.btnFavorite, true);
            this.cardviewPayAtPump.setOnClickListener(mCallback3);
            this.cardviewPayInside.setOnClickListener(mCallback1);
            this.floatingactionbuttonPayAtPump.setOnClickListener(mCallback4);
            this.floatingactionbuttonPayInside.setOnClickListener(mCallback2);
            BindingAdaptersKt.translate(this.fuelLabel, true);
            BindingAdaptersKt.translate(this.hoursLabel, true);
            InsetsBindingAdapter.applySystemWindows(this.mboundView3, false, false, false, true, false, false, false, false);
            BindingAdaptersKt.translate(this.payButton, true);
            InsetsBindingAdapter.applySystemWindows(this.payContainer, false, false, false, true, false, false, false, false);
            BindingAdaptersKt.translate(this.paymentsOfflineButton, true);
            InsetsBindingAdapter.applySystemWindows(this.paymentsOfflineContainer, false, false, false, true, false, false, false, false);
            InsetsBindingAdapter.applySystemWindows(this.rootView, true, false, true, false, false, false, false, false);
            BindingAdaptersKt.translate(this.servicesLabel, true);
            InsetsBindingAdapter.applySystemWindows(this.snackbarContainer, false, false, false, true, false, false, false, false);
            BindingAdaptersKt.translate(this.textviewMobilePay, true);
            BindingAdaptersKt.translate(this.textviewPayAtPump, true);
            BindingAdaptersKt.translate(this.textviewPayInside, true);
            BindingAdaptersKt.translate(this.toolbar, true);
        }
        // Station-driven views. A null station passes null address and null payment status to the
        // adapters and clears both title texts.
        if ((dirtyFlags & 0x22L) != 0) {
            StationBindingAdapterKt.addressFull(this.addressTv, address);
            this.btnCall.setEnabled(hasPhone);
            this.btnFavorite.setChecked(favorite);
            StationBindingAdapters.payAtPumpButton(this.cardviewPayAtPump, station);
            StationBindingAdapters.payInsideButton(this.cardviewPayInside, station);
            StationBindingAdapters.payAtPumpButton(this.floatingactionbuttonPayAtPump, station);
            StationBindingAdapters.payInsideButton(this.floatingactionbuttonPayInside, station);
            StationBindingAdapterKt.setBrandImage(this.iVLogo, station);
            StationBindingAdapterKt.mobilePaymentStatus(this.mobilePayIv, mobilePaymentStatus);
            TextViewBindingAdapter.setText(this.storeNameTv, storeName);
            StationBindingAdapterKt.mobilePaymentStatus(this.textviewMobilePay, mobilePaymentStatus);
            StationBindingAdapterKt.addressFullHome(this.textviewStoreaddress, address);
            TextViewBindingAdapter.setText(this.textviewStoretitle, storeName);
        }
        // The pending live-event value is applied only here, after the reads above.
        if ((dirtyFlags & 0x31L) != 0) {
            this.btnFavorite.setEnabled(favoriteEnabled);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.payButton.setEnabled(payButtonEnabled);
        }
        // Both containers are updated together because both depend on the same station flags and
        // on authorization.
        if ((dirtyFlags & 0x32L) != 0) {
            this.payContainer.setVisibility(payContainerVisibility);
            this.paymentsOfflineContainer.setVisibility(paymentsOfflineContainerVisibility);
        }
        // Mask 0x2a is station, location or full rebind; the distance needs both the station and
        // the current location.
        if ((dirtyFlags & 0x2aL) != 0) {
            StationBindingAdapterKt.setStationDistance(this.tvDistance, station, location);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads the variable at click time, so a fragment or view model set after binding is the
        // one that gets called.
        switch(sourceId) {
            case 1: {
                com.p97.ui.stations.details.StationDetailsFragment view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;

                // A click that arrives before setView, or after setView(null), does nothing.
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {

                    view.openPayInside();
                }
                break;
            }
            case 2: {
                com.p97.ui.stations.details.StationDetailsFragment view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {

                    view.openPayInside();
                }
                break;
            }
            // Ids 3 and 4 go to the view model rather than to the fragment; a null view model
            // makes the click a no-op.
            case 3: {
                com.p97.ui.stations.details.StationDetailsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.payAtPumpPress();
                }
                break;
            }
            case 4: {
                com.p97.ui.stations.details.StationDetailsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.payAtPumpPress();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
