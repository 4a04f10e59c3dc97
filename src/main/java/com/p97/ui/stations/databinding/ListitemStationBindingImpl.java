/*
 * Binds one station list row: it holds a station, a LiveData of the current location, a
 * show-fuel-price flag and an auth-state LiveData, and pushes them into eight views. Each setter
 * sets a bit in mDirtyFlags and asks for a rebind. executeBindings later takes and clears those
 * bits and updates only the views whose inputs changed. The location LiveData is observed, so its
 * updates arrive through onFieldChange and set the same bit as its setter. The flag mapping at the
 * end of the class says which bit belongs to which input.
 */
package com.p97.ui.stations.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.p97.ui.stations.BR;
import com.p97.ui.stations.bindingadapters.StationBindingAdapters;

public class ListitemStationBindingImpl extends ListitemStationBinding  {

    /**
     * Both lookup tables are null: the row has no included layouts and no views found by id alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ListitemStationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the row's views into an array of 8 slots, indexes 0 to 7, which the
        // private constructor reads by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ListitemStationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 passed to the base class is the count of observed local fields, ids 0 and 1, the
        // ids onFieldChange switches on.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        // The tags used to locate the views are cleared once each view is held in a field.
        this.container.setTag(null);
        this.iVLogo.setTag(null);
        this.mobilePayIv.setTag(null);
        this.textviewMobilePay.setTag(null);
        this.textviewStoreaddress.setTag(null);
        this.textviewStoreprice.setTag(null);
        this.textviewStoretitle.setTag(null);
        this.tvDistance.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the all-ones start value with 0x10, a bit that is part of every
        // mask in executeBindings, so the first pass fills every view even before any variable is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops other pending bits, which loses nothing
                // because 0x10 alone already selects every view.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags count; it holds no child bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false so the caller can tell the variable is not part of this
        // layout; a value of the wrong type fails on the cast with ClassCastException.
        if (BR.station == variableId) {
            setStation((com.p97.stations.data.network.response.gasstation.Station) variable);
        }
        else if (BR.currentLocation == variableId) {
            setCurrentLocation((androidx.lifecycle.LiveData<android.location.Location>) variable);
        }
        else if (BR.authState == variableId) {
            setAuthState((androidx.lifecycle.LiveData<com.p97.common.StateData<java.lang.Boolean>>) variable);
        }
        else if (BR.showFuelPrice == variableId) {
            setShowFuelPrice((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStation(@Nullable com.p97.stations.data.network.response.gasstation.Station Station) {
        this.mStation = Station;
        synchronized(this) {
            // Bit 0x4 is part of masks 0x14, 0x15 and 0x1c, so a new station refreshes the logo,
            // payment views, address, title, price and distance.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.station);
        super.requestRebind();
    }
    public void setCurrentLocation(@Nullable androidx.lifecycle.LiveData<android.location.Location> CurrentLocation) {
        // Registers the LiveData under local field id 0, the id onFieldChange routes to
        // onChangeCurrentLocation; passing another LiveData swaps the one observed.
        updateLiveDataRegistration(0, (androidx.lifecycle.LiveData<android.location.Location>) CurrentLocation);
        this.mCurrentLocation = CurrentLocation;
        synchronized(this) {
            // Bit 0x1 is only in mask 0x15, so a new location source redraws just the distance.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.currentLocation);
        super.requestRebind();
    }
    public void setAuthState(@Nullable androidx.lifecycle.LiveData<com.p97.common.StateData<java.lang.Boolean>> AuthState) {
        this.mAuthState = AuthState;
    }
    public void setShowFuelPrice(@Nullable java.lang.Boolean ShowFuelPrice) {
        this.mShowFuelPrice = ShowFuelPrice;
        synchronized(this) {
            // Bit 0x8 is only in mask 0x1c, so changing the flag touches only the price view.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.showFuelPrice);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given at registration; any id other than 0 or 1 returns false
        // and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeCurrentLocation((androidx.lifecycle.LiveData<android.location.Location>) object, fieldId);
            case 1 :
                return onChangeAuthState((androidx.lifecycle.LiveData<com.p97.common.StateData<java.lang.Boolean>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCurrentLocation(androidx.lifecycle.LiveData<android.location.Location> CurrentLocation, int fieldId) {
        // Only a whole-object change, BR._all, sets the location bit; true tells the base class
        // the change needs a rebind, false ignores it.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAuthState(androidx.lifecycle.LiveData<com.p97.common.StateData<java.lang.Boolean>> AuthState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed under the lock, so a setter that runs during this pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String storeGetStoreName = null;
        // Fields are read into locals once, so the whole pass works on one snapshot.
        com.p97.stations.data.network.response.gasstation.Station station = mStation;
        androidx.lifecycle.LiveData<android.location.Location> currentLocation = mCurrentLocation;
        java.lang.Boolean showFuelPrice = mShowFuelPrice;
        com.p97.stations.data.network.response.gasstation.MobilePaymentStatus storeGetMobilePaymentStatus = null;
        com.p97.stations.data.network.response.gasstation.Address storeGetAddress = null;
        android.location.Location locationVGetValue = null;
        com.p97.stations.data.network.response.gasstation.Station showFuelPriceStation = null;

        // Mask 0x15 is location 0x1 + station 0x4 + full refresh 0x10; the distance needs both
        // values, so the location is read when either changed. Example: setStation alone gives
        // 0x4, which passes this check and the 0x14 one.
        if ((dirtyFlags & 0x15L) != 0) {



            // After a location-only change (0x1) the station locals stay null, but they are not
            // applied because the 0x14 block below is skipped too.
            if ((dirtyFlags & 0x14L) != 0) {

                    // A null station leaves name, payment status and address null, and those nulls
                    // are passed on to the adapters.
                    if (station != null) {
                        // read station.storeName
                        storeGetStoreName = station.getStoreName();
                        // read station.mobilePaymentStatus
                        storeGetMobilePaymentStatus = station.getMobilePaymentStatus();
                        // read station.address
                        storeGetAddress = station.getAddress();
                    }
            }
            // read currentLocation.getValue()
            locationVGetValue = ((currentLocation) != null) ? currentLocation.getValue() : null;
        }

        // Mask 0x1c is station 0x4 + showFuelPrice 0x8 + full refresh 0x10, the inputs the price
        // view depends on.
        if ((dirtyFlags & 0x1cL) != 0) {

                // read safeUnbox(showFuelPrice)
                boolean showFuelPriceBoolean = androidx.databinding.ViewDataBinding.safeUnbox(showFuelPrice);


                if((dirtyFlags & 0x1cL) != 0) {
                    // safeUnbox turns a null flag into false, so a null or false flag gives a null
                    // station for the price, and true passes the station through; the 0x40 or 0x20
                    // bit records the branch in the local copy only.
                    if(showFuelPriceBoolean) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                // read safeUnbox(showFuelPrice) ? station : null
                showFuelPriceStation = ((showFuelPriceBoolean) ? (station) : (null));
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Example: a station is set and showFuelPrice is null, so storePrice still receives
            // null.
            StationBindingAdapters.storePrice(this.textviewStoreprice, showFuelPriceStation);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // The same payment status feeds both the icon and the text view, so the two always
            // change together.
            com.p97.ui.base.bindingadapter.StationBindingAdapterKt.setBrandImage(this.iVLogo, station);
            com.p97.ui.base.bindingadapter.StationBindingAdapterKt.mobilePaymentStatus(this.mobilePayIv, storeGetMobilePaymentStatus);
            com.p97.ui.base.bindingadapter.StationBindingAdapterKt.mobilePaymentStatus(this.textviewMobilePay, storeGetMobilePaymentStatus);
            com.p97.ui.base.bindingadapter.StationBindingAdapterKt.addressFullHome(this.textviewStoreaddress, storeGetAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textviewStoretitle, storeGetStoreName);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // The location value may be null when no LiveData is set or it holds no value yet.
            com.p97.ui.base.bindingadapter.StationBindingAdapterKt.setStationDistance(this.tvDistance, station, locationVGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): currentLocation
        flag 1 (0x2L): authState
        flag 2 (0x4L): station
        flag 3 (0x8L): showFuelPrice
        flag 4 (0x10L): null
        flag 5 (0x20L): safeUnbox(showFuelPrice) == false
        flag 6 (0x40L): safeUnbox(showFuelPrice) == true
    flag mapping end*/
}
