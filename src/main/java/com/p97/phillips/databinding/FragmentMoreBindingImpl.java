/*
 * Binds the More screen layout to a MoreFragment and a MoreViewModel. The constructor maps the
 * inflated views into a 65-slot array, passes them to the superclass fields, and builds thirteen
 * click listeners that all call back into _internalCallbackOnClick with a numeric source id.
 * Pending work is tracked in one bit mask, mDirtyFlags, guarded by synchronizing on this: setters
 * and LiveData change callbacks set bits, and executeBindings takes and clears the mask, then
 * updates only the views tied to those bits. Four view-model LiveData values are observed through
 * registration slots 0–3, while listeners, translations and inset handling are applied only on the
 * full-refresh bit 0x40. Each click reads mView or mViewModel at that moment and does nothing if
 * the reference is null.
 */
package com.p97.phillips.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.p97.phillips.R;

/**
 * Implements the callback Listener interface so that every OnClickListener built with this and an
 * id can route its click back into _internalCallbackOnClick.
 */
public class FragmentMoreBindingImpl extends FragmentMoreBinding implements com.p97.phillips.generated.callback.OnClickListener.Listener {

    /**
     * No included sub-layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have ids but no binding expressions get fixed slots 38 to 64, after slots 0–37
     * used by views with expressions. The superclass constructor reads these slots back by index,
     * so a slot number here must match the index cast for that view below.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nestedScrollView, 38);
        sViewsWithIds.put(R.id.settings_imageview, 39);
        sViewsWithIds.put(R.id.settings_divider, 40);
        sViewsWithIds.put(R.id.change_payment_imageview, 41);
        sViewsWithIds.put(R.id.payment_divider, 42);
        sViewsWithIds.put(R.id.manage_card_imageview, 43);
        sViewsWithIds.put(R.id.card_divider, 44);
        sViewsWithIds.put(R.id.card_management_imageview, 45);
        sViewsWithIds.put(R.id.card_management_divider, 46);
        sViewsWithIds.put(R.id.inbox_imageview, 47);
        sViewsWithIds.put(R.id.inbox_divider, 48);
        sViewsWithIds.put(R.id.imageview_message, 49);
        sViewsWithIds.put(R.id.flInboxImageContainer, 50);
        sViewsWithIds.put(R.id.imageview_anchor, 51);
        sViewsWithIds.put(R.id.promo_code_imageview, 52);
        sViewsWithIds.put(R.id.promo_divider, 53);
        sViewsWithIds.put(R.id.loyalty_imageview, 54);
        sViewsWithIds.put(R.id.loyalty_divider, 55);
        sViewsWithIds.put(R.id.ref_imageview, 56);
        sViewsWithIds.put(R.id.ref_divider, 57);
        sViewsWithIds.put(R.id.help_imageview, 58);
        sViewsWithIds.put(R.id.help_divider, 59);
        sViewsWithIds.put(R.id.privacy_imageview, 60);
        sViewsWithIds.put(R.id.privacy_divider, 61);
        sViewsWithIds.put(R.id.about_imageview, 62);
        sViewsWithIds.put(R.id.about_subtitle, 63);
        sViewsWithIds.put(R.id.about_divider, 64);
    }
    /**
     * Each listener is final and created once in the constructor. The suffix in a field name is
     * not the source id it carries (mCallback12 sends 1, mCallback24 sends 13), so use the
     * constructor, not the name, to find which click case a row reaches.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback24;
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;

    /**
     * Bits: 0x1 state, 0x2 loading, 0x4 referFriendVisible, 0x8 greeting, 0x10 view, 0x20
     * viewModel, 0x40 full refresh. Starting at -1 (every bit set) keeps hasPendingBindings true
     * until the constructor's invalidateAll replaces the mask with 0x40.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root and fills an array of 65 slots (indices 0–64) with the views, which
     * the private constructor then casts into typed fields.
     */
    public FragmentMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 65, sIncludes, sViewsWithIds));
    }
    private FragmentMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields, matching registration slots 0–3 in
        // executeBindings and the four cases of onFieldChange. The casts must follow the
        // superclass parameter order; a wrong index either throws ClassCastException or binds the
        // wrong view to a field.
        super(bindingComponent, root, 4
            , (android.widget.RelativeLayout) bindings[34]
            , (android.view.View) bindings[64]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[62]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[35]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[36]
            , (android.view.View) bindings[44]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.view.View) bindings[46]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[45]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[41]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[50]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.view.View) bindings[59]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[58]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[51]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[49]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.view.View) bindings[48]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[47]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (com.google.android.material.button.MaterialButton) bindings[37]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.view.View) bindings[55]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[54]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.RelativeLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[43]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (androidx.core.widget.NestedScrollView) bindings[38]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.view.View) bindings[42]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.view.View) bindings[61]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[60]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[32]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[3]
            , (android.widget.RelativeLayout) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[52]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.view.View) bindings[53]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.view.View) bindings[57]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[56]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.view.View) bindings[40]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[39]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            );
        // Clears the tags the views carried during mapping, now that each view is held in a field.
        this.aboutContainer.setTag(null);
        this.aboutTitle.setTag(null);
        this.appbarlayout.setTag(null);
        this.authBtn.setTag(null);
        this.cardManagementContainer.setTag(null);
        this.cardManagementSubtitle.setTag(null);
        this.cardManagementTitle.setTag(null);
        this.changePaymentSubTitle.setTag(null);
        this.changePaymentTitle.setTag(null);
        this.container.setTag(null);
        this.helpContainer.setTag(null);
        this.helpSubtitle.setTag(null);
        this.helpTitle.setTag(null);
        this.inboxContainer.setTag(null);
        this.inboxSubtitle.setTag(null);
        this.inboxTitle.setTag(null);
        this.loginBtn.setTag(null);
        this.loyaltyContainer.setTag(null);
        this.loyaltySubtitle.setTag(null);
        this.loyaltyTitle.setTag(null);
        this.manageCardContainer.setTag(null);
        this.manageCardSubtitle.setTag(null);
        this.manageCardTitle.setTag(null);
        this.paymentContainer.setTag(null);
        this.privacyContainer.setTag(null);
        this.privacySubtitle.setTag(null);
        this.privacyTitle.setTag(null);
        this.progress.setTag(null);
        this.promoCodeContainer.setTag(null);
        this.promoCodeSubtitle.setTag(null);
        this.promoCodeTitle.setTag(null);
        this.refContainer.setTag(null);
        this.refSubtitle.setTag(null);
        this.refTitle.setTag(null);
        this.settingsContainer.setTag(null);
        this.settingsSubTitle.setTag(null);
        this.settingsTitle.setTag(null);
        this.toolbar.setTag(null);
        // Links the root view to this binding object.
        setRootTag(root);
        // listeners
        mCallback15 = new com.p97.phillips.generated.callback.OnClickListener(this, 4);
        // Source ids: 1 settings, 2 payment, 3 manage card, 4 card management, 5 inbox, 6 promo
        // code, 7 loyalty, 8 refer, 9 help, 10 privacy, 11 about, 12 authBtn, 13 loginBtn. The id
        // passed here is the case that _internalCallbackOnClick runs for that view.
        mCallback16 = new com.p97.phillips.generated.callback.OnClickListener(this, 5);
        mCallback13 = new com.p97.phillips.generated.callback.OnClickListener(this, 2);
        mCallback14 = new com.p97.phillips.generated.callback.OnClickListener(this, 3);
        mCallback23 = new com.p97.phillips.generated.callback.OnClickListener(this, 12);
        mCallback19 = new com.p97.phillips.generated.callback.OnClickListener(this, 8);
        mCallback12 = new com.p97.phillips.generated.callback.OnClickListener(this, 1);
        mCallback24 = new com.p97.phillips.generated.callback.OnClickListener(this, 13);
        mCallback17 = new com.p97.phillips.generated.callback.OnClickListener(this, 6);
        mCallback21 = new com.p97.phillips.generated.callback.OnClickListener(this, 10);
        mCallback20 = new com.p97.phillips.generated.callback.OnClickListener(this, 9);
        mCallback22 = new com.p97.phillips.generated.callback.OnClickListener(this, 11);
        mCallback18 = new com.p97.phillips.generated.callback.OnClickListener(this, 7);
        // Schedules the first bind. With 0x40 set, every branch of executeBindings runs, so
        // listeners, translations and the initial visibility all come from that first pass.
        invalidateAll();
    }

    /**
     * Replaces the mask with 0x40 rather than OR-ing it in. Every mask tested in executeBindings
     * (0x6f, 0x61, 0x62, 0x60, 0x64, 0x68) contains 0x40, so this bit alone recomputes all values
     * and reapplies the one-time setup.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        // Asks the superclass to schedule executeBindings; the bits set above tell that pass what
        // to redo.
        requestRebind();
    }

    /**
     * True while any bit is set. executeBindings zeroes the mask at its start, so after a pass
     * this is false until a setter or LiveData change sets a bit again.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Ids 35 and 36 route to setView and setViewModel; the same ids are passed to
     * notifyPropertyChanged there. Any other id returns false, which tells the caller this layout
     * has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (35 == variableId) {
            setView((com.p97.phillips.ui.more.MoreFragment) variable);
        }
        else if (36 == variableId) {
            setViewModel((com.p97.phillips.ui.more.MoreViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets bit 0x10, which no branch of executeBindings tests, so setting the fragment redraws
     * nothing. mView is read only inside click cases 12 and 13, at click time.
     */
    @Override
    public void setView(@Nullable com.p97.phillips.ui.more.MoreFragment View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Notifies observers of this binding that variable 35 changed, before requesting the
        // rebind.
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    /**
     * Bit 0x20 is part of every per-value mask (0x61, 0x62, 0x60, 0x64, 0x68). A new view model
     * therefore makes the next pass reread and re-register all four LiveData values and
     * isAuthorized, while the 0x40-only setup is skipped. Example: mask 0x20 passes every value
     * block but fails the 0x40 test.
     */
    @Override
    public void setViewModel(@Nullable com.p97.phillips.ui.more.MoreViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration: 0 state, 1 loading, 2
     * referFriendVisible, 3 greeting. Returning true tells the superclass a rebind is needed; an
     * unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelState((androidx.lifecycle.LiveData<com.p97.auth.common.AuthState>) object, fieldId);
            case 1 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelReferFriendVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelGreeting((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 is treated as a change to the LiveData value. It sets bit 0x1, so the next
     * pass redoes just the state-dependent rows; any other fieldId leaves the mask alone and
     * returns false.
     */
    private boolean onChangeViewModelState(androidx.lifecycle.LiveData<com.p97.auth.common.AuthState> ViewModelState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for the loading slot: fieldId 0 sets 0x2, which reaches only the card rows'
     * enabled state and the progress visibility.
     */
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for the refer-friend slot: fieldId 0 sets 0x4, which reaches only refContainer's
     * visibility.
     */
    private boolean onChangeViewModelReferFriendVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelReferFriendVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for the greeting slot: fieldId 0 sets 0x8, which reaches only the toolbar title.
     */
    private boolean onChangeViewModelGreeting(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelGreeting, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies the mask, then zeroes it under the lock, so a change that arrives while views are
     * being updated sets fresh bits and causes another pass instead of being lost. All values are
     * computed first, then applied to views in separate blocks keyed by the same masks.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at null, false or 0. With no view model this still gives each view a
        // defined value: GONE for the authorized-only rows, INVISIBLE progress, enabled card rows,
        // VISIBLE auth and login buttons, a GONE refer row and a null title.
        com.p97.phillips.ui.more.MoreFragment view = mView;
        java.lang.Boolean viewModelReferFriendVisibleGetValue = null;
        androidx.lifecycle.LiveData<com.p97.auth.common.AuthState> viewModelState = null;
        com.p97.auth.common.AuthState viewModelStateGetValue = null;
        int viewModelLoadingViewVISIBLEViewINVISIBLE = 0;
        int viewModelIsAuthorizedViewGONEViewVISIBLE = 0;
        java.lang.String viewModelGreetingGetValue = null;
        boolean viewModelStateGetValueAuthStateAUTHORIZED = false;
        com.p97.phillips.ui.more.MoreViewModel viewModel = mViewModel;
        int viewModelStateGetValueAuthStateAUTHORIZEDViewVISIBLEViewGONE = 0;
        boolean viewModelIsAuthorized = false;
        java.lang.Boolean viewModelLoadingGetValue = null;
        boolean safeUnboxViewModelLoadingGetValue = false;
        boolean notViewModelLoadingGetValue = false;
        boolean safeUnboxViewModelReferFriendVisibleGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelReferFriendVisible = null;
        int viewModelReferFriendVisibleViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelGreeting = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;

        // 0x6f covers every bit that needs a view-model read. A pass with only 0x10 set skips this
        // whole block and, as the later tests show, changes no view.
        if ((dirtyFlags & 0x6fL) != 0) {


            // Runs for a state change (0x1), a new view model (0x20) or a full refresh (0x40).
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.state
                        viewModelState = viewModel.getState();
                    }
                    // Binds slot 0 to the current LiveData so its later changes reach
                    // onFieldChange case 0. It is called before the value is read, whether or not
                    // the view model is null.
                    updateLiveDataRegistration(0, viewModelState);


                    // A null LiveData or a null value compares unequal to AUTHORIZED, so the five
                    // authorized-only rows end up GONE.
                    if (viewModelState != null) {
                        // read viewModel.state.value
                        viewModelStateGetValue = viewModelState.getValue();
                    }


                    // read viewModel.state.value == AuthState.AUTHORIZED
                    viewModelStateGetValueAuthStateAUTHORIZED = (viewModelStateGetValue) == (com.p97.auth.common.AuthState.AUTHORIZED);
                if((dirtyFlags & 0x61L) != 0) {
                    if(viewModelStateGetValueAuthStateAUTHORIZED) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                    // read (viewModel.state.value == AuthState.AUTHORIZED) ? View.VISIBLE : View.GONE
                    viewModelStateGetValueAuthStateAUTHORIZEDViewVISIBLEViewGONE = ((viewModelStateGetValueAuthStateAUTHORIZED) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Runs for a loading change (0x2), a new view model or a full refresh.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
                    updateLiveDataRegistration(1, viewModelLoading);


                    if (viewModelLoading != null) {
                        // read viewModel.loading.value
                        viewModelLoadingGetValue = viewModelLoading.getValue();
                    }


                    // safeUnbox turns a null Boolean into false. A loading LiveData with no value
                    // therefore leaves the progress INVISIBLE, which keeps its layout space unlike
                    // GONE, and leaves the card rows enabled.
                    safeUnboxViewModelLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
                if((dirtyFlags & 0x62L) != 0) {
                    if(safeUnboxViewModelLoadingGetValue) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                    // read (viewModel.loading.value) ? View.VISIBLE : View.INVISIBLE
                    viewModelLoadingViewVISIBLEViewINVISIBLE = ((safeUnboxViewModelLoadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                    // read !(viewModel.loading.value)
                    notViewModelLoadingGetValue = !safeUnboxViewModelLoadingGetValue;
            }
            // isAuthorized is a plain call, not a LiveData, so nothing is registered for it. Its
            // result is recomputed only under mask 0x60, when the view model is set or everything
            // is invalidated, not when the state LiveData changes. True makes both buttons GONE;
            // false makes them VISIBLE.
            if ((dirtyFlags & 0x60L) != 0) {
                if (viewModel != null) {


                    // read viewModel.isAuthorized
                    viewModelIsAuthorized = viewModel.isAuthorized();
                }
                if((dirtyFlags & 0x60L) != 0) {
                    if(viewModelIsAuthorized) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                // read (viewModel.isAuthorized) ? View.GONE : View.VISIBLE
                viewModelIsAuthorizedViewGONEViewVISIBLE = ((viewModelIsAuthorized) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Runs for a refer-friend change (0x4), a new view model or a full refresh; slot 2 is
            // registered just below.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.referFriendVisible
                        viewModelReferFriendVisible = viewModel.getReferFriendVisible();
                    }
                    updateLiveDataRegistration(2, viewModelReferFriendVisible);


                    if (viewModelReferFriendVisible != null) {
                        // read viewModel.referFriendVisible.value
                        viewModelReferFriendVisibleGetValue = viewModelReferFriendVisible.getValue();
                    }


                    // A null value unboxes to false, so refContainer is GONE until the LiveData
                    // holds true.
                    safeUnboxViewModelReferFriendVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelReferFriendVisibleGetValue);
                if((dirtyFlags & 0x64L) != 0) {
                    if(safeUnboxViewModelReferFriendVisibleGetValue) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                // read (viewModel.referFriendVisible.value) ? View.VISIBLE : View.GONE
                viewModelReferFriendVisibleViewVISIBLEViewGONE = safeUnboxViewModelReferFriendVisibleGetValue ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // Runs for a greeting change (0x8), a new view model or a full refresh. If the view
            // model or its value is null, viewModelGreetingGetValue stays null and reaches
            // setTitle unchanged.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.greeting
                        viewModelGreeting = viewModel.getGreeting();
                    }
                    updateLiveDataRegistration(3, viewModelGreeting);


                    if (viewModelGreeting != null) {
                        // read viewModel.greeting.value
                        viewModelGreetingGetValue = viewModelGreeting.getValue();
                    }
            }
        }
        // One-time setup on the full-refresh bit: click listeners, translate on each static text,
        // and inset handling for appbarlayout and container. None of these read the view or view
        // model, so a pass caused only by setViewModel or a LiveData change does not repeat them.
        if ((dirtyFlags & 0x40L) != 0) {
            this.aboutContainer.setOnClickListener(this.mCallback22);
            com.p97.i18n.BindingAdaptersKt.translate(this.aboutTitle, true);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.appbarlayout, false, true, false, false, false, false, false, false);
            this.authBtn.setOnClickListener(this.mCallback23);
            com.p97.i18n.BindingAdaptersKt.translate(this.authBtn, true);
            this.cardManagementContainer.setOnClickListener(this.mCallback15);
            com.p97.i18n.BindingAdaptersKt.translate(this.cardManagementSubtitle, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.cardManagementTitle, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.changePaymentSubTitle, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.changePaymentTitle, true);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.container, true, false, true, false, false, false, false, false);
            this.helpContainer.setOnClickListener(this.mCallback20);
            com.p97.i18n.BindingAdaptersKt.translate(this.helpSubtitle, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.helpTitle, true);
            this.inboxContainer.setOnClickListener(this.mCallback16);
            com.p97.i18n.BindingAdaptersKt.translate(this.inboxSubtitle, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.inboxTitle, true);
            this.loginBtn.setOnClickListener(this.mCallback24);
            com.p97.i18n.BindingAdaptersKt.translate(this.loginBtn, true);
            this.loyaltyContainer.setOnClickListener(this.mCallback18);
            com.p97.i18n.BindingAdaptersKt.translate(this.loyaltySubtitle, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.loyaltyTitle, true);
            this.manageCardContainer.setOnClickListener(this.mCallback14);
            com.p97.i18n.BindingAdaptersKt.translate(this.manageCardSubtitle, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.manageCardTitle, true);
            this.paymentContainer.setOnClickListener(this.mCallback13);
            this.privacyContainer.setOnClickListener(this.mCallback21);
            com.p97.i18n.BindingAdaptersKt.translate(this.privacySubtitle, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.privacyTitle, true);
            this.promoCodeContainer.setOnClickListener(this.mCallback17);
            com.p97.i18n.BindingAdaptersKt.translate(this.promoCodeSubtitle, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.promoCodeTitle, true);
            this.refContainer.setOnClickListener(this.mCallback19);
            com.p97.i18n.BindingAdaptersKt.translate(this.refSubtitle, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.refTitle, true);
            this.settingsContainer.setOnClickListener(this.mCallback12);
            com.p97.i18n.BindingAdaptersKt.translate(this.settingsSubTitle, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.settingsTitle, true);
        }
        // Both buttons share one visibility value, so they are always shown or hidden together.
        if ((dirtyFlags & 0x60L) != 0) {

            this.authBtn.setVisibility(viewModelIsAuthorizedViewGONEViewVISIBLE);
            this.loginBtn.setVisibility(viewModelIsAuthorizedViewGONEViewVISIBLE);
        }
        // Example: loading true gives setEnabled(false) on both card rows and VISIBLE on progress;
        // loading false or null gives setEnabled(true) and INVISIBLE.
        if ((dirtyFlags & 0x62L) != 0) {

            this.cardManagementContainer.setEnabled(notViewModelLoadingGetValue);
            this.manageCardContainer.setEnabled(notViewModelLoadingGetValue);
            this.progress.setVisibility(viewModelLoadingViewVISIBLEViewINVISIBLE);
        }
        // Five rows share one visibility value: AUTHORIZED shows all five, and any other state or
        // null hides them with GONE. manageCardContainer also takes its enabled state from the
        // loading block above, so the two properties change independently.
        if ((dirtyFlags & 0x61L) != 0) {

            this.inboxContainer.setVisibility(viewModelStateGetValueAuthStateAUTHORIZEDViewVISIBLEViewGONE);
            this.loyaltyContainer.setVisibility(viewModelStateGetValueAuthStateAUTHORIZEDViewVISIBLEViewGONE);
            this.manageCardContainer.setVisibility(viewModelStateGetValueAuthStateAUTHORIZEDViewVISIBLEViewGONE);
            this.paymentContainer.setVisibility(viewModelStateGetValueAuthStateAUTHORIZEDViewVISIBLEViewGONE);
            this.promoCodeContainer.setVisibility(viewModelStateGetValueAuthStateAUTHORIZEDViewVISIBLEViewGONE);
        }
        // refContainer's visibility depends only on referFriendVisible, not on auth state.
        if ((dirtyFlags & 0x64L) != 0) {

            this.refContainer.setVisibility(viewModelReferFriendVisibleViewVISIBLEViewGONE);
        }
        // The toolbar title is the greeting value as is, including null.
        if ((dirtyFlags & 0x68L) != 0) {

            this.toolbar.setTitle(viewModelGreetingGetValue);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each listener in the constructor. Ids 1 to 11 call the view
        // model, and 12 and 13 call the fragment. The target is read at click time, so a click
        // before the matching setter runs, or after it is set to null, does nothing. An id with no
        // case does nothing.
        switch(sourceId) {
            // Card management row (id 4). This calls the event method, while the manage card row
            // (id 3) calls the plain method.
            case 4: {
                // localize variables
                // viewModel
                com.p97.phillips.ui.more.MoreViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // A local copy of mViewModel is used so the null check and the call use the same
                // reference even if setViewModel runs in between.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.managePhillipsCreditCardEvent();
                }
                break;
            }
            // Inbox row (id 5), shown only when state is AUTHORIZED.
            case 5: {
                // localize variables
                // viewModel
                com.p97.phillips.ui.more.MoreViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.openInbox();
                }
                break;
            }
            // Payment row (id 2); the call is made only while a view model is set.
            case 2: {
                // localize variables
                // viewModel
                com.p97.phillips.ui.more.MoreViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.showPayments();
                }
                break;
            }
            // Manage card row (id 3). The row is disabled while loading is true, so clicks during
            // loading do not reach this case.
            case 3: {
                // localize variables
                // viewModel
                com.p97.phillips.ui.more.MoreViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.managePhillipsCreditCard();
                }
                break;
            }
            // authBtn (id 12) calls openSignUp on the fragment, not on the view model, so it
            // depends on setView having been called.
            case 12: {
                // localize variables
                // view
                com.p97.phillips.ui.more.MoreFragment view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                // Same local-copy pattern as the view-model cases, applied to mView.
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.openSignUp();
                }
                break;
            }
            // Refer row (id 8), visible only when referFriendVisible holds true.
            case 8: {
                // localize variables
                // viewModel
                com.p97.phillips.ui.more.MoreViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.openReferFriendEvent();
                }
                break;
            }
            // Settings row (id 1), the only row listener whose field suffix (12) and id (1) are
            // furthest apart.
            case 1: {
                // localize variables
                // viewModel
                com.p97.phillips.ui.more.MoreViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.openSettingsEvent();
                }
                break;
            }
            // loginBtn (id 13) calls openLogin on the fragment. It shares visibility with authBtn,
            // so both are hidden once isAuthorized is true.
            case 13: {
                // localize variables
                // view
                com.p97.phillips.ui.more.MoreFragment view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.openLogin();
                }
                break;
            }
            // Promo code row (id 6), shown only when state is AUTHORIZED.
            case 6: {
                // localize variables
                // viewModel
                com.p97.phillips.ui.more.MoreViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.openPromoCodeEvent();
                }
                break;
            }
            // Privacy row (id 10), always visible; its visibility is never set by this binding.
            case 10: {
                // localize variables
                // viewModel
                com.p97.phillips.ui.more.MoreViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.openPrivacyAndTermsEvent();
                }
                break;
            }
            // Help row (id 9), also never hidden by this binding.
            case 9: {
                // localize variables
                // viewModel
                com.p97.phillips.ui.more.MoreViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.openHelpEvent();
                }
                break;
            }
            // About row (id 11) calls about() on the view model.
            case 11: {
                // localize variables
                // viewModel
                com.p97.phillips.ui.more.MoreViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.about();
                }
                break;
            }
            // Loyalty row (id 7), shown only when state is AUTHORIZED; it is the last case, and
            // any higher id matches no case.
            case 7: {
                // localize variables
                // viewModel
                com.p97.phillips.ui.more.MoreViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.openLoyalty();
                }
                break;
            }
        }
    }
}
