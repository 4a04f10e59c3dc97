/*
 * Concrete binding for the history screen. It shows or hides a Group according to the view model's
 * state LiveData and translates the title and empty-state texts. Setting the view model raises a
 * dirty bit and requests a rebind. executeBindings then reads viewModel.state, registers it as
 * observed local field 0 so later state changes reach onFieldChange, and derives the Group's
 * visibility. The dirty bits live in mDirtyFlags, are guarded by synchronizing on this, and are
 * cleared at the start of each executeBindings pass.
 */
package com.p97.uitransactions.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.p97.uitransactions.BR;
import com.p97.uitransactions.R;

public class FragmentTransactionsHistoryBindingImpl extends FragmentTransactionsHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no expressions get fixed indexes 4 to 8 in the bindings array;
        // indexes 0 to 3 are the tagged views whose tags are cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.empty_icon, 4);
        sViewsWithIds.put(R.id.title_container, 5);
        sViewsWithIds.put(R.id.swipe_refresh, 6);
        sViewsWithIds.put(R.id.history_list, 7);
        sViewsWithIds.put(R.id.snackbar_container, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView1;

    public FragmentTransactionsHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the bindings array, covering indexes 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentTransactionsHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: only viewModel.state is observed.
        super(bindingComponent, root, 1
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.FrameLayout) bindings[8]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[5]
            );
        // The tags only served to find these views during mapBindings, so they are cleared once
        // the views are captured.
        this.container.setTag(null);
        this.emptyTitle.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.Group) bindings[1];
        this.mboundView1.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with the full-invalidation bit, so the first pass
        // applies every binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 drives the one-time translate calls. Because the 0xd masks include bit 3, it
                // also forces the state-dependent visibility to be computed on the first pass.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown variable id returns false, so the caller can tell that the variable does not
        // belong to this layout.
        if (BR.view == variableId) {
            setView((com.p97.uitransactions.history.TransactionsHistoryFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.p97.uitransactions.history.TransactionHistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable com.p97.uitransactions.history.TransactionsHistoryFragment View) {
        // Stores the value only: no dirty bit is set and no rebind is requested.
        this.mView = View;
    }
    public void setViewModel(@Nullable com.p97.uitransactions.history.TransactionHistoryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 makes the next pass re-read viewModel.state from the new view model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the state LiveData registered in executeBindings through
                // updateLiveDataRegistration(0, ...).
                return onChangeViewModelState((androidx.lifecycle.LiveData<com.p97.uitransactions.history.TransactionHistoryViewModel.State>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelState(androidx.lifecycle.LiveData<com.p97.uitransactions.history.TransactionHistoryViewModel.State> ViewModelState, int fieldId) {
        // Only a whole-value change (BR._all) marks the state dirty; returning true tells the base
        // class to schedule a rebind.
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
            // The flags are copied and cleared under the lock, so a change that arrives during the
            // pass sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.p97.uitransactions.history.TransactionHistoryViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<com.p97.uitransactions.history.TransactionHistoryViewModel.State> viewModelState = null;
        com.p97.uitransactions.history.TransactionHistoryViewModel.State viewModelStateGetValue = null;
        boolean viewModelStateGetValueEmpty = false;
        boolean viewModelStateGetValueNoAuth = false;
        boolean viewModelStateGetValueEmptyOrNoAuth = false;
        int viewModelStateGetValueEmptyOrNoAuthViewVISIBLEViewGONE = 0;

        // 0xd covers bits 0, 2 and 3: the state changed, the view model changed, or there was a
        // full invalidation.
        if ((dirtyFlags & 0xdL) != 0) {
            if (viewModel != null) {
                // read viewModel.state
                viewModelState = viewModel.state;
            }
            // Registering the current LiveData, or null, moves the observer to the new view
            // model's state.
            updateLiveDataRegistration(0, viewModelState);

            if (viewModelState != null) {
                // read viewModel.state.getValue()
                viewModelStateGetValue = viewModelState.getValue();
            }

            // read viewModel.state.getValue() == EMPTY
            viewModelStateGetValueEmpty = (viewModelStateGetValue) == (com.p97.uitransactions.history.TransactionHistoryViewModel.State.EMPTY);
            // Records the branch taken: 0x80 when the state is EMPTY and 0x40 otherwise. A null
            // state counts as not EMPTY, since null == EMPTY is false.
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelStateGetValueEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        // NO_AUTH is only checked when the state is not EMPTY
        if ((dirtyFlags & 0x40L) != 0) {
            // read viewModel.state.getValue() == NO_AUTH
            viewModelStateGetValueNoAuth = (viewModelStateGetValue) == (com.p97.uitransactions.history.TransactionHistoryViewModel.State.NO_AUTH);
        }

        // Example: NO_AUTH gives Empty false, so bit 0x40 is set, NoAuth is true and EmptyOrNoAuth
        // is true, which makes the Group VISIBLE. EMPTY short-circuits to VISIBLE; any other
        // value, or null, gives GONE.
        if ((dirtyFlags & 0xdL) != 0) {
            viewModelStateGetValueEmptyOrNoAuth = ((viewModelStateGetValueEmpty) ? (true) : (viewModelStateGetValueNoAuth));
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelStateGetValueEmptyOrNoAuth) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

            // the group is shown only for the EMPTY and NO_AUTH states
            viewModelStateGetValueEmptyOrNoAuthViewVISIBLEViewGONE = ((viewModelStateGetValueEmptyOrNoAuth) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Runs only on full invalidation (0x8), so the texts are translated once and not on
            // every state change.
            com.p97.i18n.BindingAdaptersKt.translate(this.emptyTitle, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.title, true);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Also runs on the first pass, because 0x8 lies within the 0xd mask.
            this.mboundView1.setVisibility(viewModelStateGetValueEmptyOrNoAuthViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.state
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): state is neither EMPTY nor NO_AUTH
        flag 5 (0x20L): state is EMPTY or NO_AUTH
        flag 6 (0x40L): state is not EMPTY
        flag 7 (0x80L): state is EMPTY
    flag mapping end*/
}
