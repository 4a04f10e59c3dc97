/*
 * Binds the promotion settings layout to its view model. The constructor locates every view once,
 * and from then on each change becomes a bit in mDirtyFlags. executeBindings applies only the
 * parts whose bits are set. The view model's loading LiveData is observed in listener slot 0, so a
 * change to it, or a new view model, shows or hides the progress bar. A first pass on creation
 * applies insets and translate to the fixed views. The fragment variable is stored but read by no
 * expression.
 */
package com.p97.authui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.p97.authui.BR;
import com.p97.authui.R;

public class FragmentP97idSmsMessagesPromotionBindingImpl extends FragmentP97idSmsMessagesPromotionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.email_promotions_notifications, 9);
        sViewsWithIds.put(R.id.email_promotions_notifications_switch, 10);
        sViewsWithIds.put(R.id.push_promotions_notifications, 11);
        sViewsWithIds.put(R.id.push_promotions_notifications_switch, 12);
        sViewsWithIds.put(R.id.sms_promotions_notifications, 13);
        sViewsWithIds.put(R.id.sms_promotions_notifications_switch, 14);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentP97idSmsMessagesPromotionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills a 15-slot array, one slot per view that the
        // private constructor then casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentP97idSmsMessagesPromotionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 1 reserves one listener slot, used for the loading LiveData; each cast must
        // match the view type found at that index, or the constructor throws ClassCastException.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (android.widget.RelativeLayout) bindings[9]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[8]
            , (android.widget.RelativeLayout) bindings[11]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[13]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            );
        // Clears the tags mapBindings used to locate these views.
        this.appbarlayout.setTag(null);
        this.buttonNext.setTag(null);
        this.emailPromotionsNotificationsTitle.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progress.setTag(null);
        this.pushPromotionsNotificationsTitle.setTag(null);
        this.smsPromotionsNotificationsTitle.setTag(null);
        this.title.setTag(null);
        this.toolbar.setTag(null);
        // Storing the binding on the root lets it be found from that view later; invalidateAll
        // comes last so the first pass runs with every view assigned.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.view == variableId) {
            setView((com.p97.authui.p97identity.promotion.SMSMessagesPromotionFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.p97.authui.p97identity.promotion.SMSMessagesPromotionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the fragment: it sets no dirty bit and requests no rebind, since executeBindings
     * never reads it.
     */
    public void setView(@Nullable com.p97.authui.p97identity.promotion.SMSMessagesPromotionFragment View) {
        this.mView = View;
    }
    /**
     * Sets bit 0x4, which lies inside the 0xd mask, so the next pass re-reads loading from the new
     * model and moves the LiveData listener onto it; passing null hides the progress bar.
     */
    public void setViewModel(@Nullable com.p97.authui.p97identity.promotion.SMSMessagesPromotionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered source, the loading LiveData, so any other slot returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * A LiveData reports its change with BR._all; marking bit 0x1 and returning true makes
     * ViewDataBinding schedule a rebind, while any other field id leaves the flags unchanged.
     */
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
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
        // Copies and clears the flags under the lock, so a change that arrives while the views are
        // updating sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.p97.authui.p97identity.promotion.SMSMessagesPromotionViewModel viewModel = mViewModel;
        int viewModelLoadingViewVISIBLEViewINVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;
        java.lang.Boolean viewModelLoadingGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue = false;

        // Mask 0xd joins loading (0x1), viewModel (0x4) and the first pass (0x8).
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                // Called even when the value is null, so a listener left on a previous model's
                // LiveData is dropped.
                updateLiveDataRegistration(0, viewModelLoading);


                // A missing model or value stays null, and safeUnbox turns null into false; for
                // example, with no model the bar becomes INVISIBLE, which keeps its space in the
                // layout, rather than GONE.
                if (viewModelLoading != null) {
                    // read viewModel.loading.getValue()
                    viewModelLoadingGetValue = viewModelLoading.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
            // The branch bits are written only to the local copy and never reach mDirtyFlags.
            if((dirtyFlags & 0xdL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

            // read viewModel.loading.getValue() ? View.VISIBLE : View.INVISIBLE
            viewModelLoadingViewVISIBLEViewINVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // Runs only on the first pass or after invalidateAll; these calls take fixed arguments and
        // no variable, so later model changes do not repeat them.
        if ((dirtyFlags & 0x8L) != 0) {

            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.appbarlayout, false, true, false, false, false, false, false, false);
            com.p97.i18n.BindingAdaptersKt.translate(this.buttonNext, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.emailPromotionsNotificationsTitle, true);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.mboundView0, true, false, true, true, false, false, false, false);
            com.p97.i18n.BindingAdaptersKt.translate(this.pushPromotionsNotificationsTitle, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.smsPromotionsNotificationsTitle, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.title, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.toolbar, true);
        }
        // Uses the visibility computed above; the same 0xd mask guarantees it was computed in this
        // pass.
        if ((dirtyFlags & 0xdL) != 0) {

            this.progress.setVisibility(viewModelLoadingViewVISIBLEViewINVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.loading.getValue() is false
        flag 5 (0x20L): viewModel.loading.getValue() is true
    flag mapping end*/
}
