/*
 * Drives five view visibilities from five Boolean LiveData on BuyDirectViewModel (loading,
 * loadingWebView, showWebView, showRetryLoadBimEnrollUrl and showRetryLoadWebView) and runs
 * one-time insets and translation setup for fragment_buy_direct. Each LiveData is local field 0 to
 * 4 and owns dirty bit 0x1 to 0x10; setViewModel sets 0x40 and invalidateAll sets 0x80. The
 * setters and onFieldChange only set bits under the object lock and request a rebind.
 * executeBindings takes and clears the bits, recomputes each visibility whose mask is hit, and
 * writes only those views.
 */
package com.p97.walletui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.p97.walletui.BR;
import com.p97.walletui.R;

public class FragmentBuyDirectBindingImpl extends FragmentBuyDirectBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The two WebViews have ids but no binding tags, so they take slots 8 and 9, after the
        // tagged views in slots 0 to 7.
        sViewsWithIds.put(R.id.webView, 8);
        sViewsWithIds.put(R.id.webViewLinkOpen, 9);
    }
    /**
     * The frame layout in slot 4 has no public field. It is kept here because its visibility
     * follows showWebView.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView4;

    public FragmentBuyDirectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots in all: the tagged views 0 to 7 and the two WebViews found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentBuyDirectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 local fields, numbered as in onFieldChange. Slots do not follow the argument order;
        // for example progressBar is slot 7 and progressBarWebView is slot 6.
        super(bindingComponent, root, 5
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[7]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[6]
            , (android.webkit.WebView) bindings[8]
            , (android.webkit.WebView) bindings[9]
            );
        this.appbarlayout.setTag(null);
        this.buttonRetryLoadBimEnrollUrl.setTag(null);
        this.buttonRetryLoadWebView.setTag(null);
        this.container.setTag(null);
        this.materialtoolbar.setTag(null);
        // Assigned after super because the base class has no field for this view; its binding tag
        // is cleared like the others.
        this.mboundView4 = (android.widget.FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.progressBar.setTag(null);
        this.progressBarWebView.setTag(null);
        setRootTag(root);
        // Full first pass, so setup and all five visibilities are applied before the binding is
        // first shown.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 alone triggers every block. The masks 0xdf, 0xc1, 0xc2, 0xc4, 0xc8 and 0xd0
                // all include 0x80, and the setup block tests 0x80 itself.
                mDirtyFlags = 0x80L;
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
        // Accepts view and viewModel and returns false for any other id. A value of the wrong type
        // for either id throws ClassCastException at the cast.
        if (BR.view == variableId) {
            setView((com.p97.walletui.bim.buydirect.BuyDirectFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.p97.walletui.bim.buydirect.BuyDirectViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.p97.walletui.bim.buydirect.BuyDirectFragment View) {
        // Only stores the fragment: it sets no dirty bit, sends no notifyPropertyChanged and
        // requests no rebind, and executeBindings never reads mView.
        this.mView = View;
    }

    @Override
    public void setViewModel(@Nullable com.p97.walletui.bim.buydirect.BuyDirectViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Every LiveData mask includes 0x40, so a new model reruns all five blocks and moves
            // all five observers to that model's LiveData.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Field ids match the updateLiveDataRegistration calls in executeBindings: 0 loading,
            // 1 loadingWebView, 2 showWebView, 3 showRetryLoadBimEnrollUrl, 4
            // showRetryLoadWebView. An unknown id returns false.
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelLoadingWebView((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelShowWebView((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelShowRetryLoadBimEnrollUrl((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelShowRetryLoadWebView((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // Each handler below accepts only BR._all, the id that LiveData changes carry, and sets
        // its own bit; this one sets 0x1, which the 0xc1 block reads.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadingWebView(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoadingWebView, int fieldId) {
        // Sets 0x2, which is read by the 0xc2 block for progressBarWebView.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowWebView(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowWebView, int fieldId) {
        // Sets 0x4, which is read by the 0xc4 block for the frame layout.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowRetryLoadBimEnrollUrl(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowRetryLoadBimEnrollUrl, int fieldId) {
        // Sets 0x8, which is read by the 0xc8 block for the enroll retry button.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowRetryLoadWebView(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowRetryLoadWebView, int fieldId) {
        // Sets 0x10, which is read by the 0xd0 block for the web view retry button.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock lets updates that arrive during this
            // pass mark the next pass.
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowRetryLoadBimEnrollUrl = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowRetryLoadWebViewGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowWebViewGetValue = false;
        int progressBarWebViewAndroidVisibilityViewVISIBLEViewIN = 0;
        java.lang.Boolean viewModelShowRetryLoadWebViewGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowRetryLoadWebView = null;
        // Reads mViewModel once, so all five blocks use the same model even if setViewModel runs
        // meanwhile.
        com.p97.walletui.bim.buydirect.BuyDirectViewModel viewModel = mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingWebViewGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue = false;
        int progressBarVisibility = 0;
        int buttonRetryLoadWebViewAndroidVisibilityInt4View = 0;
        java.lang.Boolean viewModelLoadingWebViewGetValue = null;
        int mboundView4Visibility = 0;
        java.lang.Boolean viewModelShowWebViewGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoadingWebView1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowWebView1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowRetryLoadBimEnrollUrlGetValue = false;
        int buttonRetryLoadBimEnrollUrlAndroidVisibilityInt4View = 0;
        java.lang.Boolean viewModelLoadingGetValue = null;
        java.lang.Boolean viewModelShowRetryLoadBimEnrollUrlGetValue = null;

        // 0xdf is all five LiveData bits plus 0x40 and 0x80. For example, if only loadingWebView
        // changed, the flags are 0x2, this test passes, and of the blocks below only the 0xc2 one
        // recomputes.
        if ((dirtyFlags & 0xdfL) != 0) {


            // 0xc2 is model 0x40, full pass 0x80 and loadingWebView 0x2.
            if ((dirtyFlags & 0xc2L) != 0) {



                    // With a null model the LiveData stays null. Registering null then removes the
                    // observer on field 1, and the missing value unboxes to false, which gives
                    // INVISIBLE.
                    if (viewModel != null) {
                        // read viewModel.loadingWebView
                        viewModelLoadingWebView1 = viewModel.getLoadingWebView();
                    }
                    updateLiveDataRegistration(1, viewModelLoadingWebView1);


                    if (viewModelLoadingWebView1 != null) {
                        // read viewModel.loadingWebView.getValue()
                        viewModelLoadingWebViewGetValue = viewModelLoadingWebView1.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loadingWebView.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingWebViewGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingWebViewGetValue);
                // Records the branch taken as 0x8000 or 0x4000, in the local copy only; the other
                // blocks below do the same with their own pair of bits.
                if((dirtyFlags & 0xc2L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingWebViewGetValue) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loadingWebView.getValue()) ? View.VISIBLE : View.INVISIBLE
                    progressBarWebViewAndroidVisibilityViewVISIBLEViewIN = (androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingWebViewGetValue) ? View.VISIBLE : View.INVISIBLE;
            }
            // 0xc8 is 0x40, 0x80 and showRetryLoadBimEnrollUrl 0x8, observed as field 3.
            if ((dirtyFlags & 0xc8L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.showRetryLoadBimEnrollUrl
                        viewModelShowRetryLoadBimEnrollUrl = viewModel.getShowRetryLoadBimEnrollUrl();
                    }
                    updateLiveDataRegistration(3, viewModelShowRetryLoadBimEnrollUrl);


                    if (viewModelShowRetryLoadBimEnrollUrl != null) {
                        // read viewModel.showRetryLoadBimEnrollUrl.getValue()
                        viewModelShowRetryLoadBimEnrollUrlGetValue = viewModelShowRetryLoadBimEnrollUrl.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showRetryLoadBimEnrollUrl.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelShowRetryLoadBimEnrollUrlGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowRetryLoadBimEnrollUrlGetValue);
                if((dirtyFlags & 0xc8L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelShowRetryLoadBimEnrollUrlGetValue) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showRetryLoadBimEnrollUrl.getValue()) ? View.VISIBLE : View.INVISIBLE
                    buttonRetryLoadBimEnrollUrlAndroidVisibilityInt4View = (androidxDatabindingViewDataBindingSafeUnboxViewModelShowRetryLoadBimEnrollUrlGetValue) ? View.VISIBLE : View.INVISIBLE;
            }
            // 0xd0 is 0x40, 0x80 and showRetryLoadWebView 0x10, observed as field 4.
            if ((dirtyFlags & 0xd0L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.showRetryLoadWebView
                        viewModelShowRetryLoadWebView = viewModel.getShowRetryLoadWebView();
                    }
                    updateLiveDataRegistration(4, viewModelShowRetryLoadWebView);


                    if (viewModelShowRetryLoadWebView != null) {
                        // read viewModel.showRetryLoadWebView.getValue()
                        viewModelShowRetryLoadWebViewGetValue = viewModelShowRetryLoadWebView.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showRetryLoadWebView.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelShowRetryLoadWebViewGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowRetryLoadWebViewGetValue);
                if((dirtyFlags & 0xd0L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelShowRetryLoadWebViewGetValue) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showRetryLoadWebView.getValue()) ? View.VISIBLE : View.INVISIBLE
                    buttonRetryLoadWebViewAndroidVisibilityInt4View = (androidxDatabindingViewDataBindingSafeUnboxViewModelShowRetryLoadWebViewGetValue) ? View.VISIBLE : View.INVISIBLE;
            }
            // 0xc4 is 0x40, 0x80 and showWebView 0x4, observed as field 2; it sets the visibility
            // of the frame layout.
            if ((dirtyFlags & 0xc4L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.showWebView
                        viewModelShowWebView1 = viewModel.getShowWebView();
                    }
                    updateLiveDataRegistration(2, viewModelShowWebView1);


                    if (viewModelShowWebView1 != null) {
                        // read viewModel.showWebView.getValue()
                        viewModelShowWebViewGetValue = viewModelShowWebView1.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showWebView.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelShowWebViewGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowWebViewGetValue);
                if((dirtyFlags & 0xc4L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelShowWebViewGetValue) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showWebView.getValue()) ? View.VISIBLE : View.INVISIBLE
                    mboundView4Visibility = (androidxDatabindingViewDataBindingSafeUnboxViewModelShowWebViewGetValue) ? View.VISIBLE : View.INVISIBLE;
            }
            // 0xc1 is 0x40, 0x80 and loading 0x1, observed as field 0.
            if ((dirtyFlags & 0xc1L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
                    updateLiveDataRegistration(0, viewModelLoading);


                    if (viewModelLoading != null) {
                        // read viewModel.loading.getValue()
                        viewModelLoadingGetValue = viewModelLoading.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
                if((dirtyFlags & 0xc1L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue()) ? View.VISIBLE : View.INVISIBLE
                    progressBarVisibility = (androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue) ? View.VISIBLE : View.INVISIBLE;
            }
        }
        // Only invalidateAll sets 0x80. Insets for the app bar and the root, and translation for
        // both retry buttons and the toolbar, therefore run on the first pass and on later full
        // invalidations, but not on model or LiveData changes.
        if ((dirtyFlags & 0x80L) != 0) {

            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.appbarlayout, false, true, false, false, false, false, false, false);
            com.p97.i18n.BindingAdaptersKt.translate(this.buttonRetryLoadBimEnrollUrl, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.buttonRetryLoadWebView, true);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.container, true, false, true, true, false, false, false, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.materialtoolbar, true);
        }
        // Each write below uses the same mask as the block that computed its value. A view is
        // written only when its value was just recomputed; otherwise the local would still hold
        // its default 0, which is View.VISIBLE.
        if ((dirtyFlags & 0xc8L) != 0) {

            this.buttonRetryLoadBimEnrollUrl.setVisibility(buttonRetryLoadBimEnrollUrlAndroidVisibilityInt4View);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            this.buttonRetryLoadWebView.setVisibility(buttonRetryLoadWebViewAndroidVisibilityInt4View);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // Follows showWebView; INVISIBLE keeps the frame's space in the layout.
            this.mboundView4.setVisibility(mboundView4Visibility);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            this.progressBar.setVisibility(progressBarVisibility);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // Follows loadingWebView, so this bar can show or hide apart from progressBar, which
            // follows loading.
            this.progressBarWebView.setVisibility(progressBarWebViewAndroidVisibilityViewVISIBLEViewIN);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): viewModel.loadingWebView
        flag 2 (0x4L): viewModel.showWebView
        flag 3 (0x8L): viewModel.showRetryLoadBimEnrollUrl
        flag 4 (0x10L): viewModel.showRetryLoadWebView
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
        flag 8 (0x100L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showRetryLoadWebView.getValue()) ? View.VISIBLE : View.INVISIBLE
        flag 9 (0x200L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showRetryLoadWebView.getValue()) ? View.VISIBLE : View.INVISIBLE
        flag 10 (0x400L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showRetryLoadBimEnrollUrl.getValue()) ? View.VISIBLE : View.INVISIBLE
        flag 11 (0x800L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showRetryLoadBimEnrollUrl.getValue()) ? View.VISIBLE : View.INVISIBLE
        flag 12 (0x1000L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showWebView.getValue()) ? View.VISIBLE : View.INVISIBLE
        flag 13 (0x2000L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showWebView.getValue()) ? View.VISIBLE : View.INVISIBLE
        flag 14 (0x4000L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loadingWebView.getValue()) ? View.VISIBLE : View.INVISIBLE
        flag 15 (0x8000L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loadingWebView.getValue()) ? View.VISIBLE : View.INVISIBLE
        flag 16 (0x10000L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue()) ? View.VISIBLE : View.INVISIBLE
        flag 17 (0x20000L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue()) ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
