/*
 * Concrete binding for the filter bottom sheet: it maps the inflated tree into an array of 21
 * views, keeps them in fields, and tracks pending work in mDirtyFlags. setViewModel sets bit 0x4
 * and asks for a rebind, and a change in the observed filters LiveData sets 0x1 through
 * onFieldChange. invalidateAll sets 0x8, which marks the first full bind. executeBindings takes
 * and clears the flags under the lock. On 0x1, 0x4 or 0x8 it reads viewModel.filters and pushes
 * the favorite flag and chip-group contents. Only on 0x8 does it apply the inset and translate
 * adapters.
 */
package com.p97.ui.stations.filter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.p97.ui.stations.filter.BR;
import com.p97.ui.stations.filter.R;

public class BottomsheetdialogfragmentFilterBindingImpl extends BottomsheetdialogfragmentFilterBinding {

    /**
     * No included layouts; sViewsWithIds lists views that have an id but no binding expression and
     * their slots, 14 to 20, while mapBindings fills slots 0 to 13 from the views' binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linearlayout_content, 14);
        sViewsWithIds.put(R.id.nestedscrollview, 15);
        sViewsWithIds.put(R.id.chipgroup_sort_by_favorite, 16);
        sViewsWithIds.put(R.id.divider1, 17);
        sViewsWithIds.put(R.id.divider2, 18);
        sViewsWithIds.put(R.id.divider_home, 19);
        sViewsWithIds.put(R.id.snackbar_container, 20);
    }
    // views
    @NonNull
    private final android.view.View mboundView10;

    public BottomsheetdialogfragmentFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the size of the bindings array, slots 0 to 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private BottomsheetdialogfragmentFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the count of observable fields; local field 0 is viewModel.filters, registered in
        // executeBindings.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (com.google.android.material.chip.Chip) bindings[5]
            , (com.google.android.material.chip.ChipGroup) bindings[7]
            , (com.google.android.material.chip.ChipGroup) bindings[9]
            , (com.google.android.material.chip.ChipGroup) bindings[4]
            , (com.google.android.material.chip.ChipGroup) bindings[16]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[14]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[15]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[20]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        // Clears the binding tags read by mapBindings so the views' tags are free again; the
        // root's tag is then replaced by setRootTag.
        this.appBarLayout.setTag(null);
        this.buttonDone.setTag(null);
        this.buttonReset.setTag(null);
        this.chipSortByFavorite.setTag(null);
        this.chipgroupFuels.setTag(null);
        this.chipgroupServices.setTag(null);
        this.chipgroupSortBy.setTag(null);
        this.layoutSetAsHome.setTag(null);
        this.materialtoolbar.setTag(null);
        this.mboundView10 = (android.view.View) bindings[10];
        this.mboundView10.setTag(null);
        this.rootView.setTag(null);
        this.textviewCategoryFuels.setTag(null);
        this.textviewServices.setTag(null);
        this.textviewSortBy.setTag(null);
        setRootTag(root);
        // Sets 0x8 and requests a rebind, so the first executeBindings runs both the one-time
        // adapters and the view-model block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping pending 0x1 or 0x4 bits; nothing is lost,
                // since 0x8 falls inside the 0xd mask and the view-model block still runs.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock the setters and field callbacks use to set bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare, so callers can tell the variable
        // was ignored.
        boolean variableSet = true;
        if (BR.view == variableId) {
            setView((com.p97.ui.stations.filter.BottomSheetDialogFragmentFilter) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.p97.ui.stations.filter.FilterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the fragment: no dirty bit and no rebind, since executeBindings never reads
     * mView.
     */
    public void setView(@Nullable com.p97.ui.stations.filter.BottomSheetDialogFragmentFilter View) {
        this.mView = View;
    }
    public void setViewModel(@Nullable com.p97.ui.stations.filter.FilterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 makes the next executeBindings reread viewModel.filters;
            // notifyPropertyChanged tells listeners on this binding, and requestRebind schedules
            // the pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the filters LiveData registered by updateLiveDataRegistration(0,
            // ...) in executeBindings.
            case 0 :
                return onChangeViewModelFilters((androidx.lifecycle.LiveData<com.p97.stations.data.repository.Filters>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFilters(androidx.lifecycle.LiveData<com.p97.stations.data.repository.Filters> ViewModelFilters, int fieldId) {
        // Only a BR._all change sets bit 0x1 and returns true; any other fieldId returns false,
        // which asks for no rebind.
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
            // Copying and resetting under the lock means bits set while bindings run are kept for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.p97.ui.stations.filter.FilterViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<com.p97.stations.data.repository.Filters> viewModelFilters = null;
        com.p97.stations.data.repository.Filters androidxLifecycleLiveDataGetValueViewModelFilters = null;
        boolean viewModelSortByFilterValue = false;
        com.p97.stations.data.repository.Filters.Filter<String> viewModelSortByFilter = null;

        // 0xd is 0x1 | 0x4 | 0x8: a filters change, a new view model, or the first full bind.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.filters
                    viewModelFilters = viewModel.getFilters();
                }
                // Re-registers local field 0 with whatever LiveData the current view model
                // returns, null included, so later LiveData changes reach
                // onChangeViewModelFilters.
                updateLiveDataRegistration(0, viewModelFilters);


                if (viewModelFilters != null) {
                    // read viewModel.filters.getValue()
                    androidxLifecycleLiveDataGetValueViewModelFilters = viewModelFilters.getValue();
                }


                // Each step of the chain keeps its default when the step before is null; with no
                // view model the favorite flag stays false and the adapters get null filters.
                if (androidxLifecycleLiveDataGetValueViewModelFilters != null) {
                    // read viewModel.filters.sortByFavoriteFilter
                    viewModelSortByFilter = androidxLifecycleLiveDataGetValueViewModelFilters.getSortByFavoriteFilter();
                }


                if (viewModelSortByFilter != null) {
                    // read viewModel.filters.sortByFavoriteFilter.value()
                    viewModelSortByFilterValue = viewModelSortByFilter.getValue();
                }
        }
        // Runs only after invalidateAll, so later view-model or filter changes do not reapply
        // these adapters.
        if ((dirtyFlags & 0x8L) != 0) {

                com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.appBarLayout, false, true, false, false, false, false, false, false);
                com.p97.i18n.BindingAdaptersKt.translate(this.buttonDone, true);
                com.p97.i18n.BindingAdaptersKt.translate(this.buttonReset, true);
                com.p97.i18n.BindingAdaptersKt.translate(this.chipSortByFavorite, true);
                com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.chipgroupServices, false, false, false, true, false, false, false, false);
                com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.layoutSetAsHome, false, false, false, true, false, false, false, false);
                com.p97.i18n.BindingAdaptersKt.translate(this.materialtoolbar, true);
                com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.mboundView10, false, false, false, true, false, false, false, false);
                com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.rootView, true, false, true, false, false, false, false, false);
                com.p97.i18n.BindingAdaptersKt.translate(this.textviewCategoryFuels, true);
                com.p97.i18n.BindingAdaptersKt.translate(this.textviewServices, true);
                com.p97.i18n.BindingAdaptersKt.translate(this.textviewSortBy, true);
        }

        if ((dirtyFlags & 0xdL) != 0) {

                // With a null chain this unchecks the favorite chip, since
                // viewModelSortByFilterValue stays false.
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.chipSortByFavorite, viewModelSortByFilterValue);

                // The fuels chip group and its title below both get hideIfEmptyFuelsFilter with
                // the same filters value.
                com.p97.ui.stations.filter.bindingadapters.FiltersBindingAdapters.hideIfEmptyFuelsFilter(this.chipgroupFuels, androidxLifecycleLiveDataGetValueViewModelFilters);

                // Each chip-group adapter receives both the filters value and the view model,
                // which may be null.
                com.p97.ui.stations.filter.bindingadapters.FiltersBindingAdapters.fuelsChipGroup(this.chipgroupFuels, androidxLifecycleLiveDataGetValueViewModelFilters, viewModel);

                com.p97.ui.stations.filter.bindingadapters.FiltersBindingAdapters.servicesChipGroup(this.chipgroupServices, androidxLifecycleLiveDataGetValueViewModelFilters, viewModel);

                com.p97.ui.stations.filter.bindingadapters.FiltersBindingAdapters.sortByChipGroup(this.chipgroupSortBy, androidxLifecycleLiveDataGetValueViewModelFilters, viewModel, false, false, true);

                com.p97.ui.stations.filter.bindingadapters.FiltersBindingAdapters.hideIfEmptyFuelsFilter(this.textviewCategoryFuels, androidxLifecycleLiveDataGetValueViewModelFilters);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
