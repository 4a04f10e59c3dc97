/*
 * Binds the stations screen layout to a StationsViewModel, a FilterViewModel and an isAuthorized
 * flag, and sends the location button's click back to the view model. Setters and LiveData change
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits and updates just the views whose masks overlap them. Five LiveData sources
 * (filters, location permission, stations, GPS status, in-progress) are observed under local field
 * ids 0 to 4, and each pass re-registers the ones it reads, so swapping a view model moves
 * observation to the new one's data. Bit 0x400, set by invalidateAll, is part of every mask and
 * also drives one-time setup: insets, the click listener and the search hint.
 */
package com.p97.ui.stations.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.p97.i18n.BindingAdaptersKt;
import com.p97.i18n.utils.LocalizationUtilsKt;
import com.p97.location.PermissionStatus;
import com.p97.location.data.GPSStatus;
import com.p97.stations.data.network.response.gasstation.Station;
import com.p97.stations.data.repository.Filters;
import com.p97.ui.stations.BR;
import com.p97.ui.stations.R;
import com.p97.ui.stations.StationsFragment;
import com.p97.ui.stations.StationsViewModel;
import com.p97.ui.stations.bindingadapters.MapBindingAdapters;
import com.p97.ui.stations.filter.FilterViewModel;
import com.p97.ui.stations.filter.bindingadapters.FiltersBindingAdapters;
import com.p97.uiutils.InsetsBindingAdapter;

import java.util.List;

public class FragmentStationsBindingImpl extends FragmentStationsBinding implements com.p97.ui.stations.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry no binding expression are found by id and stored at these fixed indexes
        // of the bindings array. Indexes 0 to 11 hold the tagged views, so the array needs 21
        // slots in total.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbarCard, 12);
        sViewsWithIds.put(R.id.materialtoolbar, 13);
        sViewsWithIds.put(R.id.coordinator, 14);
        sViewsWithIds.put(R.id.control_bar_disabled_2, 15);
        sViewsWithIds.put(R.id.control_bar_disabled, 16);
        sViewsWithIds.put(R.id.empty_icon, 17);
        sViewsWithIds.put(R.id.control_bar, 18);
        sViewsWithIds.put(R.id.stores_list, 19);
        sViewsWithIds.put(R.id.snackbar_container, 20);
    }
    /**
     * Pending-work bits: 0x1 filters, 0x2 location permission, 0x4 stations, 0x8 GPS status, 0x10
     * in-progress (the five LiveData fields), 0x80 filterViewModel, 0x100 isAuthorized, 0x200
     * viewModel and 0x400 full rebind. The field starts as all ones, but the constructor's
     * invalidateAll replaces that with 0x400.
     */
    private long mDirtyFlags = -1L;
    /**
     * The single click listener, used by the location button; its id 1 comes back as sourceId in
     * _internalCallbackOnClick.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback2;
    // views
    @NonNull
    private final com.google.android.material.chip.ChipGroup mboundView4;

    /**
     * Maps the 21 views under root into the bindings array, then hands off to the private
     * constructor.
     */
    public FragmentStationsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentStationsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed LiveData fields and matches local ids 0 to 4 in
        // onFieldChange. Each cast assumes the layout's view sits at that index.
        super(bindingComponent, root, 5
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[6]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[13]
            , (com.google.android.material.chip.Chip) bindings[5]
            , (android.widget.FrameLayout) bindings[7]
            , (androidx.appcompat.widget.SearchView) bindings[3]
            , (android.widget.FrameLayout) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (com.p97.ui.stations.widgets.RoundCornerLayout) bindings[11]
            , (com.google.android.material.card.MaterialCardView) bindings[12]
            );
        // The tags only let mapBindings find these views, so they are cleared once each view is
        // held in a field.
        this.cardBackLayout.setTag(null);
        this.cardLayout.setTag(null);
        this.constraintlayoutEmpty.setTag(null);
        this.container.setTag(null);
        this.emptyText.setTag(null);
        this.emptyTitle.setTag(null);
        this.locationBtn.setTag(null);
        this.mboundView4 = (com.google.android.material.chip.ChipGroup) bindings[4];
        this.mboundView4.setTag(null);
        this.more.setTag(null);
        this.progress.setTag(null);
        this.searchView.setTag(null);
        this.storesListLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.p97.ui.stations.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty, so the first executeBindings sets up every view, including the
        // one-time 0x400 work.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because 0x400 is part of every mask in executeBindings,
                // so it already covers any bits that were pending.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a rebind is owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches a variable by its BR id to the matching setter and returns false for any
        // other id. A value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (BR.isShowPayButton == variableId) {
            setIsShowPayButton((java.lang.Boolean) variable);
        }

        else if (BR.view == variableId) {
            setView((com.p97.ui.stations.StationsFragment) variable);
        }

        else if (BR.filterViewModel == variableId) {
            setFilterViewModel((com.p97.ui.stations.filter.FilterViewModel) variable);
        }

        else if (BR.isAuthorized == variableId) {
            setIsAuthorized((java.lang.Boolean) variable);
        }

        else if (BR.viewModel == variableId) {
            setViewModel((com.p97.ui.stations.StationsViewModel) variable);
        }

        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsShowPayButton(@Nullable Boolean IsShowPayButton) {
        this.mIsShowPayButton = IsShowPayButton;
    }
    @Override
    public void setView(@Nullable StationsFragment View) {
        this.mView = View;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when an observed LiveData reports a change; the local field id picks the dirty
        // bit to set. A true return lets the base class schedule a rebind, while unknown ids
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeFilterViewModelFilters((androidx.lifecycle.LiveData<com.p97.stations.data.repository.Filters>) object, fieldId);
            case 1 :
                return onChangeViewModelLocationPermission((androidx.lifecycle.LiveData<com.p97.location.PermissionStatus>) object, fieldId);
            case 2 :
                return onChangeViewModelStations((androidx.lifecycle.LiveData<java.util.List<com.p97.stations.data.network.response.gasstation.Station>>) object, fieldId);
            case 3 :
                return onChangeViewModelGpsStatus((androidx.lifecycle.LiveData<com.p97.location.data.GPSStatus>) object, fieldId);
            case 4 :
                return onChangeViewModelInProgress((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFilterViewModelFilters(androidx.lifecycle.LiveData<com.p97.stations.data.repository.Filters> FilterViewModelFilters, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1. The four handlers below follow the
        // same pattern with bits 0x2, 0x4, 0x8 and 0x10.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLocationPermission(androidx.lifecycle.LiveData<com.p97.location.PermissionStatus> ViewModelLocationPermission, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStations(androidx.lifecycle.LiveData<java.util.List<com.p97.stations.data.network.response.gasstation.Station>> ViewModelStations, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGpsStatus(androidx.lifecycle.LiveData<com.p97.location.data.GPSStatus> ViewModelGpsStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInProgress(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelInProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setFilterViewModel(@Nullable FilterViewModel FilterViewModel) {
        // The field is stored before 0x80 is set, so the rebind reads the new view model. 0x80
        // lies in mask 0x581, so the filters LiveData is read again and re-registered under local
        // id 0.
        this.mFilterViewModel = FilterViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.filterViewModel);
        super.requestRebind();
    }
    @Override
    public void setIsAuthorized(@Nullable Boolean IsAuthorized) {
        this.mIsAuthorized = IsAuthorized;
        // 0x100 is also in mask 0x581, so a change in authorization redraws the filter chips.
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.isAuthorized);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable StationsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        // 0x200 is in every view-model mask (0x61e and its sub-masks), so all four view-model
        // LiveData are fetched again and re-registered on the next pass.
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change that lands while views are
        // being updated sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Filters filterViewModelFiltersGetValue = null;
        GPSStatus viewModelGpsStatusGetValue = null;
        PermissionStatus viewModelLocationPermissionGetValue = null;
        LiveData<Filters> filterViewModelFilters = null;
        boolean viewModelInProgressGetValue = false;
        int viewModelInProgressVisibility = 0;
        LiveData<PermissionStatus> viewModelLocationPermission = null;
        LiveData<Boolean> viewModelInProgress = null;
        LiveData<List<Station>> viewModelStations = null;
        LiveData<GPSStatus> viewModelGpsStatus = null;
        List<Station> viewModelStationsGetValue = null;
        boolean isAuthorizedSafeUnbox = false;

        // 0x581 covers the filters LiveData (0x1), filterViewModel (0x80), isAuthorized (0x100)
        // and a full rebind (0x400). safeUnbox below turns a null isAuthorized into false.
        if ((dirtyFlags & 0x581L) != 0) {

                if (mFilterViewModel != null) {
                    // read filterViewModel.filters
                    filterViewModelFilters = mFilterViewModel.getFilters();
                }
                // With no filter view model this passes null, which drops the registration for id
                // 0, so the old filters stop being observed.
                updateLiveDataRegistration(0, filterViewModelFilters);

                // read safeUnbox(isAuthorized)
                isAuthorizedSafeUnbox = ViewDataBinding.safeUnbox(mIsAuthorized);

                if (filterViewModelFilters != null) {
                    // read filterViewModel.filters.getValue()
                    filterViewModelFiltersGetValue = filterViewModelFilters.getValue();
                }
        }
        // 0x61e gathers every view-model source: stations 0x4, in-progress 0x10, permission 0x2
        // and GPS 0x8, plus viewModel 0x200 and 0x400.
        if ((dirtyFlags & 0x61eL) != 0) {
            // Stations and in-progress are fetched and registered together. For example, if only
            // 0x10 is set, 0x10 & 0x614 is nonzero, so both are re-registered.
            if ((dirtyFlags & 0x614L) != 0) {

                    if (mViewModel != null) {
                        // read viewModel.stations
                        viewModelStations = mViewModel.getStations();
                        // read viewModel.inProgress
                        viewModelInProgress = mViewModel.getInProgress();
                    }
                    // Both LiveData objects are also handed to the empty-state adapters, so they
                    // are kept even when only one value is read below.
                    updateLiveDataRegistration(2, viewModelStations);
                    updateLiveDataRegistration(4, viewModelInProgress);


                // The list value is read only for a stations change, a new view model or a full
                // rebind; an in-progress change alone (0x10) skips it.
                if ((dirtyFlags & 0x604L) != 0) {

                            if (viewModelStations != null) {
                                // read viewModel.stations.getValue()
                                viewModelStationsGetValue = viewModelStations.getValue();
                            }
                }

                // A null or missing in-progress value unboxes to false. The spinner then becomes
                // INVISIBLE, which keeps its layout space, unlike GONE.
                if ((dirtyFlags & 0x610L) != 0) {
                    // read safeUnbox(viewModel.inProgress.getValue())
                    viewModelInProgressGetValue = ViewDataBinding.safeUnbox(viewModelInProgress != null ? viewModelInProgress.getValue() : null);
                    if(viewModelInProgressGetValue) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }

                    // read safeUnbox(viewModel.inProgress.getValue()) ? View.VISIBLE : View.INVISIBLE
                    viewModelInProgressVisibility = viewModelInProgressGetValue ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
                }
            }
            // Permission and GPS status are fetched, registered and read together, because
            // hideIfNoGPS needs both values whenever either one changes.
            if ((dirtyFlags & 0x60aL) != 0) {

                    if (mViewModel != null) {
                        // read viewModel.locationPermission
                        viewModelLocationPermission = mViewModel.getLocationPermission();
                        // read viewModel.gpsStatus
                        viewModelGpsStatus = mViewModel.getGpsStatus();
                    }
                    updateLiveDataRegistration(1, viewModelLocationPermission);
                    updateLiveDataRegistration(3, viewModelGpsStatus);


                    if (viewModelLocationPermission != null) {
                        // read viewModel.locationPermission.getValue()
                        viewModelLocationPermissionGetValue = viewModelLocationPermission.getValue();
                    }
                    if (viewModelGpsStatus != null) {
                        // read viewModel.gpsStatus.getValue()
                        viewModelGpsStatusGetValue = viewModelGpsStatus.getValue();
                    }
            }
        }

        // These adapters receive the stations and in-progress LiveData objects themselves rather
        // than their current values.
        if ((dirtyFlags & 0x614) != 0) {

            MapBindingAdapters.listEmptyState(this.constraintlayoutEmpty, viewModelStations, viewModelInProgress);

            MapBindingAdapters.hideListWhenEmptyOrCameraMove(this.storesListLayout, viewModelStations, viewModelInProgress);
        }
        // Title and subtitle depend only on the stations list, so an in-progress change alone
        // leaves them untouched.
        if ((dirtyFlags & 0x604) != 0) {

            MapBindingAdapters.listEmptyStateSubtitle(this.emptyText, viewModelStations);

            MapBindingAdapters.listEmptyStateTitle(this.emptyTitle, viewModelStations);
        }
        // Work that uses no variable runs only on a full rebind: system-window insets for both
        // cards, the location click listener, BindingAdaptersKt.translate on the more view, and
        // the search hint.
        if ((dirtyFlags & 0x400) != 0) {

            InsetsBindingAdapter.applySystemWindows(this.cardBackLayout, false, true, false, false, false, false, false,
                    false);

            InsetsBindingAdapter.applySystemWindows(this.cardLayout, false, true, false, false, false, false, false, false);

            // mCallback2 forwards clicks to _internalCallbackOnClick with source id 1.
            this.locationBtn.setOnClickListener(mCallback2);

            BindingAdaptersKt.translate(this.more, true);

            // The hint is resolved through getLocalizedString only on a full rebind, so later
            // variable changes do not refresh it.
            this.searchView.setQueryHint(LocalizationUtilsKt.getLocalizedString(searchView.getResources().getString(R.string.p66_custom_map_search_label)));
        }
        if ((dirtyFlags & 0x60a) != 0) {

            // When no view model is set, both values stay null and are passed to hideIfNoGPS as
            // they are.
            MapBindingAdapters.hideIfNoGPS(this.locationBtn, viewModelLocationPermissionGetValue, viewModelGpsStatusGetValue);
        }
        if ((dirtyFlags & 0x581) != 0) {

            // Runs when filters, filterViewModel or isAuthorized change. filterViewModel fills two
            // adapter parameters, and the filter value is null when the filters LiveData has none
            // or no filter view model is set.
            FiltersBindingAdapters.topFiltersChipGroup(this.mboundView4, filterViewModelFiltersGetValue, mFilterViewModel, mFilterViewModel, isAuthorizedSafeUnbox);
        }
        if ((dirtyFlags & 0x610) != 0) {

            // Guarded by the same mask 0x610 that computes the visibility, so the local's default
            // of 0 is never applied on its own.
            this.progress.setVisibility(viewModelInProgressVisibility);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // localize variables for thread safety
        // viewModel
        com.p97.ui.stations.StationsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.showMyPosition();
        }
    }

}
