/*
 * Binds the prompts selection layout: it pulls the views out of the inflated hierarchy by index,
 * then keeps them in step with the view model through a bit mask of dirty flags. Setters and
 * LiveData change events set bits and call requestRebind. executeBindings later takes and clears
 * the mask under a lock and updates only what the set bits require. The loading LiveData is
 * observed as local field 0 and decides whether the progress bar or the add-payment button shows.
 * One-time setup wires the button's click to the fragment's applySelectedPrompts.
 */
package com.p97.walletui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.p97.walletui.BR;

public class FragmentPromptsSelectBindingImpl extends FragmentPromptsSelectBinding implements com.p97.walletui.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without a binding expression are found by id and placed in slots 8 to 11 of the
        // bindings array, matching the indexes the private constructor casts.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.p97.walletui.R.id.rvContent, 8);
        sViewsWithIds.put(com.p97.walletui.R.id.emptyStateLayout, 9);
        sViewsWithIds.put(com.p97.walletui.R.id.empty_icon, 10);
        sViewsWithIds.put(com.p97.walletui.R.id.snackbar_container, 11);
    }
    // views
    private final androidx.core.widget.NestedScrollView mboundView3;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentPromptsSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills a 12-slot array: slots 0 to 7 come from views
        // marked for binding, and slots 8 to 11 come from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentPromptsSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observer slot used for viewModel.loading.
        // emptyIcon, emptyStateLayout, rvContent and snackbarContainer come from the id table; the
        // other views come from marked slots.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.FrameLayout) bindings[11]
            );
        // Clears the tags that marked these views for lookup; views found by id are not touched.
        this.addPaymentButton.setTag(null);
        this.appBarLayout.setTag(null);
        this.container.setTag(null);
        this.emptySubtitle.setTag(null);
        this.emptyTitle.setTag(null);
        this.materialtoolbar.setTag(null);
        this.mboundView3 = (androidx.core.widget.NestedScrollView) bindings[3];
        this.mboundView3.setTag(null);
        this.progressbar.setTag(null);
        // Stores this binding on the root view, so a later bind on the same view returns this
        // instance.
        setRootTag(root);
        // listeners
        mCallback1 = new com.p97.walletui.generated.callback.OnClickListener(this, 1);
        // mCallback1 forwards clicks to _internalCallbackOnClick with source id 1. invalidateAll
        // then schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 alone is enough: both blocks in
                // executeBindings test a mask that includes it (0xd for loading, 0x8 for setup).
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
        // Returns false for an id this layout does not declare, so the caller can tell the
        // variable was ignored. A value of the wrong type fails the cast.
        if (BR.view == variableId) {
            setView((com.p97.walletui.rewards.promts.selection.PromptsSelectFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.p97.walletui.rewards.promts.selection.PromptsSelectViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.p97.walletui.rewards.promts.selection.PromptsSelectFragment View) {
        // Bit 0x2 is outside both masks tested in executeBindings, so a new fragment changes no
        // view. Instead, the click callback reads mView on each click.
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.p97.walletui.rewards.promts.selection.PromptsSelectViewModel ViewModel) {
        // Bit 0x4 is inside mask 0xd, so the next pass re-reads getLoading and re-registers the
        // observer for the new view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The only local field is 0, the loading LiveData registered in executeBindings; any other
        // id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // A LiveData value change arrives as BR._all. Marking 0x1 and returning true makes the
        // base class schedule a rebind that recomputes both visibilities.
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
        // The mask is copied and zeroed under the same lock the setters use, so a bit set while
        // bindings run survives for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        boolean viewModelLoadingGetValue = false;
        boolean viewModelLoadingGetValueBoolean0 = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;
        int progressbarVisibilityLoadingViewVisibleViewInvisible = 0;
        int addPaymentButtonVisibility = 0;
        com.p97.walletui.rewards.promts.selection.PromptsSelectFragment view = mView;
        com.p97.walletui.rewards.promts.selection.PromptsSelectViewModel viewModel = mViewModel;

        // Mask 0xd covers loading changed (0x1), view model replaced (0x4) and full invalidation
        // (0x8); a fragment change alone (0x2) skips this block.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                // Called even when viewModelLoading is null, which drops the observer on whatever
                // LiveData slot 0 watched before, so a replaced view model stops driving this
                // layout.
                updateLiveDataRegistration(0, viewModelLoading);


                if (viewModelLoading != null) {
                    // read viewModel.loading.getValue()
                    viewModelLoadingGetValue = ViewDataBinding.safeUnbox(viewModelLoading.getValue());
                }


                // read (viewModel.loading.getValue()) ? (View.VISIBLE) : (View.INVISIBLE)
                progressbarVisibilityLoadingViewVisibleViewInvisible = ((viewModelLoadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            // read !(viewModel.loading.getValue())
            viewModelLoadingGetValueBoolean0 = !(viewModelLoadingGetValue);
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelLoadingGetValue) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelLoadingGetValueBoolean0) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // read !(viewModel.loading.getValue()) ? View.VISIBLE : View.GONE
                addPaymentButtonVisibility = ((viewModelLoadingGetValueBoolean0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Bit 0x8 is set only by invalidateAll, so the click listener, translation and inset
        // handling are applied on a full invalidation, not on each loading change.
        if ((dirtyFlags & 0x8L) != 0) {

            this.addPaymentButton.setOnClickListener(mCallback1);
            com.p97.i18n.BindingAdaptersKt.translate(this.addPaymentButton, true);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.appBarLayout, false, true, false, false, false, false, false, false);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.container, true, false, true, true, false, false, false, false);
            com.p97.i18n.BindingAdaptersKt.translate(this.emptySubtitle, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.emptyTitle, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.materialtoolbar, true);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.mboundView3, false, false, false, true, false, false, false, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Example: loading true gives a VISIBLE progress bar and a GONE button. Loading false
            // or null gives an INVISIBLE progress bar, which keeps its space, and a VISIBLE
            // button.
            this.addPaymentButton.setVisibility(addPaymentButtonVisibility);
            this.progressbar.setVisibility(progressbarVisibilityLoadingViewVisibleViewInvisible);
        }
    }
    /**
     * The only callback is created with id 1, so sourceId is 1. mView is read at click time, so a
     * click before setView, or after it is set to null, does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.p97.walletui.rewards.promts.selection.PromptsSelectFragment view = mView;


        // view != null
        boolean viewJavaLangObjectNull = false;



        viewJavaLangObjectNull = (view) != (null);
        if (viewJavaLangObjectNull) {




            view.applySelectedPrompts();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): view
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.loading.getValue() is false
        flag 5 (0x20L): viewModel.loading.getValue() is true
        flag 6 (0x40L): !(viewModel.loading.getValue()) is false
        flag 7 (0x80L): !(viewModel.loading.getValue()) is true
    */
}
